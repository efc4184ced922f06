package com.jalsatix.fresh.rpc.data;

/**
 * Request data to delete one delivery address of the account, carrying the session token and phone.
 */
public class UsersDeleteAddressPo {

	private String token;

	private String userPhone;

	private String id;

	/**
	 * Argument order is token, userPhone, then the address id; all are Strings, so a swap compiles
	 * and sends wrong values.
	 */
	public UsersDeleteAddressPo(String token, String userPhone, String id) {
		this.token = token;
		this.userPhone = userPhone;
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getToken() {
		return token;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
}
