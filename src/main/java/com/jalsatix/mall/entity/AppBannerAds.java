/*
 * Holds one banner ad entry mapped from JSON by field name: image, link, title and a sort id.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;

public class AppBannerAds implements Serializable {

	private String Image;
	private String Link;
	/**
	 * An int, so an entry whose JSON omits it keeps 0.
	 */
	private int SortId;
	private String Title;

	public String getImage() {
		return Image;
	}

	public String getLink() {
		return Link;
	}

	public int getSortId() {
		return SortId;
	}

	public String getTitle() {
		return Title;
	}

	public void setImage(String image) {
		Image = image;
	}

	public void setLink(String link) {
		Link = link;
	}

	public void setSortId(int sortId) {
		SortId = sortId;
	}

	public void setTitle(String title) {
		Title = title;
	}

	@Override
	public String toString() {
		// Title comes first here although it is declared last.
		return "AppBannerAds [Title=" + Title + ", Image=" + Image + ", Link="
				+ Link + ", SortId=" + SortId + "]";
	}

}
