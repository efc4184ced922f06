/*
 * Groups a list of product detail records under a showRegion code and its display name; the class
 * only stores these three values.
 */
package com.jalsatix.fresh.rpc.load.entity;

import java.util.List;

public class ReActivityProductQueryNormalListPo {
	private String showRegion;
	private String showRegionName;
	private List<ReCommodityQueryProductDetailPo> productDto;
	
	public List<ReCommodityQueryProductDetailPo> getProductDto() {
		return productDto;
	}
	public String getShowRegion() {
		return showRegion;
	}
	public String getShowRegionName() {
		return showRegionName;
	}
	/**
	 * Stores the caller's list reference, not a copy, so later changes to that list show through
	 * getProductDto.
	 */
	public void setProductDto(
			List<ReCommodityQueryProductDetailPo> productDto) {
		this.productDto = productDto;
	}
	public void setShowRegion(String showRegion) {
		this.showRegion = showRegion;
	}
	public void setShowRegionName(String showRegionName) {
		this.showRegionName = showRegionName;
	}
	
}
