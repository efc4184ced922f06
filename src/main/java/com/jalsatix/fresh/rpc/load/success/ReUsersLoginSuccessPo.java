/*
 * Wraps one ReUsersLoginPo in a success field, exposed through a plain getter and setter.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReUsersLoginPo;

public class ReUsersLoginSuccessPo {
	private ReUsersLoginPo success;

	public ReUsersLoginPo getSuccess() {
		return success;
	}

	public void setSuccess(ReUsersLoginPo success) {
		this.success = success;
	}

}
