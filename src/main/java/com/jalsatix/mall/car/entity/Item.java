/*
 * Holds one product inside a package, as the element type of ContainsPackage's Items list, with a
 * name, weight, quantity and int product id bound by Gson.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

public class Item {

	@SerializedName("Name")
	private String mName;

	@SerializedName("Weight")
	private double mWeight;

	@SerializedName("Quantity")
	private int mQuantity;

	/**
	 * ProductId is an int here, while ContainsPackage keeps the key as a String. An absent value
	 * reads as 0.
	 */
	@SerializedName("ProductId")
	private int mProductId;

	public String getName() {
		return mName;
	}

	public int getProductId() {
		return mProductId;
	}

	public int getQuantity() {
		return mQuantity;
	}

	public double getWeight() {
		return mWeight;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public void setProductId(int mProductId) {
		this.mProductId = mProductId;
	}

	public void setQuantity(int mQuantity) {
		this.mQuantity = mQuantity;
	}

	public void setWeight(double mWeight) {
		this.mWeight = mWeight;
	}

	private final String FIELD_WEIGHT = "Weight";
	private final String FIELD_NAME = "Name";
	private final String FIELD_QUANTITY = "Quantity";
	private final String FIELD_PRODUCT_ID = "ProductId";
}
