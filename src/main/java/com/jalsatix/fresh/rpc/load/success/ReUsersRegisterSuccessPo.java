/*
 * Wraps one ReUsersRegisterPo in a success field, read and replaced through a plain getter and
 * setter.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReUsersRegisterPo;

public class ReUsersRegisterSuccessPo {
	private ReUsersRegisterPo success;

	public ReUsersRegisterPo getSuccess() {
		return success;
	}

	public void setSuccess(ReUsersRegisterPo success) {
		this.success = success;
	}

}
