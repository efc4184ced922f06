/*
 * Pairs a product id with an option name and a selection flag; toString prints all three, and the
 * class is Serializable.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;

public class SubProduct implements Serializable {

	/**
	 * ProductId is a String here, unlike the long id used by Product, so comparing the two needs a
	 * conversion.
	 */
	private String ProductId;
	private String OptionMapsName;
	/**
	 * 尺寸或颜色是否被选择了
	 */
	private boolean IsSelected;

	public String getOptionMapsName() {
		return OptionMapsName;
	}

	public String getProductId() {
		return ProductId;
	}

	public boolean isIsSelected() {
		return IsSelected;
	}

	public void setIsSelected(boolean isSelected) {
		IsSelected = isSelected;
	}

	public void setOptionMapsName(String optionMapsName) {
		OptionMapsName = optionMapsName;
	}

	public void setProductId(String productId) {
		ProductId = productId;
	}

	@Override
	public String toString() {
		return "SubProduct [ProductId=" + ProductId + ", OptionMapsName="
				+ OptionMapsName + ", IsSelected=" + IsSelected + "]";
	}

}
