/*
 * Same shape as the bottom-area entry: title, image, link and SortId; being Serializable with only
 * String and int fields lets it travel whole through Java serialization, and toString prints all
 * four values.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;

public class RightTopProduct implements Serializable {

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
		return "RightTopProduct [Title=" + Title + ", Image=" + Image
				+ ", Link=" + Link + ", SortId=" + SortId + "]";
	}

}
