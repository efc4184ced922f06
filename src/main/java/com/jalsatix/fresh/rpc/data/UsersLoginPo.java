package com.jalsatix.fresh.rpc.data;

/**
 * Request data to log in; the user name is the account phone.
 */
public class UsersLoginPo {

	private String userPhone;

	private String password;

	/**
	 * The username argument is stored as userPhone, which is the key sent in the JSON.
	 */
	public UsersLoginPo(String username, String password) {
		this.userPhone = username;
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
}
