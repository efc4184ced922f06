/*
 * Models a product within order details, read from JSON by Gson through the @SerializedName keys
 * on each field. It carries prices, images, stock and promotion flags, but equality and hashing
 * use only the numeric id, so two Product objects with the same id count as the same entry in sets
 * and maps no matter how their prices differ.
 */
package com.jalsatix.mall.orderdetail.entity;

import com.google.gson.annotations.SerializedName;

public class Product {
	private final String FIELD_CURRENT_PRICE = "CurrentPrice";
	private final String FIELD_SHORT_DESCRIPTION = "ShortDescription";
	private final String FIELD_PRODUCT_DES = "ProductDes";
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
	 * This key is lower camel case unlike the rest, so the JSON must spell it exactly "userId" to
	 * fill mUserId.
	 */
	private final String FIELD_USER_ID = "userId";
	private final String FIELD_IMAGE100 = "Image100";

	/**
	 * Price fields are primitive doubles; a key missing from the JSON leaves 0.0, so a zero here
	 * cannot be told apart from an absent price.
	 */
	@SerializedName(FIELD_CURRENT_PRICE)
	private double mCurrentPrice;

	@SerializedName(FIELD_SHORT_DESCRIPTION)
	private String mShortDescription;

	@SerializedName(FIELD_PRODUCT_DES)
	private String mProductDe;

	@SerializedName(FIELD_MARKET_PRICE)
	private double mMarketPrice;

	@SerializedName(FIELD_WAP_IMAGE80)
	private String mWapImage80;

	@SerializedName(FIELD_IMAGE150)
	private String mImage150;

	@SerializedName(FIELD_DEFAULT_WAP_SITE)
	private String mDefaultWapSite;

	@SerializedName(FIELD_PROMOTION_PRICE)
	private double mPromotionPrice;

	/**
	 * A primitive long, so a product whose JSON lacks Id keeps 0 and equals every other product
	 * without one.
	 */
	@SerializedName(FIELD_ID)
	private long mId;

	@SerializedName(FIELD_QTY_IN_PACKAGE)
	private int mQtyInPackage;

	/**
	 * Nothing here links this flag to mPromotionPrice, so reading the promotion price alone does
	 * not tell whether a promotion is in effect.
	 */
	@SerializedName(FIELD_HAS_PROMOTION_PRICE)
	private boolean mHasPromotionPrice;

	@SerializedName(FIELD_PRESENT_TYPE)
	private int mPresentType;

	@SerializedName(FIELD_IS_HAS_STOCK)
	private boolean mIsHasStock;

	@SerializedName(FIELD_NAME)
	private String mName;

	@SerializedName(FIELD_USER_ID)
	private String mUserId;

	@SerializedName(FIELD_IMAGE100)
	private String mImage100;

	@Override
	public boolean equals(Object o) {
		if (o instanceof Product) {
			Product product = (Product) o;
			// Compares primitive longs with ==, so equality is by value; all other fields are
			// ignored.
			return (product.getId() == mId);
		}
		return false;
	}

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

	@Override
	public int hashCode() {
		// Boxing defers to Long.hashCode, which folds the high and low 32 bits with XOR: id 5
		// gives 5, and id 4294967296 (2^32) gives 1, matching the id-only equals.
		return Long.valueOf(mId).hashCode();
	}

	public boolean isHasPromotionPrice() {
		return mHasPromotionPrice;
	}

	/**
	 * Reports the IsHasStock flag as read from JSON; nothing here derives it from mQtyInPackage or
	 * any other field.
	 */
	public boolean isIsHasStock() {
		return mIsHasStock;
	}

	public void setCurrentPrice(double currentPrice) {
		mCurrentPrice = currentPrice;
	}

	public void setDefaultWapSite(String defaultWapSite) {
		mDefaultWapSite = defaultWapSite;
	}

	public void setHasPromotionPrice(boolean hasPromotionPrice) {
		mHasPromotionPrice = hasPromotionPrice;
	}

	public void setId(long id) {
		mId = id;
	}

	public void setImage100(String image100) {
		mImage100 = image100;
	}

	public void setImage150(String image150) {
		mImage150 = image150;
	}

	public void setIsHasStock(boolean isHasStock) {
		mIsHasStock = isHasStock;
	}

	public void setMarketPrice(double marketPrice) {
		mMarketPrice = marketPrice;
	}

	public void setName(String name) {
		mName = name;
	}

	public void setPresentType(int presentType) {
		mPresentType = presentType;
	}

	public void setProductDe(String productDe) {
		mProductDe = productDe;
	}

	public void setPromotionPrice(double promotionPrice) {
		mPromotionPrice = promotionPrice;
	}

	public void setQtyInPackage(int qtyInPackage) {
		mQtyInPackage = qtyInPackage;
	}

	public void setShortDescription(String shortDescription) {
		mShortDescription = shortDescription;
	}

	public void setUserId(String userId) {
		mUserId = userId;
	}

	public void setWapImage80(String wapImage80) {
		mWapImage80 = wapImage80;
	}

}
