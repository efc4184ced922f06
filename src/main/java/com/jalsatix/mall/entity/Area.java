package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 地区地址簿
 */
public class Area {
	/**
	 * These are the JSON keys for an area record.
	 */
	private final String FIELD_ID = "Id",
			FIELD_NAME = "Name",
			FIELD_IS_SHOW = "IsShow";
	
	public Area () {
	}
	@SerializedName(FIELD_ID)
	private long	mId;
	@SerializedName(FIELD_NAME)
	private String	mName;
	/**
	 * IsShow is kept as a String, so any value the server sends is stored as it is.
	 */
	@SerializedName(FIELD_IS_SHOW)
	private String  mIsShow;
	
	/**
	 * Two areas are equal when their ids match, whatever their names.
	 */
	@Override
	public boolean equals (Object o) {
		return o instanceof Area && ((Area) o).getId() == mId; 
	}
	
	/**
	 * @return the id
	 */
	public long getId() {
		return mId;
	}
	/**
	 * @return the isShow
	 */
	public String getIsShow() {
		return mIsShow;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return mName;
	}

	/**
	 * This stays consistent with equals. For example, id 5 hashes to 5, because Long hashing folds
	 * the high 32 bits into the low 32 bits.
	 */
	@Override
	public int hashCode() {
		return Long.valueOf(mId).hashCode();
	}
	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.mId = id;
	}
	/**
	 * @param isShow
	 *            the isShow to set
	 */
	public void setIsShow(String isShow) {
		this.mIsShow = isShow;
	}
	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.mName = name;
	}
}
