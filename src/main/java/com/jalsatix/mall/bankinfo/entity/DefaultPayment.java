/*
 * Gson-mapped default payment option with a bank name, description, name and type. Its Channels
 * key is read into a list of PaymentList groups, not into Channel objects. PaymentList reads its
 * own Channels key as Channel items, so the two types nest differently.
 */
package com.jalsatix.mall.bankinfo.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultPayment {

	@SerializedName("BankName")
	private String mBankName;
	@SerializedName("Desc")
	private String mDesc;
	@SerializedName("Name")
	private String mName;
	/**
	 * Only this annotation ties the JSON key Channels to mPaymentLists and its accessors
	 * getmPaymentLists and setmPaymentLists. If the key is absent, the field stays null.
	 */
	@SerializedName("Channels")
	private List<PaymentList> mPaymentLists;
	@SerializedName("Type")
	private String mType;

	private final String FIELD_TYPE = "Type";
	private final String FIELD_BANK_NAME = "BankName";
	private final String FIELD_CHANNELS = "Channels";
	private final String FIELD_DESC = "Desc";
	private final String FIELD_NAME = "Name";

	public String getBankName() {
		return mBankName;
	}

	public String getDesc() {
		return mDesc;
	}

	public String getName() {
		return mName;
	}

	public String getType() {
		return mType;
	}

	public List<PaymentList> getmPaymentLists() {
		return mPaymentLists;
	}

	public void setBankName(String bankName) {
		mBankName = bankName;
	}

	public void setDesc(String desc) {
		mDesc = desc;
	}

	public void setName(String name) {
		mName = name;
	}

	public void setType(String type) {
		mType = type;
	}

	public void setmPaymentLists(List<PaymentList> list) {
		this.mPaymentLists = list;
	}

}
