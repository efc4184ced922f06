/*
 * Gson-mapped response with a list of gift cards, a list of coupons, a success flag and a money
 * figure, each read from the key named in its FIELD_ constant.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 
 * 礼品卡与优惠券信息
 *
 */
public class GiftCardInfo {
	private final String FIELD_GIFT_CARD = "GiftCard";
	private final String FIELD_COUPONS = "Coupons";
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_MONEYS = "Moneys";

	/**
	 * The singular key GiftCard fills a list, so the payload must carry a JSON array under it.
	 * GiftCard and Coupon declare no fields, so every parsed element is an empty object and only
	 * the element count carries information.
	 */
	@SerializedName(FIELD_GIFT_CARD)
	private List<GiftCard> mGiftCards;
	@SerializedName(FIELD_COUPONS)
	private List<Coupon> mCoupons;
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;
	/**
	 * Moneys is read as an int, so a fractional value in the payload makes parsing fail.
	 */
	@SerializedName(FIELD_MONEYS)
	private int mMoney;

	public GiftCardInfo() {
		super();
	}

	public List<Coupon> getCoupons() {
		return mCoupons;
	}

	public List<GiftCard> getGiftCards() {
		return mGiftCards;
	}

	public int getMoney() {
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

	public void setMoney(int mMoney) {
		this.mMoney = mMoney;
	}

}
