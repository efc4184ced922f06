/*
 * Holds one product record that Gson fills from JSON. Each @SerializedName ties a private field to
 * the exact, case-sensitive key the server sends, and the FIELD_ constants supply those keys.
 * Getters and setters only read and write the fields. Identity rests on mId alone: equals and
 * hashCode ignore prices, names and stock, so sets and maps keep one entry per product id.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 商品列表
 * 
 */
public class Product {

	private final String FIELD_CURRENT_PRICE = "CurrentPrice";
	private final String FIELD_SHORT_DESCRIPTION = "ShortDescription";
	private final String FIELD_PRODUCT_DES = "ProductDes";
	@SerializedName(FIELD_CURRENT_PRICE)
	private double mCurrentPrice;
	@SerializedName(FIELD_SHORT_DESCRIPTION)
	private String mShortDescription;
	/**
	 * The JSON key is ProductDes while the field and its accessors use ProductDe; the key string,
	 * not the field name, decides the mapping.
	 */
	@SerializedName(FIELD_PRODUCT_DES)
	private String mProductDe;

	private final String FIELD_MARKET_PRICE = "MarketPrice";
	private final String FIELD_WAP_IMAGE80 = "WapImage80";
	private final String FIELD_IMAGE150 = "Image150";
	private final String FIELD_DEFAULT_WAP_SITE = "DefaultWapSite";
	private final String FIELD_PROMOTION_PRICE = "PromotionPrice";
	private final String FIELD_ID = "Id";
	private final String FIELD_QTY_IN_PACKAGE = "QtyInPackage";
	private final String FIELD_HAS_PROMOTION_PRICE = "HasPromotionPrice";
	private final String FIELD_PRESENT_TYPE = "PresentType";
	private final String FIELD_IS_HAS_STOCK = "IsHasStock";
	private final String FIELD_NAME = "Name";
	/**
	 * This key is lower camel case, unlike its neighbours; since matching is exact, a server key
	 * spelled UserId would leave mUserId null.
	 */
	private final String FIELD_USER_ID = "userId";
	private final String FIELD_IMAGE100 = "Image100";

	@SerializedName(FIELD_MARKET_PRICE)
	private double mMarketPrice;
	@SerializedName(FIELD_WAP_IMAGE80)
	private String mWapImage80;
	@SerializedName(FIELD_IMAGE150)
	private String mImage150;
	@SerializedName(FIELD_DEFAULT_WAP_SITE)
	private String mDefaultWapSite;
	/**
	 * A double that stays 0.0 when the key is absent; mHasPromotionPrice is a separate flag, and
	 * nothing here links the two.
	 */
	@SerializedName(FIELD_PROMOTION_PRICE)
	private double mPromotionPrice;
	@SerializedName(FIELD_ID)
	private long mId;
	@SerializedName(FIELD_QTY_IN_PACKAGE)
	private int mQtyInPackage;
	@SerializedName(FIELD_HAS_PROMOTION_PRICE)
	private boolean mHasPromotionPrice;
	@SerializedName(FIELD_PRESENT_TYPE)
	private int mPresentType;
	/**
	 * Primitive flags and numbers keep false or 0 when their key is missing from the JSON, so an
	 * absent IsHasStock reads as false.
	 */
	@SerializedName(FIELD_IS_HAS_STOCK)
	private boolean mIsHasStock;
	@SerializedName(FIELD_NAME)
	private String mName;
	@SerializedName(FIELD_USER_ID)
	private String mUserId;
	@SerializedName(FIELD_IMAGE100)
	private String mImage100;

	public double getCurrentPrice() {
		return mCurrentPrice;
	}

	public String getDefaultWapSite() {
		return mDefaultWapSite;
	}

	public long getId() {
		return mId;
	}

	public String getImage100() {
		return mImage100;
	}

	public String getImage150() {
		return mImage150;
	}

	public double getMarketPrice() {
		return mMarketPrice;
	}

	public String getName() {
		return mName;
	}

	public int getPresentType() {
		return mPresentType;
	}

	public String getProductDe() {
		return mProductDe;
	}

	public double getPromotionPrice() {
		return mPromotionPrice;
	}

	public int getQtyInPackage() {
		return mQtyInPackage;
	}

	public String getShortDescription() {
		return mShortDescription;
	}

	public String getUserId() {
		return mUserId;
	}

	public String getWapImage80() {
		return mWapImage80;
	}

	public boolean isHasPromotionPrice() {
		return mHasPromotionPrice;
	}

	public boolean isIsHasStock() {
		return mIsHasStock;
	}

	public void setCurrentPrice(double mCurrentPrice) {
		this.mCurrentPrice = mCurrentPrice;
	}

	public void setDefaultWapSite(String mDefaultWapSite) {
		this.mDefaultWapSite = mDefaultWapSite;
	}

	public void setHasPromotionPrice(boolean mHasPromotionPrice) {
		this.mHasPromotionPrice = mHasPromotionPrice;
	}

	public void setId(long mId) {
		this.mId = mId;
	}

	public void setImage100(String mImage100) {
		this.mImage100 = mImage100;
	}

	public void setImage150(String mImage150) {
		this.mImage150 = mImage150;
	}

	public void setIsHasStock(boolean mIsHasStock) {
		this.mIsHasStock = mIsHasStock;
	}

	public void setMarketPrice(double mMarketPrice) {
		this.mMarketPrice = mMarketPrice;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public void setPresentType(int mPresentType) {
		this.mPresentType = mPresentType;
	}

	public void setProductDe(String mProductDe) {
		this.mProductDe = mProductDe;
	}

	public void setPromotionPrice(double mPromotionPrice) {
		this.mPromotionPrice = mPromotionPrice;
	}

	public void setQtyInPackage(int mQtyInPackage) {
		this.mQtyInPackage = mQtyInPackage;
	}

	public void setShortDescription(String mShortDescription) {
		this.mShortDescription = mShortDescription;
	}

	public void setUserId(String mUserId) {
		this.mUserId = mUserId;
	}

	public void setWapImage80(String mWapImage80) {
		this.mWapImage80 = mWapImage80;
	}

	/**
	 * Two products are equal when both are Product instances with the same mId, e.g. ids 42 and 42
	 * match even if their prices differ; null fails the instanceof test and returns false.
	 */
	@Override
	public boolean equals(Object o) {
		return (o instanceof Product && ((Product) o).getId() == mId);
	}

	/**
	 * Hashes only mId through Long.hashCode, which folds the upper and lower 32 bits together, so
	 * objects equal under equals always share a hash code.
	 */
	@Override
	public int hashCode() {
		return Long.valueOf(mId).hashCode();
	}

}
