/*
 * Groups the coupons, gift cards, success flag and Moneys value of one response, each filled by
 * Gson from the matching key and reached through plain accessors. The money amount stays a string,
 * so callers must parse it before doing arithmetic, and either list is null when its key is
 * missing.
 */
package com.jalsatix.mall.coupon.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponInfo {
	@SerializedName("Coupons")
	private List<Coupon> mCoupons;
	/**
	 * The key is the singular "GiftCard" but it maps to a list, so the JSON value must be an array
	 * for Gson to read it.
	 */
	@SerializedName("GiftCard")
	private List<GiftCard> mGiftCards;
	@SerializedName("IsSuccess")
	private boolean mIsSuccess;
	@SerializedName("Moneys")
	private String mMoney;
	
	private final String FIELD_GIFT_CARD = "GiftCard";
	private final String FIELD_COUPONS = "Coupons";
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_MONEYS = "Moneys";
	
	public List<Coupon> getCoupons() {
	    return mCoupons;
	}
	public List<GiftCard> getGiftCards() {
	    return mGiftCards;
	}
	public String getMoney() {
	    return mMoney;
	}
	public boolean isIsSuccess() {
	    return mIsSuccess;
	}
	public void setCoupons(List<Coupon> mCoupons) {
	    this.mCoupons = mCoupons;
	}
	public void setGiftCards(List<GiftCard> mGiftCards) {
	    this.mGiftCards = mGiftCards;
	}
	public void setIsSuccess(boolean mIsSuccess) {
	    this.mIsSuccess = mIsSuccess;
	}
	public void setMoney(String mMoney) {
	    this.mMoney = mMoney;
	}
	
}
