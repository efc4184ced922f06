/*
 * Wraps an AddressLocationSuggestByDelRangePo payload on top of HttpPo. The constructor sets the
 * payload, and the accessors read or replace it.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.AddressLocationSuggestByDelRangePo;

public class HttpAddressLocationSuggestByDelRangePo extends HttpPo {
	private AddressLocationSuggestByDelRangePo content;

	/**
	 * The payload is stored as given, with no null check.
	 */
	public HttpAddressLocationSuggestByDelRangePo(AddressLocationSuggestByDelRangePo content) {
		super();
		this.content = content;
	}

	public AddressLocationSuggestByDelRangePo getContent() {
		return content;
	}

	public void setContent(AddressLocationSuggestByDelRangePo content) {
		this.content = content;
	}

}
