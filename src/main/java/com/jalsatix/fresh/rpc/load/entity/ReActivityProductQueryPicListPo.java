/*
 * Flat record for one activity product with no behaviour beyond its getters and setters: String
 * ids, names and display settings sit beside double prices and int counters. It has no equals or
 * hashCode, so two instances with the same id are still distinct objects, for example as keys of a
 * HashMap.
 */
package com.jalsatix.fresh.rpc.load.entity;

public class ReActivityProductQueryPicListPo {
	/**
	 * Both goods ids are plain Strings, and the setters store them as given, null included.
	 */
	private String boundDepotGoodsId;
	/**
	 * cuPrice and orPrice are binary doubles, so decimal amounts such as 0.1 are held only
	 * approximately. The discount, by contrast, is a String and is not derived from the two prices
	 * here.
	 */
	private double cuPrice;
	private String depotGoodsId;
	private String discount;
	private String id;
	private String imageUrl;
	private String name;
	private String pacType;
	/**
	 * The int fields sorting, limit and validInv start at 0 until a setter runs, and the setters
	 * accept any int, negatives included.
	 */
	private int sorting;
	/**
	 * productSort is a String kept apart from the int sorting field; neither is checked against
	 * the other.
	 */
	private String productSort;
	private String remark;
	private String showRegion;
	private String showRegionName;
	private String showType;
	private String thirdId;
	private String thirdType;
	private String unit;
	private int limit;
	private int validInv;
	private double orPrice;
	
	public String getBoundDepotGoodsId() {
		return boundDepotGoodsId;
	}
	public double getCuPrice() {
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
	public String getName() {
		return name;
	}
	public String getPacType() {
		return pacType;
	}
	public int getSorting() {
		return sorting;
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
	public String getThirdId() {
		return thirdId;
	}
	public String getThirdType() {
		return thirdType;
	}
	public String getUnit() {
		return unit;
	}
	
	public int getLimit() {
		return limit;
	}
	public int getValidInv() {
		return validInv;
	}
	/**
	 * Returns the stored double unchanged; no rounding is applied on the way in or out.
	 */
	public double getOrPrice() {
		return orPrice;
	}
	public void setBoundDepotGoodsId(String boundDepotGoodsId) {
		this.boundDepotGoodsId = boundDepotGoodsId;
	}
	public void setCuPrice(double cuPrice) {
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
	public void setName(String name) {
		this.name = name;
	}
	public void setPacType(String pacType) {
		this.pacType = pacType;
	}
	public void setSorting(int sorting) {
		this.sorting = sorting;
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
	public void setThirdId(String thirdId) {
		this.thirdId = thirdId;
	}
	public void setThirdType(String thirdType) {
		this.thirdType = thirdType;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	public void setValidInv(int validInv) {
		this.validInv = validInv;
	}
	public void setOrPrice(double orPrice) {
		this.orPrice = orPrice;
	}
	
}
