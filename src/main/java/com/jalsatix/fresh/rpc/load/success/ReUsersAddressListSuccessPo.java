/*
 * Holds a list of ReUsersAddressListPo entries in one success field, read and replaced whole
 * through its getter and setter.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;

import java.util.List;

public class ReUsersAddressListSuccessPo {
	private List<ReUsersAddressListPo> success;

	public List<ReUsersAddressListPo> getSuccess() {
		return success;
	}

	public void setSuccess(List<ReUsersAddressListPo> success) {
		this.success = success;
	}
}
