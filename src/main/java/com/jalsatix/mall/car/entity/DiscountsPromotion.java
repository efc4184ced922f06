/*
 * Represents a promotion read from JSON by Gson, with a display name, a type, a free flag, a list
 * of image strings and the Product objects it covers. Equality and hashing both use the Long Id
 * alone. Instances can therefore serve as HashMap keys or HashSet elements, where two promotions
 * with the same Id collapse into one entry.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountsPromotion {

	@SerializedName("Id")
	private Long mId;

	@SerializedName("IsFreePromotion")
	private boolean mIsFreePromotion;

	@SerializedName("Products")
	private List<Product> mProducts;

	/**
	 * The JSON key is the singular Image while the field is a list, so that key must hold a JSON
	 * array of strings.
	 */
	@SerializedName("Image")
	private List<String> mImages;

	@SerializedName("DisplayName")
	private String mDisplayName;

	@SerializedName("PromoType")
	private String mPromoType;

	/**
	 * PromoId is a separate Long from Id; equals and hashCode look only at Id.
	 */
	@SerializedName("PromoId")
	private Long mPromoId;

	public String getDisplayName() {
		return mDisplayName;
	}

	public Long getId() {
		return mId;
	}

	public List<String> getImages() {
		return mImages;
	}

	public List<Product> getProducts() {
		return mProducts;
	}

	public Long getPromoId() {
		return mPromoId;
	}

	public String getPromoType() {
		return mPromoType;
	}

	public boolean isIsFreePromotion() {
		return mIsFreePromotion;
	}

	public void setDisplayName(String mDisplayName) {
		this.mDisplayName = mDisplayName;
	}

	public void setId(Long mId) {
		this.mId = mId;
	}

	public void setImages(List<String> mImages) {
		this.mImages = mImages;
	}

	public void setIsFreePromotion(boolean mIsFreePromotion) {
		this.mIsFreePromotion = mIsFreePromotion;
	}

	public void setProducts(List<Product> mProducts) {
		this.mProducts = mProducts;
	}

	public void setPromoId(Long mPromoId) {
		this.mPromoId = mPromoId;
	}

	public void setPromoType(String mPromoType) {
		this.mPromoType = mPromoType;
	}

	/**
	 * Comparing through Long.equals makes two Ids of 1000 equal even when they are distinct boxed
	 * objects, which == on Long would not ensure. Null Ids equal each other, and a null Id never
	 * equals a non-null one.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof DiscountsPromotion)) {
			return false;
		}
		Long otherId = ((DiscountsPromotion) o).getId();
		return mId == null ? otherId == null : mId.equals(otherId);
	}

	/**
	 * A null Id hashes to 0, matching equals, which accepts null Ids.
	 */
	@Override
	public int hashCode() {
		return mId == null ? 0 : mId.hashCode();
	}

	private final String FIELD_ID = "Id";
	private final String FIELD_PRODUCTS = "Products";
	private final String FIELD_IMAGE = "Image";
	private final String FIELD_DISPLAY_NAME = "DisplayName";
	private final String FIELD_PROMO_TYPE = "PromoType";
	private final String FIELD_PROMO_ID = "PromoId";
	private final String FIELD_IS_FREE_PROMOTION = "IsFreePromotion";
}
