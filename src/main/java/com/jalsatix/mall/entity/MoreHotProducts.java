/*
 * Serializable bean holding a title, an image, a link and a sort position; it has plain accessors
 * and a toString that lists all four values.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;

public class MoreHotProducts implements Serializable{
	private String Title;   //标题
	private String Image;   //图片
	private String Link;     //链接
	/**
	 * SortId is an int and reads as 0 until setSortId is called.
	 */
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
		return "MoreHotProducts [Title=" + Title + ", Image=" + Image
				+ ", Link=" + Link + ", SortId=" + SortId + "]";
	}
	
}
