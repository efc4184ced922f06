/*
 * Describes a package that groups several products, mapped from JSON by Gson, with its member
 * products held as a list of Item objects. Besides the Gson-bound fields, it keeps one flag,
 * isShowing, which has no annotation and starts as false. Two packages are equal when their Id
 * strings are equal. Lookups with List.contains or List.indexOf therefore match by Id alone and
 * ignore prices, items and counts.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContainsPackage {

	@SerializedName("PackagePromotionId")
	private String mPackagePromotionId;

	@SerializedName("CurrentPrice")
	private double mCurrentPrice;

	@SerializedName("DiscountCode")
	private String mDiscountCode;

	@SerializedName("PromoTypeTag")
	private String mPromoTypeTag;

	@SerializedName("ItemGUID")
	private String mItemGUID;

	/**
	 * This stays null when Items is missing from the JSON. getItems returns this same list, so a
	 * caller that edits the returned list changes the package.
	 */
	@SerializedName("Items")
	private List<Item> mItems;

	@SerializedName("Medium2ImagePath")
	private String mMedium2ImagePath;

	@SerializedName("Id")
	private String mId;

	@SerializedName("Weight")
	private double mWeight;

	@SerializedName("DiscountName")
	private String mDiscountName;

	@SerializedName("SmallImagePath")
	private String mSmallImagePath;

	/**
	 * Type is a String here, while CartItem keeps the same key as an int.
	 */
	@SerializedName("Type")
	private String mType;

	/**
	 * An absent PackageCount reads as 0.
	 */
	@SerializedName("PackageCount")
	private int mPackageCount;

	@SerializedName("ProductId")
	private String mProductId;

	@SerializedName("PromotionPrice")
	private double mPromotionPrice;

	@SerializedName("PromoType")
	private String mPromoType;

	@SerializedName("Name")
	private String mName;
	private boolean isShowing = false;

	public double getCurrentPrice() {
		return mCurrentPrice;
	}

	public String getDiscountCode() {
		return mDiscountCode;
	}

	public String getDiscountName() {
		return mDiscountName;
	}

	public String getId() {
		return mId;
	}

	public String getItemGUID() {
		return mItemGUID;
	}

	public List<Item> getItems() {
		return mItems;
	}

	public String getMedium2ImagePath() {
		return mMedium2ImagePath;
	}

	public String getName() {
		return mName;
	}

	public int getPackageCount() {
		return mPackageCount;
	}

	public String getPackagePromotionId() {
		return mPackagePromotionId;
	}

	public String getProductId() {
		return mProductId;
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

	public String getSmallImagePath() {
		return mSmallImagePath;
	}

	public String getType() {
		return mType;
	}

	public double getWeight() {
		return mWeight;
	}

	public void setCurrentPrice(double mCurrentPrice) {
		this.mCurrentPrice = mCurrentPrice;
	}

	public void setDiscountCode(String mDiscountCode) {
		this.mDiscountCode = mDiscountCode;
	}

	public void setDiscountName(String mDiscountName) {
		this.mDiscountName = mDiscountName;
	}

	public void setId(String mId) {
		this.mId = mId;
	}

	public void setItemGUID(String mItemGUID) {
		this.mItemGUID = mItemGUID;
	}

	/**
	 * The caller's list itself is stored, not a copy, so later edits to that list show through
	 * getItems.
	 */
	public void setItems(List<Item> mItems) {
		this.mItems = mItems;
	}

	public void setMedium2ImagePath(String mMedium2ImagePath) {
		this.mMedium2ImagePath = mMedium2ImagePath;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public void setPackageCount(int mPackageCount) {
		this.mPackageCount = mPackageCount;
	}

	public void setPackagePromotionId(String mPackagePromotionId) {
		this.mPackagePromotionId = mPackagePromotionId;
	}

	public void setProductId(String mProductId) {
		this.mProductId = mProductId;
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

	public void setSmallImagePath(String mSmallImagePath) {
		this.mSmallImagePath = mSmallImagePath;
	}

	public void setType(String mType) {
		this.mType = mType;
	}

	public void setWeight(double mWeight) {
		this.mWeight = mWeight;
	}

	/**
	 * Equality compares only Id. Two packages with Id "12" are equal even if their prices differ,
	 * and two packages with null Ids are equal. A null Id never equals a non-null one. Any
	 * argument that is not a ContainsPackage, including null, gives false, because instanceof is
	 * false for null.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ContainsPackage)) {
			return false;
		}
		String otherId = ((ContainsPackage) o).getId();
		// The null test on mId comes first because calling equals on a null mId would throw
		// NullPointerException.
		return mId == null ? otherId == null : mId.equals(otherId);
	}

	public boolean isShowing() {
		return isShowing;
	}

	/**
	 * This changes only the local flag; no other field in the class depends on it.
	 */
	public void setShowing(boolean isShowing) {
		this.isShowing = isShowing;
	}

	/**
	 * These constants repeat the JSON keys given in the annotations, so renaming a key means
	 * editing both places.
	 */
	private final String FIELD_PACKAGE_PROMOTION_ID = "PackagePromotionId";
	private final String FIELD_CURRENT_PRICE = "CurrentPrice";
	private final String FIELD_PROMO_TYPE_TAG = "PromoTypeTag";
	private final String FIELD_ITEMS = "Items";
	private final String FIELD_MEDIUM2_IMAGE_PATH = "Medium2ImagePath";
	private final String FIELD_WEIGHT = "Weight";
	private final String FIELD_PACKAGE_COUNT = "PackageCount";
	private final String FIELD_SMALL_IMAGE_PATH = "SmallImagePath";
	private final String FIELD_TYPE = "Type";
	private final String FIELD_PROMOTION_PRICE = "PromotionPrice";
	private final String FIELD_ID = "Id";
	private final String FIELD_ITEM_GUID = "ItemGUID";
	private final String FIELD_DISCOUNT_CODE = "DiscountCode";
	private final String FIELD_PROMO_TYPE = "PromoType";
	private final String FIELD_DISCOUNT_NAME = "DiscountName";
	private final String FIELD_NAME = "Name";
	private final String FIELD_PRODUCT_ID = "ProductId";

}
