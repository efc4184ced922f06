/*
 * Gson-mapped payment group: a bank name, description, name and type, plus the Channel entries
 * read from its Channels key. BankInfo holds these under its PaymentList key, and DefaultPayment
 * holds them under its Channels key.
 */
package com.jalsatix.mall.bankinfo.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentList {
	@SerializedName("BankName")
	private String mBankName;
	/**
	 * A missing key leaves this null, not empty. Channel compares by Id, so contains and indexOf
	 * on this list match on Id alone.
	 */
	@SerializedName("Channels")
	private List<Channel> mChannels;
	@SerializedName("Desc")
	private String mDesc;
	@SerializedName("Name")
	private String mName;
	@SerializedName("Type")
	private String mType;

	private final String FIELD_TYPE = "Type";
	private final String FIELD_BANK_NAME = "BankName";
	private final String FIELD_CHANNELS = "Channels";
	private final String FIELD_DESC = "Desc";
	private final String FIELD_NAME = "Name";
	private final String FIELD_CHANNELSS = "Channels";

	public String getBankName() {
		return mBankName;
	}

	public List<Channel> getChannels() {
		return mChannels;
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

	public void setBankName(String bankName) {
		mBankName = bankName;
	}

	public void setChannels(List<Channel> channels) {
		mChannels = channels;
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
}
