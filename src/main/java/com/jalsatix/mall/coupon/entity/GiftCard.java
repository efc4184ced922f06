/*
 * Holds one gift card that Gson maps from Id, ExpDate, Amount and IsDiscountCard, plus a quantity
 * and a password that carry no annotation. Equality and hashing use only the Id, so two cards with
 * the same Id count as equal in sets and maps whatever their other values.
 */
package com.jalsatix.mall.coupon.entity;

import com.google.gson.annotations.SerializedName;

public class GiftCard {
	@SerializedName("Id")
	private String mId;
	@SerializedName("ExpDate")
	private String mExpDate;
	@SerializedName("Amount")
	private double mAmount;
	@SerializedName("IsDiscountCard")
	private boolean mIsDiscountCard;
	
	/**
	 * Under Gson's default naming, a field without an annotation is read from its own name, so
	 * this one comes from the key "mNum" and the next from "password".
	 */
	private double mNum;	//礼品卡（提货卡）数量
	private String password;
	
	private final String FIELD_ID = "Id";
	private final String FIELD_EXP_DATE = "ExpDate";
	private final String FIELD_AMOUNT = "Amount";
	private final String FIELD_IS_DISCOUNT_CARD = "IsDiscountCard";
	
	public String getExpDate() {
	    return mExpDate;
	}
	public String getId() {
	    return mId;
	}
	public String getPassword() {
		return password;
	}
	public double getmAmount() {
	    return mAmount;
	}
	public double getmNum() {
	    return mNum;
	}
	public boolean isIsDiscountCard() {
	    return mIsDiscountCard;
	}
	public void setExpDate(String mExpDate) {
	    this.mExpDate = mExpDate;
	}
	public void setId(String mId) {
	    this.mId = mId;
	}
	public void setIsDiscountCard(boolean mIsDiscountCard) {
	    this.mIsDiscountCard = mIsDiscountCard;
	}
	public void setPassword(String password) {
	    this.password = password;
	}
	public void setmAmount(double mAmount) {
	    this.mAmount = mAmount;
	}
	public void setmNum(double mNum) {
	    this.mNum = mNum;
	}
	@Override
	public boolean equals(Object o) {
	    // instanceof is false for null, so equals(null) returns false, while two cards whose Ids
	    // are both null compare equal.
	    if (o instanceof GiftCard) {
	        String otherId = ((GiftCard) o).getId();
	        return mId == null ? otherId == null : mId.equals(otherId);
	    } else {
	        return false;
	    }
	}
	/**
	 * A null Id hashes to 0, matching equals, which accepts null Ids.
	 */
	@Override
	public int hashCode() {
	    return mId == null ? 0 : mId.hashCode();
	}
}
