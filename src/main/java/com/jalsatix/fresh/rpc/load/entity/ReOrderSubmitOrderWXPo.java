package com.jalsatix.fresh.rpc.load.entity;

/**
 * WeChat pay parameters of a submitted order, read from the JSON string the server returns.
 * amount is set on the client to the order total.
 */
public class ReOrderSubmitOrderWXPo {

	private String appId;
	private String mchId;
	private String prepayId;
	private String packageStr;
	private String nonceStr;
	private String timeStamp;
	private String paySign;
	private String amount;

	public String getAmount() {
		return amount;
	}

	public String getAppId() {
		return appId;
	}

	public String getMchId() {
		return mchId;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public String getPackageStr() {
		return packageStr;
	}

	public String getPaySign() {
		return paySign;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	/**
	 * This is the only setter; the other fields come only from parsing.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
}
