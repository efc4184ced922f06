/*
 * Serializable product record with an identifier, a name, picture and link URLs, three prices,
 * evaluations, a description, images, option entries and several short text fields. Every member
 * is a plain getter or setter with no validation. The prices are Strings, so they keep the exact
 * text they were given, and any arithmetic on them has to parse them first.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;
import java.util.List;

/***
 * 产品实体
 */

public class MyProduct implements Serializable{
	/**
	 * Set explicitly to false until setHasStock is called, which is also the default a boolean
	 * field would get.
	 */
	private boolean hasStock = false;
	private String pro_id;
	private String name;
	private String pic_url;
	private String market_price;
	private String curent_price;
	private String promotion_price;
	private List<String> evalutes;
	private String description;
	private String lint_to_url;
	private String wapSite;
	/**
	 * Java serialization of a MyProduct also writes each SubProduct in this list, so writing an
	 * instance whose list is not empty throws NotSerializableException unless SubProduct is
	 * Serializable.
	 */
	private List<SubProduct> OptionMapsList;
	private boolean IsPromotion;
	private List<String> images;
	private String presentProduct;
	private String shortDes;
	private String brand;
	private String address;
	
	public String getAddress() {
		return address;
	}
	public String getBrand() {
		return brand;
	}
	public String getCurent_price() {
		return curent_price;
	}

	public String getDescription() {
		return description;
	}
	/**
	 * Returns the stored list itself, so a caller that edits the list edits this product.
	 */
	public List<String> getEvalutes() {
		return evalutes;
	}

	public List<String> getImages() {
		return images;
	}
	public String getLint_to_url() {
		return lint_to_url;
	}
	
	public String getMarket_price() {
		return market_price;
	}
	public String getName() {
		return name;
	}
	public List<SubProduct> getOptionMapsList() {
		return OptionMapsList;
	}
	public String getPic_url() {
		return pic_url;
	}
	public String getPresentProduct() {
		return presentProduct;
	}
	public String getPro_id() {
		return pro_id;
	}
	
	public String getPromotion_price() {
		return promotion_price;
	}
	public String getShortDes() {
		return shortDes;
	}

	public String getWapSite() {
		return wapSite;
	}
	public boolean isHasStock() {
		return hasStock;
	}
	public boolean isIsPromotion() {
		return IsPromotion;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setCurent_price(String curent_price) {
		this.curent_price = curent_price;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setEvalutes(List<String> evalutes) {
		this.evalutes = evalutes;
	}
	public void setHasStock(boolean hasStock) {
		this.hasStock = hasStock;
	}
	public void setImages(List<String> images) {
		this.images = images;
	}
	public void setIsPromotion(boolean isPromotion) {
		IsPromotion = isPromotion;
	}
	public void setLint_to_url(String lint_to_url) {
		this.lint_to_url = lint_to_url;
	}
	public void setMarket_price(String market_price) {
		this.market_price = market_price;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOptionMapsList(List<SubProduct> optionMapsList) {
		OptionMapsList = optionMapsList;
	}
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}
	public void setPresentProduct(String presentProduct) {
		this.presentProduct = presentProduct;
	}
	public void setPro_id(String pro_id) {
		this.pro_id = pro_id;
	}
	public void setPromotion_price(String promotion_price) {
		this.promotion_price = promotion_price;
	}
	public void setShortDes(String shortDes) {
		this.shortDes = shortDes;
	}

	public void setWapSite(String wapSite) {
		this.wapSite = wapSite;
	}
	/**
	 * Builds its text from the fields hasStock through IsPromotion. The images, presentProduct,
	 * shortDes, brand and address fields are not included, so they do not appear in its output.
	 */
	@Override
	public String toString() {
		return "MyProduct [hasStock=" + hasStock + ", pro_id=" + pro_id
				+ ", name=" + name + ", pic_url=" + pic_url + ", market_price="
				+ market_price + ", curent_price=" + curent_price
				+ ", promotion_price=" + promotion_price + ", evalutes="
				+ evalutes + ", description=" + description + ", lint_to_url="
				+ lint_to_url + ", wapSite=" + wapSite + ", OptionMapsList="
				+ OptionMapsList + ", IsPromotion=" + IsPromotion + "]";
	}
	
}
