/*
 * Holds one name and value pair that Gson reads from an element of a comment's ProductFeature
 * array, bound to FeatureOptionTypeName and FeatureOptionTypeValue; the getters and setters only
 * read and write the two strings.
 */
package com.jalsatix.mall.commentinfo.entity;

import com.google.gson.annotations.SerializedName;

public class ProductFeature {
	
	@SerializedName("FeatureOptionTypeValue")
	private String mFeatureOptionTypeValue;
	
	@SerializedName("FeatureOptionTypeName")
	private String mFeatureOptionTypeName;
	
	/**
	 * The same two JSON keys, spelled out as text.
	 */
	private final String FIELD_FEATURE_OPTION_TYPE_VALUE = "FeatureOptionTypeValue";
	private final String FIELD_FEATURE_OPTION_TYPE_NAME = "FeatureOptionTypeName";

	public String getFeatureOptionTypeName() {
		return mFeatureOptionTypeName;
	}
	
	public String getFeatureOptionTypeValue() {
		return mFeatureOptionTypeValue;
	}

	public void setFeatureOptionTypeName(String mFeatureOptionTypeName) {
		this.mFeatureOptionTypeName = mFeatureOptionTypeName;
	}

	public void setFeatureOptionTypeValue(String mFeatureOptionTypeValue) {
		this.mFeatureOptionTypeValue = mFeatureOptionTypeValue;
	}

}
