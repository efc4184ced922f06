/*
 * Gson-mapped reply holding a success flag, an error type, error and success messages, and the
 * Customer, Password, EncCustId, url, mark and Ext strings. Each field is bound to its key through
 * a FIELD_ constant, and any key not present leaves false, 0 or null. The accessors only store and
 * return values.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

public class PhoneCode {
	/**
	 * The doubled semicolons are empty declarations and change nothing.
	 */
	private final String FIELD_EXT = "Ext";;
	private final String FIELD_ERROR_TYPE = "ErrorType";;
	private final String FIELD_IS_SUCCESS = "IsSuccess";;
	/**
	 * The url and mark keys are lowercase, unlike the rest. Gson matches key names exactly, so the
	 * payload must use that same spelling.
	 */
	private final String FIELD_URL = "url";;
	private final String FIELD_PASSWORD = "Password";;
	private final String FIELD_CUSTOMER = "Customer";;
	private final String FIELD_MARK = "mark";;
	private final String FIELD_ERROR_MESSAGE = "ErrorMessage";;
	private final String FIELD_SUCCESS_MESSAGE = "SuccessMessage";;
	private final String FIELD_ENC_CUST_ID = "EncCustId";

	@SerializedName(FIELD_EXT)
	private String mExt;
	/**
	 * ErrorType is an int, so when the key is absent it reads as 0, which cannot be told apart
	 * from an explicit 0.
	 */
	@SerializedName(FIELD_ERROR_TYPE)
	private int mErrorType;
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;
	@SerializedName(FIELD_URL)
	private String mUrl;
	@SerializedName(FIELD_PASSWORD)
	private String mPassword;
	@SerializedName(FIELD_CUSTOMER)
	private String mCustomer;
	@SerializedName(FIELD_MARK)
	private String mMark;
	@SerializedName(FIELD_ERROR_MESSAGE)
	private String mErrorMessage;
	@SerializedName(FIELD_SUCCESS_MESSAGE)
	private String mSuccessMessage;
	@SerializedName(FIELD_ENC_CUST_ID)
	private String mEncCustId;
	
	public PhoneCode() {
		super();
	}

	public String getCustomer() {
		return mCustomer;
	}

	public String getEncCustId() {
		return mEncCustId;
	}

	public String getErrorMessage() {
		return mErrorMessage;
	}

	public int getErrorType() {
		return mErrorType;
	}

	public String getExt() {
		return mExt;
	}

	public String getMark() {
		return mMark;
	}

	public String getPassword() {
		return mPassword;
	}

	public String getSuccessMessage() {
		return mSuccessMessage;
	}

	public String getUrl() {
		return mUrl;
	}

	/**
	 * Only reports the flag from the payload; it is not derived from ErrorType or from the message
	 * fields.
	 */
	public boolean isIsSuccess() {
		return mIsSuccess;
	}

	public void setCustomer(String mCustomer) {
		this.mCustomer = mCustomer;
	}

	public void setEncCustId(String mEncCustId) {
		this.mEncCustId = mEncCustId;
	}

	public void setErrorMessage(String mErrorMessage) {
		this.mErrorMessage = mErrorMessage;
	}

	public void setErrorType(int mErrorType) {
		this.mErrorType = mErrorType;
	}

	public void setExt(String mExt) {
		this.mExt = mExt;
	}

	public void setIsSuccess(boolean mIsSuccess) {
		this.mIsSuccess = mIsSuccess;
	}

	public void setMark(String mMark) {
		this.mMark = mMark;
	}

	public void setPassword(String mPassword) {
		this.mPassword = mPassword;
	}

	public void setSuccessMessage(String mSuccessMessage) {
		this.mSuccessMessage = mSuccessMessage;
	}

	public void setUrl(String mUrl) {
		this.mUrl = mUrl;
	}

}
