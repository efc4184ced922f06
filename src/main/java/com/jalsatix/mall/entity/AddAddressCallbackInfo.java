package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 添加地址MODAL
 */
public class AddAddressCallbackInfo {
	private final String FIELD_ERROR_TYPE = "ErrorType",
			FIELD_IS_SUCCESS = "IsSuccess",
			FIELD_ERROR_MESSAGE = "ErrorMessage",
			FIELD_SUCCESS_MESSAGE = "SuccessMessage";

	public AddAddressCallbackInfo () {
	}
	/**
	 * Null when the response has no ErrorMessage key. A missing ErrorType leaves 0 and a missing
	 * IsSuccess leaves false.
	 */
	@SerializedName(FIELD_ERROR_MESSAGE)
	private String mErrorMessage;
	@SerializedName(FIELD_ERROR_TYPE)
	private int mErrorType;
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;
	@SerializedName(FIELD_SUCCESS_MESSAGE)
	private String mSuccessMessage;
	
	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return mErrorMessage;
	}
	/**
	 * @return the errorType
	 */
	public int getErrorType() {
		return mErrorType;
	}
	/**
	 * @return the successMessage
	 */
	public String getSuccessMessage() {
		return mSuccessMessage;
	}
	/**
	 * @return the isSuccess
	 */
	public boolean isIsSuccess() {
		return mIsSuccess;
	}
	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.mErrorMessage = errorMessage;
	}
	/**
	 * @param errorType the errorType to set
	 */
	public void setErrorType(int errorType) {
		this.mErrorType = errorType;
	}
	/**
	 * @param isSuccess the isSuccess to set
	 */
	public void setIsSuccess(boolean isSuccess) {
		this.mIsSuccess = isSuccess;
	}
	/**
	 * @param successMessage the successMessage to set
	 */
	public void setSuccessMessage(String successMessage) {
		this.mSuccessMessage = successMessage;
	}
	
}
