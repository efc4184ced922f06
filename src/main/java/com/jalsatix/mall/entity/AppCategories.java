/*
 * Describes one category block mapped from JSON by field name: its name, sort id, a more link and
 * three product slots held as LeftProduct, RightTopProduct and RightBottomProduct objects. The
 * accessors only read or replace these references.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;

public class AppCategories implements Serializable {

	private String CategoryName;
	private int SortId;
	private String MoreLink;
	/**
	 * Each slot field has the same name as its type; Java tells the two apart by context, field in
	 * expressions and type in declarations.
	 */
	private LeftProduct LeftProduct;
	private RightTopProduct RightTopProduct;
	private RightBottomProduct RightBottomProduct;

	public String getCategoryName() {
		return CategoryName;
	}

	public LeftProduct getLeftProduct() {
		return LeftProduct;
	}

	public String getMoreLink() {
		return MoreLink;
	}

	public RightBottomProduct getRightBottomProduct() {
		return RightBottomProduct;
	}

	public RightTopProduct getRightTopProduct() {
		return RightTopProduct;
	}

	public int getSortId() {
		return SortId;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}

	public void setLeftProduct(LeftProduct leftProduct) {
		LeftProduct = leftProduct;
	}

	public void setMoreLink(String moreLink) {
		MoreLink = moreLink;
	}

	public void setRightBottomProduct(RightBottomProduct rightBottomProduct) {
		RightBottomProduct = rightBottomProduct;
	}

	public void setRightTopProduct(RightTopProduct rightTopProduct) {
		RightTopProduct = rightTopProduct;
	}

	public void setSortId(int sortId) {
		SortId = sortId;
	}

	@Override
	public String toString() {
		// Nested slots are joined through string concatenation, so a missing slot prints as null
		// instead of throwing.
		return "AppCategories [CategoryName=" + CategoryName + ", SortId="
				+ SortId + ", MoreLink=" + MoreLink + ", LeftProduct="
				+ LeftProduct + ", RightTopProduct=" + RightTopProduct
				+ ", RightBottomProduct=" + RightBottomProduct + "]";
	}

}
