/*
 * Gson-mapped holder for two lists read from the TimeList and TimeSpanList keys of a response.
 * Either list stays null when its key is absent from the payload.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateInfo {
	private final String FIELD_TIME_LIST = "TimeList";
	private final String FIELD_FILTER_TIME_INFO = "FilterTimeInfo";
	private final String FIELD_TIME_SPAN_LIST = "TimeSpanList";
	
	/**
	 * Each element of the JSON array under TimeList is read into one TimeList object.
	 */
	@SerializedName(FIELD_TIME_LIST)
	private List<TimeList> mTimeLists;
	@SerializedName(FIELD_TIME_SPAN_LIST)
	private List<TimeSpanList> mTimeSpanLists;

	public DateInfo() {
	}

	public List<TimeList> getTimeLists() {
		return mTimeLists;
	}

	public List<TimeSpanList> getTimeSpanLists() {
		return mTimeSpanLists;
	}

	public void setTimeLists(List<TimeList> mTimeLists) {
		this.mTimeLists = mTimeLists;
	}

	public void setTimeSpanLists(List<TimeSpanList> mTimeSpanLists) {
		this.mTimeSpanLists = mTimeSpanLists;
	}

}
