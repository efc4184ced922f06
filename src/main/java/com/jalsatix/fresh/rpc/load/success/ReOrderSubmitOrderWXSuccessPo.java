package com.jalsatix.fresh.rpc.load.success;

/**
 * "success" is a JSON string holding the WeChat pay parameters (ReOrderSubmitOrderWXPo); an empty
 * string means no payment.
 */
public class ReOrderSubmitOrderWXSuccessPo {

	/**
	 * This is text, not an object; test for empty before parsing, and expect null if the key is
	 * missing.
	 */
	private String success;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
