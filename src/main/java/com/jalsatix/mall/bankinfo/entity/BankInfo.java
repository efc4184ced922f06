/*
 * Gson-mapped bank information response: a success flag, the IsBlackCustomer flag, one
 * DefaultPayment and a list of PaymentList groups. Gson fills each field through its
 * @SerializedName key, and callers read it back through plain getters and setters.
 */
package com.jalsatix.mall.bankinfo.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankInfo {

	@SerializedName("DefaultPayment")
	private DefaultPayment mDefaultPayment;
	/**
	 * Gson leaves a boolean false when its key is absent, so a response without IsSuccess reads as
	 * not successful.
	 */
	@SerializedName("IsBlackCustomer")
	private boolean mIsBlackCustomer;
	@SerializedName("IsSuccess")
	private boolean mIsSuccess;
	/**
	 * If the PaymentList key is missing, this stays null rather than empty, so callers of
	 * getPaymentLists must check for null.
	 */
	@SerializedName("PaymentList")
	private List<PaymentList> mPaymentLists;

	private final String FIELD_DEFAULT_PAYMENT = "DefaultPayment";
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_PAYMENT_LIST = "PaymentList";
	private final String FIELD_IS_BLACK_CUSTOMER = "IsBlackCustomer";

	public DefaultPayment getDefaultPayment() {
		return mDefaultPayment;
	}

	public List<PaymentList> getPaymentLists() {
		return mPaymentLists;
	}

	public boolean isIsBlackCustomer() {
		return mIsBlackCustomer;
	}

	public boolean isIsSuccess() {
		return mIsSuccess;
	}

	public void setDefaultPayment(DefaultPayment defaultPayment) {
		mDefaultPayment = defaultPayment;
	}

	public void setIsBlackCustomer(boolean isBlackCustomer) {
		mIsBlackCustomer = isBlackCustomer;
	}

	public void setIsSuccess(boolean isSuccess) {
		mIsSuccess = isSuccess;
	}

	public void setPaymentLists(List<PaymentList> paymentLists) {
		mPaymentLists = paymentLists;
	}
}
