/*
 * Represents one line of an order as Gson maps it: its id, points, a nested Product, unit and
 * discount prices, package id and count, quantity and product id. Unlike the other entities, the
 * id is a boxed Long, so a missing Id key leaves it null. equals and hashCode handle that null
 * case explicitly. toString builds a short debugging string from a few of the fields.
 */
package com.jalsatix.mall.orderdetail.entity;

import com.google.gson.annotations.SerializedName;

public class OrderItem {
	@SerializedName("Id")
	private Long mId;

	@SerializedName("Points")
	private double mPoint;

	@SerializedName("Product")
	private Product mProduct;
    @SerializedName("DiscountPrice")
    private double mDiscountPrice;
    @SerializedName("UnitPrice")
    private double mUnitPrice;
	@SerializedName("PackageId")
	private String mPackageId;
	/**
	 * The package count is text, not a number, so callers must parse it before counting with it.
	 */
	@SerializedName("PackageCount")
	private String mPackageCount;
	@SerializedName("OrderQty")
	private int mOrderQty;
	@SerializedName("ProductId")
	private String mProductId;

    private final String FIELD_ID = "Id";
    private final String FIELD_POINTS = "Points";
    private final String FIELD_PRODUCT = "Product";
	private final String FIELD_PACKAGE_PRODUCT = "PackageProduct";
    private final String FIELD_DISCOUNT_PRICE = "DiscountPrice";
    private final String FIELD_UNIT_PRICE = "UnitPrice";
    private final String FIELD_PACKAGE_ID = "PackageId";
    private final String FIELD_PACKAGE_COUNT = "PackageCount";
    private final String FIELD_ORDER_QTY = "OrderQty";
	private final String FIELD_PRODUCT_ID = "ProductId";

	@Override
	public boolean equals(Object o) {
		// Arguments that are not an OrderItem, including null, fail instanceof and return false.
		if (o instanceof OrderItem) {
			Long otherId = ((OrderItem) o).getId();
			// compare boxed ids by value, not by reference
			return this.mId == null ? otherId == null : this.mId.equals(otherId);
		}
		return false;
	}

    public double getDiscountPrice() {
        return mDiscountPrice;
    }

	public Long getId() {
		return mId;
	}

	public double getPoint() {
		return mPoint;
	}

	public Product getProduct() {
		return mProduct;
	}

    public double getUnitPrice() {
        return mUnitPrice;
    }

	/**
	 * These accessor names keep the field's m prefix, so callers must use getmOrderQty rather than
	 * getOrderQty.
	 */
	public int getmOrderQty() {
		return mOrderQty;
	}

	public String getmPackageCount() {
		return mPackageCount;
	}

	public String getmPackageId() {
		return mPackageId;
	}

	@Override
	public int hashCode() {
		// Returns 0 for a null id, agreeing with equals, which treats two null ids as equal. A
		// non-null id hashes as Long does.
		return mId == null ? 0 : mId.hashCode();
	}

	public void setDiscountPrice(double discountPrice) {
		mDiscountPrice = discountPrice;
	}

	public void setId(Long id) {
		mId = id;
	}

	public void setPoint(double point) {
		mPoint = point;
	}

	public void setProduct(Product product) {
		mProduct = product;
	}

    public void setUnitPrice(double unitPrice) {
        mUnitPrice = unitPrice;
    }

	public void setmOrderQty(int mOrderQty) {
		this.mOrderQty = mOrderQty;
	}

	public void setmPackageCount(String mPackageCount) {
		this.mPackageCount = mPackageCount;
	}

	public void setmPackageId(String mPackageId) {
		this.mPackageId = mPackageId;
	}

	@Override
	public String toString() {
		// Joins the fields with +, so a null id or product prints as the text null. The product
		// part uses that object's own toString.
		return "OrderItem [mId=" + mId + ", mPoint=" + mPoint + ", mProduct="
				+ mProduct + ", mPackageProduct " + mDiscountPrice + "]";
	}
}
