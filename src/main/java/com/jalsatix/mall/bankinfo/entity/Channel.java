/*
 * Gson-mapped payment channel inside a PaymentList, read from the keys Id, ImgBig, ImgHost and
 * Name. The fields des and type have no annotation, so Gson maps them by their own names. Equality
 * and hashing use only the Id, so two channels with the same Id are equal even if their names or
 * images differ.
 */
package com.jalsatix.mall.bankinfo.entity;

import com.google.gson.annotations.SerializedName;

public class Channel {
	@SerializedName("Id")
	private String mId;
	@SerializedName("ImgBig")
	private String mImgBig;
	@SerializedName("ImgHost")
	private String mImgHost;
	@SerializedName("Name")
	private String mName;
	/**
	 * Gson uses the implicit no-arg constructor, so this default survives when the JSON has no des
	 * key; setDes replaces it.
	 */
	private String des = "在线支付";
	private String type;

	private final String FIELD_IMG_BIG = "ImgBig";
	private final String FIELD_ID = "Id";
	private final String FIELD_NAME = "Name";
	private final String FIELD_IMG_HOST = "ImgHost";

	@Override
	public boolean equals(Object o) {
		// instanceof is false for null, so equals(null) returns false instead of throwing.
		if (!(o instanceof Channel)) {
			return false;
		}
		String otherId = ((Channel) o).getId();
		return mId == null ? otherId == null : mId.equals(otherId);
	}

	public String getDes() {
		return des;
	}

	public String getId() {
		return mId;
	}

	public String getImgBig() {
		return mImgBig;
	}

	public String getImgHost() {
		return mImgHost;
	}

	public String getName() {
		return mName;
	}

	public String getType() {
		return type;
	}

	@Override
	public int hashCode() {
		// A null Id hashes to 0, matching equals, which treats null Ids as equal.
		return mId == null ? 0 : mId.hashCode();
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setId(String id) {
		mId = id;
	}

	public void setImgBig(String imgBig) {
		mImgBig = imgBig;
	}

	public void setImgHost(String imgHost) {
		mImgHost = imgHost;
	}

	public void setName(String name) {
		mName = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Prints the constant "Name" and then the Id and name, e.g. Channel [FIELD_NAME=Name,
		// mId=7, mName=Card].
		return "Channel [FIELD_NAME=" + FIELD_NAME + ", mId=" + mId + ", mName=" + mName + "]";
	}

}
