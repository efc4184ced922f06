/*
 * Holds one product line decoded from JSON by Gson: name, ID, price, order quantity, package
 * details and two image paths. Each field is bound to a JSON key through @SerializedName and the
 * FIELD_ constants. Accessors read and write fields directly with no validation, and keys missing
 * from the JSON leave 0, 0.0 or null.
 */
package com.jalsatix.mall.order.entity;

import com.google.gson.annotations.SerializedName;

public class Item {
	private final String FIELD_APP_THUMB_IMAGE = "AppThumbImage";
	private final String FIELD_PRODUCT_NAME = "ProductName";
	private final String FIELD_PRICE = "Price";
	private final String FIELD_PACKAGE_ID = "PackageId";
	private final String FIELD_PACKAGE_COUNT = "PackageCount";
	private final String FIELD_PACKAGE_TYPE = "PackageType";
	private final String FIELD_ORDER_QTY = "OrderQty";
	private final String FIELD_PRODUCT_ID = "ProductId";
	private final String FIELD_IMAGE100 = "Image100";

	/**
	 * 产品缩略图的路径
	 */
	@SerializedName(FIELD_APP_THUMB_IMAGE)
	private String mAppThumbImage;
	/**
	 * 产品名称
	 */
	@SerializedName(FIELD_PRODUCT_NAME)
	private String mProductName;

	/**
	 * 产品价格
	 */
	@SerializedName(FIELD_PRICE)
	private double mPrice;

	/**
	 * 套餐ID
	 */
	@SerializedName(FIELD_PACKAGE_ID)
	private String mPackageId;

	/**
	 * 包装计数
	 */
	@SerializedName(FIELD_PACKAGE_COUNT)
	private int mPackageCount;

	/**
	 * PACKAGE类型
	 */
	@SerializedName(FIELD_PACKAGE_TYPE)
	private String mPackageType;

	/**
	 * 产品订购数量
	 */
	@SerializedName(FIELD_ORDER_QTY)
	private int mOrderQty;

	/**
	 * 产品ID
	 */
	@SerializedName(FIELD_PRODUCT_ID)
	private String mProductId;

	/**
	 * 100px产品图片路径
	 */
	@SerializedName(FIELD_IMAGE100)
	private String mImage100;

	public String getAppThumbImage() {
		return mAppThumbImage;
	}

	public String getImage100() {
		return mImage100;
	}

	/**
	 * Stored as received, so a zero or negative quantity is not rejected.
	 */
	public int getOrderQty() {
		return mOrderQty;
	}

	public int getPackageCount() {
		return mPackageCount;
	}

	public String getPackageId() {
		return mPackageId;
	}

	public String getPackageType() {
		return mPackageType;
	}

	/**
	 * Because this is a double, decimal prices such as 0.1 are held as binary approximations.
	 * Nothing here rounds the price or multiplies it by OrderQty.
	 */
	public double getPrice() {
		return mPrice;
	}

	/**
	 * Product and package IDs are Strings here, while Order's ID is a long, so comparing IDs
	 * across these types needs a conversion.
	 */
	public String getProductId() {
		return mProductId;
	}

	public String getProductName() {
		return mProductName;
	}

	public void setAppThumbImage(String mAppThumbImage) {
		this.mAppThumbImage = mAppThumbImage;
	}

	public void setImage100(String mImage100) {
		this.mImage100 = mImage100;
	}

	public void setOrderQty(int mOrderQty) {
		this.mOrderQty = mOrderQty;
	}

	public void setPackageCount(int mPackageCount) {
		this.mPackageCount = mPackageCount;
	}

	public void setPackageId(String mPackageId) {
		this.mPackageId = mPackageId;
	}

	public void setPackageType(String mPackageType) {
		this.mPackageType = mPackageType;
	}

	public void setPrice(double mPrice) {
		this.mPrice = mPrice;
	}

	public void setProductId(String mProductId) {
		this.mProductId = mProductId;
	}

	public void setProductName(String mProductName) {
		this.mProductName = mProductName;
	}

}
