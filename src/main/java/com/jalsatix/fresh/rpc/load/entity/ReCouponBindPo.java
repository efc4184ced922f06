package com.jalsatix.fresh.rpc.load.entity;

/**
 * Result of binding a coupon code: status "0" means bound, otherwise msg says why not.
 */
public class ReCouponBindPo {

	/**
	 * A String, so compare with "0".equals(status), which also copes with a null status.
	 */
	private String status;

	private String msg;

	public String getMsg() {
		return msg;
	}

	public String getStatus() {
		return status;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
