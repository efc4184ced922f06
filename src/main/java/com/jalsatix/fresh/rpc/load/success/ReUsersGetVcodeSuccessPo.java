/*
 * Wraps one ReUsersGetVcodePo in a success field, read and replaced through a plain getter and
 * setter.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReUsersGetVcodePo;

public class ReUsersGetVcodeSuccessPo {
	private ReUsersGetVcodePo success;

	public ReUsersGetVcodePo getSuccess() {
		return success;
	}

	public void setSuccess(ReUsersGetVcodePo success) {
		this.success = success;
	}

}
