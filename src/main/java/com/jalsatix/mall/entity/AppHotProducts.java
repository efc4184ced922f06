/*
 * Holds one hot product entry mapped from JSON by field name: id, image, name, sort order, market
 * and current prices, and a present flag with its type.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;

public class AppHotProducts implements Serializable {

	/**
	 * The id is a String, not a number, so ids must be compared with equals.
	 */
	private String Id;
	private String Image;
	private int SortId;
	private String ProductName;
	/**
	 * Both prices are plain doubles; no currency or scale is kept here.
	 */
	private double MarketPrice;
	private double CurrentPrice;
	private boolean HasPresent;
	/**
	 * An int, so it reads 0 when the JSON leaves it out; it is the only field toString does not
	 * print.
	 */
	private int PresentType;
	public String getId() {
		return Id;
	}
	public String getImage() {
		return Image;
	}
	public double getMarketPrice() {
		return MarketPrice;
	}
	public int getPresentType() {
		return PresentType;
	}
	public String getProductName() {
		return ProductName;
	}
	public int getSortId() {
		return SortId;
	}
	public boolean isHasPresent() {
		return HasPresent;
	}
	public void setCurrentPrice(double currentPrice) {
		CurrentPrice = currentPrice;
	}
	public void setHasPresent(boolean hasPresent) {
		HasPresent = hasPresent;
	}
	public void setId(String id) {
		Id = id;
	}
	public void setImage(String image) {
		Image = image;
	}
	public void setMarketPrice(double marketPrice) {
		MarketPrice = marketPrice;
	}
	public void setPresentType(int presentType) {
		PresentType = presentType;
	}
	
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public void setSortId(int sortId) {
		SortId = sortId;
	}
	public double getCurrentPrice() {
		return CurrentPrice;
	}
	@Override
	public String toString() {
		return "AppHotProducts [Id=" + Id + ", Image=" + Image + ", SortId="
				+ SortId + ", ProductName=" + ProductName + ", MarketPrice="
				+ MarketPrice + ", CurrentPrice=" + CurrentPrice
				+ ", HasPresent=" + HasPresent + "]";
	}
	
}
