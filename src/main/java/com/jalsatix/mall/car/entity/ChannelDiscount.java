/*
 * Carries one product's channel discount as Gson-mapped JSON: a flag, a price, and the product's
 * id and name, each with a plain getter and setter.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

public class ChannelDiscount {

	@SerializedName("ChannelDiscountPrice")
	private double mChannelDiscountPrice;

	@SerializedName("IsChannelDiscount")
	private boolean mIsChannelDiscount;

	/**
	 * ProductId is a String here but an int in CartItem and Item, so matching products across
	 * these classes needs a conversion such as String.valueOf.
	 */
	@SerializedName("ProductId")
	private String mProductId;

	@SerializedName("ProductName")
	private String mProductName;

	/**
	 * An absent ChannelDiscountPrice reads as 0.0, which looks the same as a real zero price; an
	 * absent IsChannelDiscount reads as false.
	 */
	public double getChannelDiscountPrice() {
		return mChannelDiscountPrice;
	}

	public String getProductId() {
		return mProductId;
	}

	public String getProductName() {
		return mProductName;
	}

	public boolean isIsChannelDiscount() {
		return mIsChannelDiscount;
	}

	public void setChannelDiscountPrice(double mChannelDiscountPrice) {
		this.mChannelDiscountPrice = mChannelDiscountPrice;
	}

	public void setIsChannelDiscount(boolean mIsChannelDiscount) {
		this.mIsChannelDiscount = mIsChannelDiscount;
	}

	public void setProductId(String mProductId) {
		this.mProductId = mProductId;
	}

	public void setProductName(String mProductName) {
		this.mProductName = mProductName;
	}

	private final String FIELD_IS_CHANNEL_DISCOUNT = "IsChannelDiscount";
	private final String FIELD_PRODUCT_NAME = "ProductName";
	private final String FIELD_CHANNEL_DISCOUNT_PRICE = "ChannelDiscountPrice";
	private final String FIELD_PRODUCT_ID = "ProductId";
}
