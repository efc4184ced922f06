/*
 * Holds one Gson-mapped address book reply: a success flag, an error type, error and success
 * messages, the default address id and a linked list of AddressList entries. Each field is bound
 * to its JSON key through @SerializedName, using the string constants below. The getters and
 * setters only read or replace these fields, with no checks.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

/**
 * 地址簿
 */
public class AddressManage {
	/**
	 * These constants are instance fields, but their constant initializers make them compile-time
	 * constants, which is what lets them be used as annotation values below; renaming a JSON key
	 * means changing only its string here.
	 */
	private final String FIELD_DEFAULT_ADDRESS_ID = "DefaultAddressId",
			FIELD_ADDRESS_LIST = "AddressList", FIELD_ERROR_TYPE = "ErrorType",
			FIELD_IS_SUCCESS = "IsSuccess",
			FIELD_ERROR_MESSAGE = "ErrorMessage",
			FIELD_SUCCESS_MESSAGE = "SuccessMessage";
	/**
	 * When the key is absent Gson leaves this null, so guard before iterating; the String fields
	 * behave the same, while mErrorType stays 0 and mIsSuccess false.
	 */
	@SerializedName(FIELD_ADDRESS_LIST)
	private LinkedList<AddressList> mAddressLists;
	@SerializedName(FIELD_ERROR_MESSAGE)
	private String mErrorMessage;
	@SerializedName(FIELD_ERROR_TYPE)
	private int mErrorType;
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;
	@SerializedName(FIELD_SUCCESS_MESSAGE)
	private String mSuccessMessage;
	@SerializedName(FIELD_DEFAULT_ADDRESS_ID)
	private String mDefaultAddressId;
	/**
	 * @return the addressLists
	 */
	public LinkedList<AddressList> getAddressLists() {
		// Returns the stored list itself, so changes a caller makes to it show up in this object.
		return mAddressLists;
	}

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
	 * @param addressLists
	 *            the addressLists to set
	 */
	public void setAddressLists(LinkedList<AddressList> addressLists) {
		this.mAddressLists = addressLists;
	}

	/**
	 * @param errorMessage
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.mErrorMessage = errorMessage;
	}

	/**
	 * @param errorType
	 *            the errorType to set
	 */
	public void setErrorType(int errorType) {
		this.mErrorType = errorType;
	}

	/**
	 * @param isSuccess
	 *            the isSuccess to set
	 */
	public void setIsSuccess(boolean isSuccess) {
		this.mIsSuccess = isSuccess;
	}

	/**
	 * @param successMessage
	 *            the successMessage to set
	 */
	public void setSuccessMessage(String successMessage) {
		this.mSuccessMessage = successMessage;
	}
	/**
	 * @return the mDefaultAddressId
	 */
	public String getmDefaultAddressId() {
		return mDefaultAddressId;
	}

	/**
	 * @param mDefaultAddressId the mDefaultAddressId to set
	 */
	public void setmDefaultAddressId(String mDefaultAddressId) {
		this.mDefaultAddressId = mDefaultAddressId;
	}

	@Override
	public String toString() {
		// Also prints the key constants; the list part is built from each entry's
		// AddressList.toString, so one call can give a very long line.
		return "AddressManage [FIELD_DEFAULT_ADDRESS_ID=" + FIELD_DEFAULT_ADDRESS_ID
				+ ", FIELD_ADDRESS_LIST=" + FIELD_ADDRESS_LIST
				+ ", FIELD_ERROR_TYPE=" + FIELD_ERROR_TYPE
				+ ", FIELD_IS_SUCCESS=" + FIELD_IS_SUCCESS
				+ ", FIELD_ERROR_MESSAGE=" + FIELD_ERROR_MESSAGE
				+ ", FIELD_SUCCESS_MESSAGE=" + FIELD_SUCCESS_MESSAGE
				+ ", mDefaultAddressId=" + mDefaultAddressId
				+ ", mAddressLists=" + mAddressLists + ", mErrorType="
				+ mErrorType + ", mIsSuccess=" + mIsSuccess
				+ ", mErrorMessage=" + mErrorMessage + ", mSuccessMessage="
				+ mSuccessMessage + "]";
	}
}
