/*
 * Carries a server reply about writing a product comment, filled by Gson: a success flag, the
 * rater count and rating, the product's link, name, image and price, and the comment record id.
 * Getters and setters only store values; nothing here computes the rating or checks the price.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

public class WriteCommentInfo {

	private final String FIELD_IS_SUCCESS = "IsSuccess";
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;

	private final String FIELD_RATER_COUNT = "RaterCount";
	@SerializedName(FIELD_RATER_COUNT)
	private int mRaterCount;

	/**
	 * These keys start in lower case while IsSuccess, RaterCount and Rating start in upper case;
	 * matching is case-sensitive, so each must be spelled exactly as the server sends it.
	 */
	private final String FIELD_PRODUCT_LINK = "productLink";
	@SerializedName(FIELD_PRODUCT_LINK)
	private String mProductLink;

	private final String FIELD_PRODUCT_NAME = "productName";
	@SerializedName(FIELD_PRODUCT_NAME)
	private String mProductName;

	private final String FIELD_IMG_SRC = "imgSrc";
	@SerializedName(FIELD_IMG_SRC)
	private String mImgSrc;

	private final String FIELD_PRICE = "price";
	@SerializedName(FIELD_PRICE)
	private double mPrice;

	private final String FIELD_SO_ITEM_COMMENT_ID = "SOItemCommentId";
	/**
	 * A boxed Long, so it stays null when the key is absent, whereas the primitive fields fall
	 * back to 0 or false; unboxing a null value here into a long throws NullPointerException.
	 */
	@SerializedName(FIELD_SO_ITEM_COMMENT_ID)
	private Long mSOItemCommentId;

	private final String FIELD_RATING = "Rating";
	@SerializedName(FIELD_RATING)
	private double mRating;

	public String getImgSrc() {
		return mImgSrc;
	}

	public double getPrice() {
		return mPrice;
	}

	public String getProductLink() {
		return mProductLink;
	}

	public String getProductName() {
		return mProductName;
	}

	public int getRaterCount() {
		return mRaterCount;
	}

	public double getRating() {
		return mRating;
	}

	public Long getSOItemCommentId() {
		return mSOItemCommentId;
	}

	public boolean isIsSuccess() {
		return mIsSuccess;
	}

	public void setImgSrc(String mImgSrc) {
		this.mImgSrc = mImgSrc;
	}

	public void setIsSuccess(boolean mIsSuccess) {
		this.mIsSuccess = mIsSuccess;
	}

	public void setPrice(double mPrice) {
		this.mPrice = mPrice;
	}

	public void setProductLink(String mProductLink) {
		this.mProductLink = mProductLink;
	}

	public void setProductName(String mProductName) {
		this.mProductName = mProductName;
	}

	public void setRaterCount(int mRaterCount) {
		this.mRaterCount = mRaterCount;
	}

	public void setRating(double mRating) {
		this.mRating = mRating;
	}

	public void setSOItemCommentId(Long mSOItemCommentId) {
		this.mSOItemCommentId = mSOItemCommentId;
	}
}
