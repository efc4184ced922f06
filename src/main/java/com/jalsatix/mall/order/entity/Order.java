/*
 * Holds one order decoded from JSON by Gson: its ID, status, date, total amount, type, and two
 * lists, one of Product and one of Item. Fields bind to JSON keys through @SerializedName and the
 * FIELD_ constants, and accessors read and write fields directly with no checks.
 */
package com.jalsatix.mall.order.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {

	private final String FIELD_STATUS = "Status";
	private final String FIELD_PRODUCTS = "Products";
	private final String FIELD_ITEMS = "Items";
	private final String FIELD_ORDER_DATE = "OrderDate";
	private final String FIELD_TOTAL_AMOUNT = "TotalAmount";
	private final String FIELD_ORDER_TYPE = "OrderType";
	private final String FIELD_ORDER_ID = "OrderId";

	/**
	 * 订单ID
	 */
	@SerializedName(FIELD_ORDER_ID)
	private long mOrderId;

	/**
	 * 订单的状态
	 */
	@SerializedName(FIELD_STATUS)
	private String mStatus;

	/**
	 * 订购产品
	 */
	@SerializedName(FIELD_PRODUCTS)
	private List<Product> mProducts;

	/**
	 * 订单项目
	 */
	@SerializedName(FIELD_ITEMS)
	private List<Item> mItems;

	/**
	 * 订单日期
	 */
	@SerializedName(FIELD_ORDER_DATE)
	private String mOrderDate;

	/**
	 * 订单总金额
	 */
	@SerializedName(FIELD_TOTAL_AMOUNT)
	private double mTotalAmount;

	/**
	 * 表示订单类别
	 */
	@SerializedName(FIELD_ORDER_TYPE)
	private int mOrderType;

	public List<Item> getItems() {
		return mItems;
	}

	/**
	 * The date is kept as the raw JSON string and never parsed here, so whatever format the JSON
	 * uses passes through unchanged.
	 */
	public String getOrderDate() {
		return mOrderDate;
	}

	/**
	 * Because this is a long, order IDs above 2147483647 still fit.
	 */
	public long getOrderId() {
		return mOrderId;
	}

	public int getOrderType() {
		return mOrderType;
	}

	public List<Product> getProducts() {
		return mProducts;
	}

	public String getStatus() {
		return mStatus;
	}

	/**
	 * Read from the JSON rather than summed from Items or Products, so it can differ from their
	 * prices times their quantities.
	 */
	public double getTotalAmount() {
		return mTotalAmount;
	}

	public void setItems(List<Item> mItems) {
		this.mItems = mItems;
	}

	public void setOrderDate(String mOrderDate) {
		this.mOrderDate = mOrderDate;
	}

	public void setOrderId(long mOrderId) {
		this.mOrderId = mOrderId;
	}

	public void setOrderType(int mOrderType) {
		this.mOrderType = mOrderType;
	}

	public void setProducts(List<Product> mProducts) {
		this.mProducts = mProducts;
	}

	public void setStatus(String mStatus) {
		this.mStatus = mStatus;
	}

	public void setTotalAmount(double mTotalAmount) {
		this.mTotalAmount = mTotalAmount;
	}

}
