/*
 * Wraps a single UsersSaveAddressPo payload in an HttpPo, assigned by the constructor and
 * changeable through the setter.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.UsersSaveAddressPo;

public class HttpUsersSaveAddressPo extends HttpPo {
	private UsersSaveAddressPo content;

	/**
	 * The payload is stored as passed, null included.
	 */
	public HttpUsersSaveAddressPo(UsersSaveAddressPo content) {
		super();
		this.content = content;
	}

	public UsersSaveAddressPo getContent() {
		return content;
	}

	public void setContent(UsersSaveAddressPo content) {
		this.content = content;
	}

}
