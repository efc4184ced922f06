/*
 * An HttpPo subclass carrying a single UsersDeleteAddressPo as content, assigned at construction
 * and changeable later.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.UsersDeleteAddressPo;

public class HttpUsersDeleteAddressPo extends HttpPo {
	private UsersDeleteAddressPo content;

	/**
	 * The payload is kept without copying or null checks.
	 */
	public HttpUsersDeleteAddressPo(UsersDeleteAddressPo content) {
		super();
		this.content = content;
	}

	public UsersDeleteAddressPo getContent() {
		return content;
	}

	public void setContent(UsersDeleteAddressPo content) {
		this.content = content;
	}

}
