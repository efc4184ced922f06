/*
 * Holds one record Gson reads from a JSON object carrying an Id, Status, creation and order dates,
 * customer, order and product fields, all exposed through plain getters and setters. Identity
 * rests on the primitive Id alone, which equals and hashCode share.
 */
package com.jalsatix.mall.commentinfo.entity;

import com.google.gson.annotations.SerializedName;

public class CommentingList {
	
	/**
	 * Primitive long, so a missing Id reads back as 0, and every such record equals every other
	 * one.
	 */
	@SerializedName("Id")
	private long mId;
	
	@SerializedName("Status")
	private int mStatus;
	
	@SerializedName("CreateDate")
	private String mCreateDate;//时间
	
	@SerializedName("OrderDate")
	private String mOrderDate;
	
	@SerializedName("ProductName")
	private String mProductName;//商品名称
	
	@SerializedName("CustomerId")
	private int mCustomerId;//客户ID
	
	@SerializedName("OrderId")
	private long mOrderId;//订单ID
	
	/**
	 * Held as text here, while CommentList keeps ProductId as an int, so values from the two types
	 * need converting before they can be compared.
	 */
	@SerializedName("ProductId")
	private String mProductId;//商品ID
	
	private final String FIELD_ID = "Id";
	private final String FIELD_STATUS = "Status";
	private final String FIELD_CREATE_DATE = "CreateDate";
	private final String FIELD_ORDER_DATE = "OrderDate";
	private final String FIELD_PRODUCT_NAME = "ProductName";
	private final String FIELD_CUSTOMER_ID = "CustomerId";
	private final String FIELD_ORDER_ID = "OrderId";
	private final String FIELD_PRODUCT_ID = "ProductId";
	
	
	/**
	 * Compares the primitive Ids with ==, so two records with Id 7 are equal regardless of their
	 * other fields.
	 */
	@Override
	public boolean equals(Object o) {
			return o instanceof CommentingList && ((CommentingList) o).getId() == mId;
	}
	
	public String getCreateDate() {
		return mCreateDate;
	}
	
	public int getCustomerId() {
		return mCustomerId;
	}
	
	public long getId() {
		return mId;
	}
	
	public String getOrderDate() {
		return mOrderDate;
	}
	
	public long getOrderId() {
		return mOrderId;
	}
	
	public String getProductId() {
		return mProductId;
	}
	
	public String getProductName() {
		return mProductName;
	}
	
	public int getStatus() {
		return mStatus;
	}

	/**
	 * Long.hashCode folds the high and low 32 bits together with XOR, so Id 7 hashes to 7,
	 * matching equals.
	 */
	@Override
	public int hashCode() {
		return Long.valueOf(mId).hashCode();
	}

	public void setCreateDate(String mCreateDate) {
		this.mCreateDate = mCreateDate;
	}

	public void setCustomerId(int mCustomerId) {
		this.mCustomerId = mCustomerId;
	}

	public void setId(long mId) {
		this.mId = mId;
	}

	public void setOrderDate(String mOrderDate) {
		this.mOrderDate = mOrderDate;
	}

	public void setOrderId(long mOrderId) {
		this.mOrderId = mOrderId;
	}

	public void setProductId(String mProductId) {
		this.mProductId = mProductId;
	}

	public void setProductName(String mProductName) {
		this.mProductName = mProductName;
	}

	public void setStatus(int mStatus) {
		this.mStatus = mStatus;
	}



}
