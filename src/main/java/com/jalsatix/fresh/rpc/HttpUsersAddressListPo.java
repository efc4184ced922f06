/*
 * Wraps one UsersAddressListPo payload in an HttpPo, set by the constructor and readable or
 * replaceable through the accessors.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.UsersAddressListPo;

public class HttpUsersAddressListPo extends HttpPo {

	/**
	 * Stores the payload as passed, after HttpPo's no-argument constructor.
	 */
	public HttpUsersAddressListPo(UsersAddressListPo content) {
		super();
		this.content = content;
	}

	private UsersAddressListPo content;

	public UsersAddressListPo getContent() {
		return content;
	}

	public void setContent(UsersAddressListPo content) {
		this.content = content;
	}

}
