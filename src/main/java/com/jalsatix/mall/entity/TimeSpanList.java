/*
 * Holds one pair of String values that Gson fills from the Key and Value JSON keys; its accessors
 * keep the m prefix, as in getmKey and setmValue.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 运送时间和具体的Entity
 * 
 */
public class TimeSpanList {

	private final String FIELD_VALUE = "Value";
	private final String FIELD_KEY = "Key";
	@SerializedName(FIELD_VALUE)
	private String mValue;
	@SerializedName(FIELD_KEY)
	private String mKey;

	public String getmKey() {
		return mKey;
	}

	public String getmValue() {
		return mValue;
	}

	public void setmKey(String mKey) {
		this.mKey = mKey;
	}

	public void setmValue(String mValue) {
		this.mValue = mValue;
	}

}
