/*
 * Top-level result of an order-detail response as Gson maps it. An outcome flag, error type and
 * messages sit beside the payment figures, the order header, a channel discount and a gift-card
 * list. The nested objects use the OrderHeader, ChannelDiscount and GiftCardPSList types, so one
 * deserialization call fills the whole tree. No method here derives or cross-checks values. Absent
 * keys leave their fields at Java defaults (false, 0, null), so a response without OrderHeader
 * yields null from getOrderHeader.
 */
package com.jalsatix.mall.orderdetail.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailInfo {
    @SerializedName("ChannelDiscount")
    private ChannelDiscount mChannelDiscount;

    @SerializedName("TotalPayedDepositAmount")
    private double mTotalPayedDepositAmount;

    @SerializedName("ErrorType")
    private int mErrorType;

    /**
     * Unlike the other amounts, this total is kept as a String. Arithmetic needs it parsed first,
     * and a missing key gives null rather than 0.
     */
    @SerializedName("TotalPayedAmount")
    private String mTotalPayedAmount;

    @SerializedName("IsSuccess")
    private boolean mIsSuccess;

    /**
     * Elements deserialize into GiftCardPSList, which has no fields, so only the number of entries
     * survives. The list is null if the key is absent.
     */
    @SerializedName("GiftCardPSList")
    private List<GiftCardPSList> mGiftCardPSLists;

    /**
     * Points paid are held as a whole number in an int.
     */
    @SerializedName("PayedPoint")
    private int mPayedPoint;

    @SerializedName("OrderHeader")
    private OrderHeader mOrderHeader;

    @SerializedName("ShouldPayAmount")
    private double mShouldPayAmount;

    @SerializedName("ErrorMessage")
    private String mErrorMessage;

    @SerializedName("SuccessMessage")
    private String mSuccessMessage;

    /**
     * These constants repeat the annotation keys as per-instance strings and must be edited
     * together with them.
     */
    private final String FIELD_CHANNEL_DISCOUNT = "ChannelDiscount";
    private final String FIELD_TOTAL_PAYED_DEPOSIT_AMOUNT = "TotalPayedDepositAmount";
    private final String FIELD_ERROR_TYPE = "ErrorType";
    private final String FIELD_TOTAL_PAYED_AMOUNT = "TotalPayedAmount";
    private final String FIELD_IS_SUCCESS = "IsSuccess";
    private final String FIELD_GIFT_CARD_PS_LIST = "GiftCardPSList";
    private final String FIELD_PAYED_POINT = "PayedPoint";
    private final String FIELD_ORDER_HEADER = "OrderHeader";
    private final String FIELD_SHOULD_PAY_AMOUNT = "ShouldPayAmount";
    private final String FIELD_ERROR_MESSAGE = "ErrorMessage";
    private final String FIELD_SUCCESS_MESSAGE = "SuccessMessage";

    public ChannelDiscount getChannelDiscount() {
        return mChannelDiscount;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public int getErrorType() {
        return mErrorType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's state.
     */
    public List<GiftCardPSList> getGiftCardPSLists() {
        return mGiftCardPSLists;
    }

    public OrderHeader getOrderHeader() {
        return mOrderHeader;
    }

    public int getPayedPoint() {
        return mPayedPoint;
    }

    public double getShouldPayAmount() {
        return mShouldPayAmount;
    }

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public String getTotalPayedAmount() {
        return mTotalPayedAmount;
    }

    public double getTotalPayedDepositAmount() {
        return mTotalPayedDepositAmount;
    }

    public boolean isIsSuccess() {
        return mIsSuccess;
    }

    public void setChannelDiscount(ChannelDiscount channelDiscount) {
        mChannelDiscount = channelDiscount;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public void setErrorType(int errorType) {
        mErrorType = errorType;
    }

    public void setGiftCardPSLists(List<GiftCardPSList> giftCardPSLists) {
        mGiftCardPSLists = giftCardPSLists;
    }

    public void setIsSuccess(boolean isSuccess) {
        mIsSuccess = isSuccess;
    }

    public void setOrderHeader(OrderHeader orderHeader) {
        mOrderHeader = orderHeader;
    }

    public void setPayedPoint(int payedPoint) {
        mPayedPoint = payedPoint;
    }

    public void setShouldPayAmount(double shouldPayAmount) {
        mShouldPayAmount = shouldPayAmount;
    }

    public void setSuccessMessage(String successMessage) {
        mSuccessMessage = successMessage;
    }

    public void setTotalPayedAmount(String totalPayedAmount) {
        mTotalPayedAmount = totalPayedAmount;
    }

    public void setTotalPayedDepositAmount(double totalPayedDepositAmount) {
        mTotalPayedDepositAmount = totalPayedDepositAmount;
    }
}
