package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 取得礼品卡信息
 */
public class CashBonuInfo {
	/**
	 * Result must match the response key.
	 */
	private final String FIELD_RESULT = "Result";

	public CashBonuInfo() {
	}

	/**
	 * Null when the Result key is absent.
	 */
	@SerializedName(FIELD_RESULT)
	private Result	mResult;

	/**
	 * @return the result
	 */
	public Result getResult() {
		return mResult;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(Result result) {
		this.mResult = result;
	}
}
