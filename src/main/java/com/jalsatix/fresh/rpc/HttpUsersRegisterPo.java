/*
 * An HttpPo subclass carrying one UsersRegisterDataPo as content, set when constructed and
 * replaceable later.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.UsersRegisterDataPo;

public class HttpUsersRegisterPo extends HttpPo {
	private UsersRegisterDataPo content;

	/**
	 * No explicit super call, so HttpPo's no-argument constructor runs.
	 */
	public HttpUsersRegisterPo(UsersRegisterDataPo content) {
		this.content = content;
	}

	public UsersRegisterDataPo getContent() {
		return content;
	}

	public void setContent(UsersRegisterDataPo content) {
		this.content = content;
	}

}
