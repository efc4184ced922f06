/*
 * Holds the fields of one push message as a mutable, serializable bean: activity, order, product,
 * store and link values, each a String, plus an int message type. Each field is read and written
 * only through its own getter and setter, with no checks or conversion, so any value a caller
 * sets, null included, is returned unchanged.
 */
package com.jalsatix.fresh.entity;

import java.io.Serializable;

/**
 * Every field is a String or an int, so instances go through Java serialization without extra
 * handling.
 */
public class JPushPo implements Serializable{
	private String activityCode; // 活动Code
	private String activityView; // 按钮内容
	private String applicationType; // 应用类型
	private String category; // 活动链接商品类别编号
	private String depotGoodsId; // 活动链接商品
	private String detailView; // 弹框内容
	private String jumpUri; // 跳转APP内页
	private String jumpUrl; // 活动链接
	private String orderSn; // 订单号
	private String orderView; // 订单内容
	private String product; // 推送商品链接
	private String productId; // 推送商品ID
	private String showType; // 内容展示方式
	private String storeId; // 门店ID
	/**
	 * A primitive int, so an instance whose type is never set reports 0, while the String fields
	 * left unset report null.
	 */
	private int type; // 消息类型(默认0)
	/**
	 * Kept apart from jumpUrl and product; setting one link field leaves the others untouched.
	 */
	private String url;

	public String getActivityCode() {
		return activityCode;
	}
	public String getActivityView() {
		return activityView;
	}
	public String getApplicationType() {
		return applicationType;
	}
	public String getCategory() {
		return category;
	}
	public String getDepotGoodsId() {
		return depotGoodsId;
	}
	public String getDetailView() {
		return detailView;
	}
	public String getJumpUri() {
		return jumpUri;
	}
	public String getJumpUrl() {
		return jumpUrl;
	}
	public String getOrderSn() {
		return orderSn;
	}
	public String getOrderView() {
		return orderView;
	}
	public String getProduct() {
		return product;
	}
	public String getProductId() {
		return productId;
	}
	public String getShowType() {
		return showType;
	}
	public String getStoreId() {
		return storeId;
	}
	public int getType() {
		return type;
	}
	public String getUrl() {
		return url;
	}
	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}
	public void setActivityView(String activityView) {
		this.activityView = activityView;
	}
	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setDepotGoodsId(String depotGoodsId) {
		this.depotGoodsId = depotGoodsId;
	}
	public void setDetailView(String detailView) {
		this.detailView = detailView;
	}
	public void setJumpUri(String jumpUri) {
		this.jumpUri = jumpUri;
	}
	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}
	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}
	public void setOrderView(String orderView) {
		this.orderView = orderView;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setShowType(String showType) {
		this.showType = showType;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	/**
	 * Accepts any int; no range is enforced here.
	 */
	public void setType(int type) {
		this.type = type;
	}
	public void setUrl(String url) {
		this.url = url;
	}

}
