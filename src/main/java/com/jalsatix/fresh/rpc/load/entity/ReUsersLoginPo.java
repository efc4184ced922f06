package com.jalsatix.fresh.rpc.load.entity;

/**
 * Result of a login: the session token and the account phone.
 */
public class ReUsersLoginPo {

	/**
	 * Both stay null if the reply leaves them out; check before storing.
	 */
	private String token;

	private String phone;

	public String getPhone() {
		return phone;
	}

	public String getToken() {
		return token;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
