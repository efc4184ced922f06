/*
 * Wraps one AddressLocationLoadStoreIdPo payload in an HttpPo. The wrapper can be built with or
 * without an id handed to the base class.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.AddressLocationLoadStoreIdPo;

public class HttpAddressLocationLoadStoreIdPo extends HttpPo {
	private AddressLocationLoadStoreIdPo content;

	/**
	 * Uses HttpPo's no-argument defaults.
	 */
	public HttpAddressLocationLoadStoreIdPo(AddressLocationLoadStoreIdPo content) {
		super();
		this.content = content;
	}

	/**
	 * Forwards the id to HttpPo's one-argument constructor before the payload is stored.
	 */
	public HttpAddressLocationLoadStoreIdPo(String id, AddressLocationLoadStoreIdPo content) {
		super(id);
		this.content = content;
	}

	public AddressLocationLoadStoreIdPo getContent() {
		return content;
	}

	public void setContent(AddressLocationLoadStoreIdPo content) {
		this.content = content;
	}

}
