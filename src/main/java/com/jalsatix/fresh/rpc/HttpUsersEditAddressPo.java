/*
 * Adds one UsersEditAddressPo content field to HttpPo, supplied by the constructor and replaceable
 * via setContent.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.UsersEditAddressPo;

public class HttpUsersEditAddressPo extends HttpPo {
	private UsersEditAddressPo content;

	/**
	 * Uses HttpPo's no-argument constructor for the base fields.
	 */
	public HttpUsersEditAddressPo(UsersEditAddressPo content) {
		super();
		this.content = content;
	}

	public UsersEditAddressPo getContent() {
		return content;
	}

	public void setContent(UsersEditAddressPo content) {
		this.content = content;
	}

}
