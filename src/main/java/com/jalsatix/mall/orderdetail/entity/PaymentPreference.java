/*
 * Holds one payment preference as mapped from JSON by Gson, whose @SerializedName annotations bind
 * each capitalised JSON key to its field. Identity rests on the id alone: equals and hashCode both
 * read only mId, so instances can be keyed in hash collections by id while the other fields stay
 * free to change.
 */
package com.jalsatix.mall.orderdetail.entity;

import com.google.gson.annotations.SerializedName;

public class PaymentPreference {
	/**
	 * The key names are constant expressions, which is what lets the annotations below use them;
	 * changing one renames the JSON key read and written for that field.
	 */
	private final String FIELD_CURRENCY = "Currency";
	private final String FIELD_ID = "Id";
	private final String FIELD_PARTY_ID = "PartyId";
	private final String FIELD_PAYMENT_TYPE = "PaymentType";
	private final String FIELD_PAYMENT_TYPE_DESC = "PaymentTypeDesc";
	private final String FIELD_TOTAL_AMOUNT = "TotalAmount";

	@SerializedName(FIELD_CURRENCY)
	private String mCurrency;

	@SerializedName(FIELD_ID)
	private Long mId;

	@SerializedName(FIELD_PARTY_ID)
	private String mPartyId;

	@SerializedName(FIELD_PAYMENT_TYPE)
	private String mPaymentType;

	@SerializedName(FIELD_PAYMENT_TYPE_DESC)
	private String mPaymentTypeDesc;

	/**
	 * A primitive double, so a missing TotalAmount leaves 0.0 rather than null.
	 */
	@SerializedName(FIELD_TOTAL_AMOUNT)
	private double mTotalAmount;

	@Override
	public boolean equals(Object o) {
		if (o instanceof PaymentPreference) {
			PaymentPreference pp = (PaymentPreference) o;
			// Two preferences are equal when both ids are null or both hold the same value;
			// currency, amount and type are ignored, e.g. id 7 with amount 10.0 equals id 7 with
			// amount 99.0.
			return (mId == null ? pp.getId() == null : mId.equals(pp.getId()));
		}
		return false;
	}

	public String getCurrency() {
		return mCurrency;
	}

	public Long getId() {
		return mId;
	}

	public String getPartyId() {
		return mPartyId;
	}

	public String getPaymentType() {
		return mPaymentType;
	}

	public String getPaymentTypeDesc() {
		return mPaymentTypeDesc;
	}

	public double getTotalAmount() {
		return mTotalAmount;
	}

	@Override
	public int hashCode() {
		// A null id hashes to zero, matching equals, which treats null ids as equal.
		return mId == null ? 0 : mId.hashCode();
	}

	public void setCurrency(String currency) {
		mCurrency = currency;
	}

	public void setId(Long id) {
		mId = id;
	}

	public void setPartyId(String paryId) {
		mPartyId = paryId;
	}

	public void setPaymentType(String paymentType) {
		mPaymentType = paymentType;
	}

	public void setPaymentTypeDesc(String paymentTypeDesc) {
		mPaymentTypeDesc = paymentTypeDesc;
	}

	public void setTotalAmount(double totalAmount) {
		mTotalAmount = totalAmount;
	}

}
