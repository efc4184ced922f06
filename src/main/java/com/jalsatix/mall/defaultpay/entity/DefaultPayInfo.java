/*
 * Gson-mapped response for the default-payment query. It holds a success flag, the default
 * payment, the list of available payment options and a black-customer flag.
 */
package com.jalsatix.mall.defaultpay.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultPayInfo {

    @SerializedName("DefaultPayment")
    private DefaultPayment mDefaultPayment;
    /**
     * Gson leaves a missing boolean key at false, so an absent IsSuccess reads as not successful.
     */
    @SerializedName("IsSuccess")
    private boolean mIsSuccess;
    /**
     * This is null when the PaymentList key is absent, so check it before iterating.
     */
    @SerializedName("PaymentList")
    private List<PaymentList> mPaymentLists;
    @SerializedName("IsBlackCustomer")
    private boolean mIsBlackCustomer;
    /**
     * These constants repeat the JSON keys used in the annotations above.
     */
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
