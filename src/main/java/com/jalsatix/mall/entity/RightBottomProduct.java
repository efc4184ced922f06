/*
 * Holds one entry with a title, image, link and sort position; it implements Serializable and all
 * four fields are Strings or an int, so the whole object can go through Java serialization.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;

public class RightBottomProduct implements Serializable{

	private String Title;
	private String Image;
	private String Link;
	private int SortId;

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
		return "RightBottomProduct [Title=" + Title + ", Image=" + Image
				+ ", Link=" + Link + ", SortId=" + SortId + "]";
	}

}
