/*
 * Serializable bean holding a title, an image, a link and a sort position, with plain accessors
 * and a toString that prints all four values.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;

/**
 * 产品的图片和标题
 */
public class LeftProduct implements Serializable {
	private String Title;   //左边标题
	private String Image;   //左边图片
	private String Link;     //链接
	/**
	 * SortId is an int, so a value that was never set reads as 0.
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
		return "LeftProduct [Title=" + Title + ", Image=" + Image + ", Link="
				+ Link + ", SortId=" + SortId + "]";
	}
	
}
