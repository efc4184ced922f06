/*
 * Gson-mapped result of a gift card call: a success flag, a password string, a discount-card flag
 * and an amount. Fields missing from the payload keep false, null or 0.0.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

public class GiftCardCallbackInfo {
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_PASSWORD = "Password";
	private final String FIELD_IS_DISCOUNT_CARD = "IsDiscountCard";
	private final String FIELD_AMOUNT = "Amount";

	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;
	@SerializedName(FIELD_PASSWORD)
	private String mPassword;
	@SerializedName(FIELD_IS_DISCOUNT_CARD)
	private boolean mIsDiscountCard;
	/**
	 * Amount is a double, so a fractional value in the payload is kept as is.
	 */
	@SerializedName(FIELD_AMOUNT)
	private double mAmount;
	
	public GiftCardCallbackInfo() {
	}

	public double getAmount() {
		return mAmount;
	}

	public String getPassword() {
		return mPassword;
	}

	public boolean isIsDiscountCard() {
		return mIsDiscountCard;
	}

	public boolean isIsSuccess() {
		return mIsSuccess;
	}

	public void setAmount(double mAmount) {
		this.mAmount = mAmount;
	}

	public void setIsDiscountCard(boolean mIsDiscountCard) {
		this.mIsDiscountCard = mIsDiscountCard;
	}

	public void setIsSuccess(boolean mIsSuccess) {
		this.mIsSuccess = mIsSuccess;
	}

	public void setPassword(String mPassword) {
		this.mPassword = mPassword;
	}
}
