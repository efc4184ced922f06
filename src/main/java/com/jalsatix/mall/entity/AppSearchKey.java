/*
 * Holds one search keyword and its sort id, bound from JSON keys that match the field names Title
 * and SortId.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;

public class AppSearchKey implements Serializable {
	
	private String Title;
	private int SortId;
	public int getSortId() {
		return SortId;
	}
	public String getTitle() {
		return Title;
	}
	public void setSortId(int sortId) {
		SortId = sortId;
	}
	public void setTitle(String title) {
		Title = title;
	}
	@Override
	public String toString() {
		return "AppSearchKey [Title=" + Title + ", SortId=" + SortId + "]";
	}

}
