/*
 * Describes a product under a promotion, as listed in DiscountsPromotion's Products, with current,
 * market and promotion prices, stock and package flags, bound from JSON by Gson. Identity is the
 * primitive long Id: equals and hashCode use it alone, so a Set of products keeps one entry per
 * Id.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

public class Product {

	@SerializedName("PackageId")
	private int mPackageId;

	@SerializedName("CurrentPrice")
	private double mCurrentPrice;

	@SerializedName("MarketPrice")
	private double mMarketPrice;

	/**
	 * Id is a primitive long, so a missing Id reads as 0, and every product lacking an Id equals
	 * every other such product.
	 */
	@SerializedName("Id")
	private long mId;

	@SerializedName("Image")
	private String mImage;

	@SerializedName("InStock")
	private boolean mInStock;

	@SerializedName("IsPackage")
	private boolean mIsPackage;

	@SerializedName("PromotionPrice")
	private double mPromotionPrice;

	@SerializedName("Name")
	private String mName;

	public double getCurrentPrice() {
		return mCurrentPrice;
	}

	public long getId() {
		return mId;
	}

	public String getImage() {
		return mImage;
	}

	public double getMarketPrice() {
		return mMarketPrice;
	}

	public String getName() {
		return mName;
	}

	public int getPackageId() {
		return mPackageId;
	}

	public double getPromotionPrice() {
		return mPromotionPrice;
	}

	public boolean isInStock() {
		return mInStock;
	}

	public boolean isIsPackage() {
		return mIsPackage;
	}

	public void setCurrentPrice(double mCurrentPrice) {
		this.mCurrentPrice = mCurrentPrice;
	}

	public void setId(long mId) {
		this.mId = mId;
	}

	public void setImage(String mImage) {
		this.mImage = mImage;
	}

	public void setInStock(boolean mInStock) {
		this.mInStock = mInStock;
	}

	public void setIsPackage(boolean mIsPackage) {
		this.mIsPackage = mIsPackage;
	}

	public void setMarketPrice(double mMarketPrice) {
		this.mMarketPrice = mMarketPrice;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public void setPackageId(int mPackageId) {
		this.mPackageId = mPackageId;
	}

	public void setPromotionPrice(double mPromotionPrice) {
		this.mPromotionPrice = mPromotionPrice;
	}

	/**
	 * Comparing with == is exact here because both sides are primitive long values, not boxed Long
	 * objects.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Product && ((Product) o).getId() == mId;
	}

	@Override
	public int hashCode() {
		// Long.hashCode folds the high 32 bits into the low ones. Id 5 gives 5. Id 4294967296
		// (2^32) gives 4294967296 XOR 1, which is 1 once cast to int.
		return Long.valueOf(mId).hashCode();
	}

	private final String FIELD_PROMOTION_PRICE = "PromotionPrice";
	private final String FIELD_ID = "Id";
	private final String FIELD_CURRENT_PRICE = "CurrentPrice";
	private final String FIELD_IS_PACKAGE = "IsPackage";
	private final String FIELD_MARKET_PRICE = "MarketPrice";
	private final String FIELD_IN_STOCK = "InStock";
	private final String FIELD_NAME = "Name";
	private final String FIELD_IMAGE = "Image";
	private final String FIELD_PACKAGE_ID = "PackageId";

}
