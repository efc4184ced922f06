/*
 * Gson-mapped record with an Id, two amounts, start, end and create dates kept as plain strings,
 * binding details, and expired and available flags. Identity rests on the Id alone: equals and
 * hashCode both read only mId, so hash-based collections treat two records with the same Id as
 * one. No date parsing happens here.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

public class Datum {
	private final String FIELD_LEFT_AMOUNT = "LeftAmount";
	private final String FIELD_IS_EXPIRED = "IsExpired";
	private final String FIELD_DATE_START = "DateStart";
	private final String FIELD_ID = "Id";
	private final String FIELD_CREATE_DATE = "CreateDate";
	private final String FIELD_BIND_CUSTOMER_ID = "BindCustomerId";
	private final String FIELD_TOTAL_AMOUNT = "TotalAmount";
	private final String FIELD_DATE_END = "DateEnd";
	private final String FIELD_SOURCE_FROM = "SourceFrom";
	private final String FIELD_ISAVAILABLE = "Isavailable";
	private final String FIELD_BIND_BY = "BindBy";

	/**
	 * LeftAmount and TotalAmount are doubles, so fractional amounts are held in binary floating
	 * point.
	 */
	@SerializedName(FIELD_LEFT_AMOUNT)
	private double mLeftAmount;
	@SerializedName(FIELD_IS_EXPIRED)
	private boolean mIsExpired;
	@SerializedName(FIELD_DATE_START)
	private String mDateStart;
	@SerializedName(FIELD_ID)
	private String mId;
	@SerializedName(FIELD_CREATE_DATE)
	private String mCreateDate;
	@SerializedName(FIELD_BIND_CUSTOMER_ID)
	private String mBindCustomerId;
	@SerializedName(FIELD_TOTAL_AMOUNT)
	private double mTotalAmount;
	@SerializedName(FIELD_DATE_END)
	private String mDateEnd;
	@SerializedName(FIELD_SOURCE_FROM)
	private String mSourceFrom;
	@SerializedName(FIELD_ISAVAILABLE)
	private boolean mIsavailable;
	@SerializedName(FIELD_BIND_BY)
	private String mBindBy;
	
	public Datum() {
		super();
	}
	
	/**
	 * Two instances are equal when the other object is a Datum and both Ids are equal or both are
	 * null; amounts, dates and flags are ignored. For example, records with Id "A" and LeftAmount
	 * 5 and 9 compare equal, so a HashSet keeps only the first one added. A null argument fails
	 * the instanceof test and gives false.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Datum && (mId == null ? ((Datum)obj).getId() == null : mId.equals(((Datum)obj).getId())))
			return true;
		else
			return false;
	}

	public String getBindBy() {
		return mBindBy;
	}

	public String getBindCustomerId() {
		return mBindCustomerId;
	}

	public String getCreateDate() {
		return mCreateDate;
	}

	public String getDateEnd() {
		return mDateEnd;
	}

	public String getDateStart() {
		return mDateStart;
	}

	public String getId() {
		return mId;
	}

	public double getLeftAmount() {
		return mLeftAmount;
	}

	public String getSourceFrom() {
		return mSourceFrom;
	}

	public double getTotalAmount() {
		return mTotalAmount;
	}

	/**
	 * Hashes only the Id, and gives 0 for a null Id, so that equal objects always share a hash
	 * code. Changing the Id of an object already stored in a HashSet or HashMap strands it under
	 * its old hash.
	 */
	@Override
	public int hashCode() {
		return mId == null ? 0 : mId.hashCode();
	}

	public boolean isIsExpired() {
		return mIsExpired;
	}

	public boolean isIsavailable() {
		return mIsavailable;
	}

	public void setBindBy(String mBindBy) {
		this.mBindBy = mBindBy;
	}

	public void setBindCustomerId(String mBindCustomerId) {
		this.mBindCustomerId = mBindCustomerId;
	}

	public void setCreateDate(String mCreateDate) {
		this.mCreateDate = mCreateDate;
	}

	public void setDateEnd(String mDateEnd) {
		this.mDateEnd = mDateEnd;
	}

	public void setDateStart(String mDateStart) {
		this.mDateStart = mDateStart;
	}

	public void setId(String mId) {
		this.mId = mId;
	}

	public void setIsExpired(boolean mIsExpired) {
		this.mIsExpired = mIsExpired;
	}

	public void setIsavailable(boolean mIsavailable) {
		this.mIsavailable = mIsavailable;
	}

	public void setLeftAmount(double mLeftAmount) {
		this.mLeftAmount = mLeftAmount;
	}

	public void setSourceFrom(String mSourceFrom) {
		this.mSourceFrom = mSourceFrom;
	}

	public void setTotalAmount(double mTotalAmount) {
		this.mTotalAmount = mTotalAmount;
	}
	

}
