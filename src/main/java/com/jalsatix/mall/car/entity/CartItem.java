/*
 * Holds one cart line that Gson reads from or writes to JSON. Each annotated field is bound to the
 * key named in its @SerializedName. The class does no work of its own: the getters and setters
 * only read and write fields, so any checking of quantities, prices or discounts happens in the
 * code that uses it. Gson fills fields reflectively, so a key missing from the JSON leaves a
 * primitive at 0 or false and an object field at null.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

public class CartItem {

	@SerializedName("Medium2ImagePath")
	private String mMedium2ImagePath;

	@SerializedName("ItemGUID")
	private String mItemGUID;

	@SerializedName("PackageSelectOrder")
	private String mPackageSelectOrder;

	@SerializedName("SourceId")
	private String mSourceId;

	@SerializedName("PackagePromotionId")
	private String mPackagePromotionId;

	@SerializedName("PromoTypeTag")
	private String mPromoTypeTag;

	@SerializedName("DiscountName")
	private String mDiscountName;

	@SerializedName("WareHouseId")
	private int mWareHouseId;

	@SerializedName("Quantity")
	private int mQuantity;

	@SerializedName("SmallImagePath")
	private String mSmallImagePath;

	/**
	 * This is a boxed Long, unlike the int and double fields, so a missing or null DiscountCode
	 * reads back as null rather than 0. Callers must check for null before unboxing.
	 * ContainsPackage declares the same key as a String.
	 */
	@SerializedName("DiscountCode")
	private Long mDiscountCode;

	/**
	 * This is a primitive int, so an absent ProductId becomes 0 and cannot be told apart from a
	 * real 0.
	 */
	@SerializedName("ProductId")
	private int mProductId;

	/**
	 * Weight and the prices are doubles, so sums of them can carry binary rounding error; for
	 * example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	@SerializedName("Weight")
	private double mWeight;

	@SerializedName("SourceValue")
	private int mSourceValue;

	/**
	 * Type is an int here but a String in ContainsPackage, so code reading this key must handle
	 * the two types separately.
	 */
	@SerializedName("Type")
	private int mType;

	@SerializedName("ProductName")
	private String mProductName;

	@SerializedName("PromotionPrice")
	private double mPromotionPrice;

	@SerializedName("PromoType")
	private String mPromoType;
	
	private boolean IsBaoGangDiscount;

	public Long getDiscountCode() {
		return mDiscountCode;
	}

	public String getDiscountName() {
		return mDiscountName;
	}

	public String getItemGUID() {
		return mItemGUID;
	}

	public String getMedium2ImagePath() {
		return mMedium2ImagePath;
	}

	public String getPackagePromotionId() {
		return mPackagePromotionId;
	}

	public String getPackageSelectOrder() {
		return mPackageSelectOrder;
	}

	public int getProductId() {
		return mProductId;
	}

	public String getProductName() {
		return mProductName;
	}

	public String getPromoType() {
		return mPromoType;
	}

	public String getPromoTypeTag() {
		return mPromoTypeTag;
	}

	public double getPromotionPrice() {
		return mPromotionPrice;
	}

	public int getQuantity() {
		return mQuantity;
	}

	public String getSmallImagePath() {
		return mSmallImagePath;
	}

	public String getSourceId() {
		return mSourceId;
	}

	public int getSourceValue() {
		return mSourceValue;
	}

	public int getType() {
		return mType;
	}

	public int getWareHouseId() {
		return mWareHouseId;
	}

	public double getWeight() {
		return mWeight;
	}

	public boolean isIsBaoGangDiscount() {
		return IsBaoGangDiscount;
	}

	/**
	 * Passing null clears the code, and getDiscountCode then returns null.
	 */
	public void setDiscountCode(Long mDiscountCode) {
		this.mDiscountCode = mDiscountCode;
	}

	public void setDiscountName(String mDiscountName) {
		this.mDiscountName = mDiscountName;
	}

	public void setIsBaoGangDiscount(boolean isBaoGangDiscount) {
		this.IsBaoGangDiscount = isBaoGangDiscount;
	}

	public void setItemGUID(String mItemGUID) {
		this.mItemGUID = mItemGUID;
	}

	public void setMedium2ImagePath(String mMedium2ImagePath) {
		this.mMedium2ImagePath = mMedium2ImagePath;
	}

	public void setPackagePromotionId(String mPackagePromotionId) {
		this.mPackagePromotionId = mPackagePromotionId;
	}

	public void setPackageSelectOrder(String mPackageSelectOrder) {
		this.mPackageSelectOrder = mPackageSelectOrder;
	}

	public void setProductId(int mProductId) {
		this.mProductId = mProductId;
	}

	public void setProductName(String mProductName) {
		this.mProductName = mProductName;
	}

	public void setPromoType(String mPromoType) {
		this.mPromoType = mPromoType;
	}

	public void setPromoTypeTag(String mPromoTypeTag) {
		this.mPromoTypeTag = mPromoTypeTag;
	}

	public void setPromotionPrice(double mPromotionPrice) {
		this.mPromotionPrice = mPromotionPrice;
	}

	public void setQuantity(int mQuantity) {
		this.mQuantity = mQuantity;
	}

	public void setSmallImagePath(String mSmallImagePath) {
		this.mSmallImagePath = mSmallImagePath;
	}

	public void setSourceId(String mSourceId) {
		this.mSourceId = mSourceId;
	}

	public void setSourceValue(int mSourceValue) {
		this.mSourceValue = mSourceValue;
	}

	public void setType(int mType) {
		this.mType = mType;
	}

	public void setWareHouseId(int mWareHouseId) {
		this.mWareHouseId = mWareHouseId;
	}

	public void setWeight(double mWeight) {
		this.mWeight = mWeight;
	}

	/**
	 * These constants repeat the JSON keys in the annotations above, and nothing links the two.
	 * Renaming a key means changing both the annotation and its constant.
	 */
	private final String FIELD_PACKAGE_SELECT_ORDER = "PackageSelectOrder";
	private final String FIELD_SOURCE_ID = "SourceId";
	private final String FIELD_PACKAGE_PROMOTION_ID = "PackagePromotionId";
	private final String FIELD_PROMO_TYPE_TAG = "PromoTypeTag";
	private final String FIELD_MEDIUM2_IMAGE_PATH = "Medium2ImagePath";
	private final String FIELD_WEIGHT = "Weight";
	private final String FIELD_WARE_HOUSE_ID = "WareHouseId";
	private final String FIELD_QUANTITY = "Quantity";
	private final String FIELD_SMALL_IMAGE_PATH = "SmallImagePath";
	private final String FIELD_TYPE = "Type";
	private final String FIELD_PROMOTION_PRICE = "PromotionPrice";
	private final String FIELD_ITEM_GUID = "ItemGUID";
	private final String FIELD_DISCOUNT_CODE = "DiscountCode";
	private final String FIELD_PRODUCT_NAME = "ProductName";
	private final String FIELD_PROMO_TYPE = "PromoType";
	private final String FIELD_SOURCE_VALUE = "SourceValue";
	private final String FIELD_DISCOUNT_NAME = "DiscountName";
	private final String FIELD_PRODUCT_ID = "ProductId";
}
