/*
 * Wraps a server reply for regions: Success reports the outcome and Areas carries the list; mAreas
 * stays null if the JSON has no Areas key, so callers check it before iterating.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 州或直辖市(总)
 * 
 */
public class Region {

	private final String FIELD_SUCCESS = "Success";
	@SerializedName(FIELD_SUCCESS)
	private boolean mSuccess;

	private final String FIELD_AREAS = "Areas";
	@SerializedName(FIELD_AREAS)
	private List<Area> mAreas;

	public List<Area> getAreas() {
		return mAreas;
	}

	public boolean isSuccess() {
		return mSuccess;
	}

	public void setAreas(List<Area> mAreas) {
		this.mAreas = mAreas;
	}

	public void setSuccess(boolean mSuccess) {
		this.mSuccess = mSuccess;
	}

}
