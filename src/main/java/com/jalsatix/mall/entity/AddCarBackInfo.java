package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 添加购物车反回实体
 */
public class AddCarBackInfo {
	/**
	 * These values must match the add-to-cart response keys exactly, or Gson leaves the fields at
	 * their defaults.
	 */
	private final String FIELD_IS_SUCCESS = "IsSuccess",
			FIELD_TOTAL_AMOUNT = "TotalAmount",
			FIELD_QUANTITY_COUNT = "QuantityCount";

	public AddCarBackInfo() {
	}
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;
	@SerializedName(FIELD_QUANTITY_COUNT)
	private int mQuantityCount;
	/**
	 * This is parsed as a double, so a total such as 12.5 keeps its fraction. It stays 0.0 when
	 * absent.
	 */
	@SerializedName(FIELD_TOTAL_AMOUNT)
	private double mTotalAmount;
	/**
	 * @return the quantityCount
	 */
	public int getQuantityCount() {
		return mQuantityCount;
	}
	/**
	 * @return the totalAmount
	 */
	public double getTotalAmount() {
		return mTotalAmount;
	}
	/**
	 * @return the isSuccess
	 */
	public boolean isIsSuccess() {
		return mIsSuccess;
	}
	/**
	 * @param isSuccess the isSuccess to set
	 */
	public void setIsSuccess(boolean isSuccess) {
		this.mIsSuccess = isSuccess;
	}
	/**
	 * @param quantityCount the quantityCount to set
	 */
	public void setQuantityCount(int quantityCount) {
		this.mQuantityCount = quantityCount;
	}
	/**
	 * @param totalAmount the totalAmount to set
	 */
	public void setTotalAmount(double totalAmount) {
		this.mTotalAmount = totalAmount;
	}
}
