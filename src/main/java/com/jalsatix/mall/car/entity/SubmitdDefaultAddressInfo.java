/*
 * Holds the reply Gson builds from a JSON object with the keys IsSuccess, IsSupport and Address,
 * each bound to an m-prefixed field by @SerializedName, while the getters and setters only read
 * and write those fields. If a key is missing, its boolean stays false and Address stays null.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

public class SubmitdDefaultAddressInfo {

	@SerializedName("IsSuccess")
	private boolean mIsSuccess;

	@SerializedName("IsSupport")
	private boolean mIsSupport;

	@SerializedName("Address")
	private Address mAddress;

	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_IS_SUPPORT = "IsSupport";
	private final String FIELD_ADDRESS = "Address";

	public Address getAddress() {
		return mAddress;
	}

	public boolean isIsSuccess() {
		return mIsSuccess;
	}

	public boolean isIsSupport() {
		return mIsSupport;
	}

	public void setAddress(Address mAddress) {
		this.mAddress = mAddress;
	}

	public void setIsSuccess(boolean mIsSuccess) {
		this.mIsSuccess = mIsSuccess;
	}

	public void setIsSupport(boolean mIsSupport) {
		this.mIsSupport = mIsSupport;
	}

}
