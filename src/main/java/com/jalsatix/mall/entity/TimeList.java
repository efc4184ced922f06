package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 配送日期的Entity: Key is the delivery date, shown on its button and sent back with the order.
 */
public class TimeList {

	/**
	 * A final String set from a literal is a compile-time constant, which the annotation requires;
	 * the JSON field name is "Key".
	 */
	private final String FIELD_KEY = "Key";
	@SerializedName(FIELD_KEY)
	private String mKey;

	public String getKey() {
		return mKey;
	}

	public void setKey(String mKey) {
		this.mKey = mKey;
	}

}
