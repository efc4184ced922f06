/*
 * Holds one product-style entry as mutable fields with pass-through getters and setters and no
 * validation. cuPrice, orPrice, limit, sorting and validInv are ints and every other field is a
 * String. Each field is 0 or null until it is set. There is no equals or hashCode, so two entries
 * with the same id compare unequal and do not merge in sets.
 */
package com.jalsatix.fresh.rpc.load.data;

public class ReActivityProductQueryNormalItemPo {
	/**
	 * boundDepotGoodsId and depotGoodsId are separate Strings, and nothing in this class links or
	 * checks one against the other.
	 */
	private String boundDepotGoodsId;
	/**
	 * cuPrice and orPrice are ints here, but ReProductDetailBaokuanItemPo stores fields of the
	 * same names as doubles. Copying a value across needs an explicit cast that drops the
	 * fraction, so 9.9 becomes 9.
	 */
	private int cuPrice;
	private String depotGoodsId;
	/**
	 * discount is a String, not a number, so it must be parsed before any arithmetic.
	 */
	private String discount;
	private String id;
	private String imageUrl;
	private int limit;
	private String name;
	private int orPrice;
	private String pacType;
	private String productSort;
	private String remark;
	private String showRegion;
	private String showRegionName;
	private String showType;
	/**
	 * sorting is a plain int, and this class does no ordering itself, so any sort by this value
	 * happens in the code that holds the list.
	 */
	private int sorting;
	private String thirdId;
	private String thirdType;
	private String unit;
	/**
	 * validInv defaults to 0, so an entry whose value was never set looks the same as one set to
	 * 0.
	 */
	private int validInv;

	public String getBoundDepotGoodsId() {
		return boundDepotGoodsId;
	}

	public int getCuPrice() {
		return cuPrice;
	}

	public String getDepotGoodsId() {
		return depotGoodsId;
	}

	public String getDiscount() {
		return discount;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getLimit() {
		return limit;
	}

	public String getName() {
		return name;
	}

	public int getOrPrice() {
		return orPrice;
	}

	public String getPacType() {
		return pacType;
	}

	public String getProductSort() {
		return productSort;
	}

	public String getRemark() {
		return remark;
	}

	public String getShowRegion() {
		return showRegion;
	}

	public String getShowRegionName() {
		return showRegionName;
	}

	public String getShowType() {
		return showType;
	}

	public int getSorting() {
		return sorting;
	}

	public String getThirdId() {
		return thirdId;
	}

	public String getThirdType() {
		return thirdType;
	}

	public String getUnit() {
		return unit;
	}

	public int getValidInv() {
		return validInv;
	}

	public void setBoundDepotGoodsId(String boundDepotGoodsId) {
		this.boundDepotGoodsId = boundDepotGoodsId;
	}

	public void setCuPrice(int cuPrice) {
		this.cuPrice = cuPrice;
	}

	public void setDepotGoodsId(String depotGoodsId) {
		this.depotGoodsId = depotGoodsId;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrPrice(int orPrice) {
		this.orPrice = orPrice;
	}

	public void setPacType(String pacType) {
		this.pacType = pacType;
	}

	public void setProductSort(String productSort) {
		this.productSort = productSort;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setShowRegion(String showRegion) {
		this.showRegion = showRegion;
	}

	public void setShowRegionName(String showRegionName) {
		this.showRegionName = showRegionName;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public void setSorting(int sorting) {
		this.sorting = sorting;
	}

	public void setThirdId(String thirdId) {
		this.thirdId = thirdId;
	}

	public void setThirdType(String thirdType) {
		this.thirdType = thirdType;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setValidInv(int validInv) {
		this.validInv = validInv;
	}

}
