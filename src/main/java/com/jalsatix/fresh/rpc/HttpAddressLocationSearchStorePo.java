/*
 * An HttpPo subclass that holds one AddressLocationSearchStorePo payload, supplied when
 * constructed and changeable afterwards.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.AddressLocationSearchStorePo;

public class HttpAddressLocationSearchStorePo extends HttpPo {

	public HttpAddressLocationSearchStorePo(AddressLocationSearchStorePo content) {
		super();
		this.content = content;
	}

	/**
	 * Declared after the constructor, but fields exist before any constructor body runs.
	 */
	private AddressLocationSearchStorePo content;

	public AddressLocationSearchStorePo getContent() {
		return content;
	}

	public void setContent(AddressLocationSearchStorePo content) {
		this.content = content;
	}
}
