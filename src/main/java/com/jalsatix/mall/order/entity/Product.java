/*
 * Holds one product record that Gson fills from JSON. Each @SerializedName key names the JSON
 * property that a field is read from and written to. Getters and setters pass values through
 * without checks, so prices, stock flags and image fields keep whatever the payload or caller
 * supplied. Identity rests only on the id: equals and hashCode look at nothing else, so two
 * records with different prices or names count as the same product in sets and maps.
 */
package com.jalsatix.mall.order.entity;

import com.google.gson.annotations.SerializedName;

public class Product {
	@SerializedName("CurrentPrice")
	private double mCurrentPrice;
	@SerializedName("DefaultWapSite")
	private String mDefaultWapSite;
	@SerializedName("HasPromotionPrice")
	private boolean mHasPromotionPrice;
	/**
	 * Stays at 0 when the payload has no Id key, so all such products compare equal to each other.
	 */
	@SerializedName("Id")
	private long mId;
	@SerializedName("Image100")
	private String mImage100;
	@SerializedName("Image150")
	private String mImage150;
	@SerializedName("IsHasStock")
	private boolean mIsHasStock;
	@SerializedName("MarketPrice")
	private double mMarketPrice;
	@SerializedName("Name")
	private String mName;
	@SerializedName("PresentType")
	private int mPresentType;
    /**
     * The JSON key is ProductDes, while the field and its accessors use the shorter ProductDe
     * form.
     */
    @SerializedName("ProductDes")
    private String mProductDe;
	@SerializedName("PromotionPrice")
	private double mPromotionPrice;
	@SerializedName("QtyInPackage")
	private int mQtyInPackage;
	@SerializedName("ShortDescription")
	private String mShortDescription;
	/**
	 * Gson matches this key case-sensitively, so the payload must spell it userId in lower camel
	 * case, unlike the capitalised keys around it.
	 */
	@SerializedName("userId")
	private String mUserId;
	@SerializedName("WapImage80")
	private String mWapImage80;
    /**
     * These constants repeat the JSON key strings from the annotations. Changing an annotation
     * does not update them, so the two must be kept in step by hand.
     */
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
    private final String FIELD_USER_ID = "userId";
    private final String FIELD_IMAGE100 = "Image100";

	@Override
	public boolean equals(Object o) {
		// Any argument that is not a Product, including null, fails instanceof and returns false.
		// A subclass instance with the same id still counts as equal.
		if (o instanceof Product) {
			return ((Product) o).getId() == this.mId;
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
		// Hashes the id the way Long does, folding the high and low 32 bits together with XOR; for
		// id 5 the result is 5. This matches equals, so equal products always get equal hashes.
		return Long.valueOf(mId).hashCode();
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

}
