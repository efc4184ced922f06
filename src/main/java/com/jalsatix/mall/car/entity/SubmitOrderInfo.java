/*
 * Holds the result of submitting an order, as read by Gson: a success flag, the order id, a total
 * amount, the PayOnline and ShouldPay flags, and a payment channel string. All members are plain
 * getters and setters.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

public class SubmitOrderInfo {

	@SerializedName("PayOnline")
	private boolean mPayOnline;

	@SerializedName("IsSuccess")
	private boolean mIsSuccess;

	/**
	 * TotalAmount is a double, so an absent value reads as 0.0 and sums may carry binary rounding
	 * error.
	 */
	@SerializedName("TotalAmount")
	private double mTotalAmount;

	@SerializedName("PayChannelInfo")
	private String mPayChannelInfo;

	/**
	 * OrderId is a primitive long, so a missing key reads as 0 rather than null.
	 */
	@SerializedName("OrderId")
	private long mOrderId;

	@SerializedName("ShouldPay")
	private boolean mShouldPay;

	public long getOrderId() {
		return mOrderId;
	}

	public String getPayChannelInfo() {
		return mPayChannelInfo;
	}

	public double getTotalAmount() {
		return mTotalAmount;
	}

	public boolean isIsSuccess() {
		return mIsSuccess;
	}

	public boolean isPayOnline() {
		return mPayOnline;
	}

	public boolean isShouldPay() {
		return mShouldPay;
	}

	public void setIsSuccess(boolean mIsSuccess) {
		this.mIsSuccess = mIsSuccess;
	}

	public void setOrderId(long mOrderId) {
		this.mOrderId = mOrderId;
	}

	public void setPayChannelInfo(String mPayChannelInfo) {
		this.mPayChannelInfo = mPayChannelInfo;
	}

	public void setPayOnline(boolean mPayOnline) {
		this.mPayOnline = mPayOnline;
	}

	public void setShouldPay(boolean mShouldPay) {
		this.mShouldPay = mShouldPay;
	}

	public void setTotalAmount(double mTotalAmount) {
		this.mTotalAmount = mTotalAmount;
	}

	/**
	 * These constants repeat the JSON keys in the annotations, so renaming a key means editing
	 * both places.
	 */
	private final String FIELD_PAY_ONLINE = "PayOnline";
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_TOTAL_AMOUNT = "TotalAmount";
	private final String FIELD_PAY_CHANNEL_INFO = "PayChannelInfo";
	private final String FIELD_ORDER_ID = "OrderId";
	private final String FIELD_SHOULD_PAY = "ShouldPay";
}
