/*
 * Carries one product's display, price, stock and sharing values as a mutable, serializable bean.
 * Most fields follow a plain getter and setter pair, but the three production time fields start as
 * the string "0" rather than null. The sharing fields hold the title, text, image and link used
 * when the product is shared out. Nothing is derived between fields: each getter returns exactly
 * what its setter last stored, or the Java default (0, 0.0, false, null) if never set.
 */
package com.jalsatix.fresh.entity;

import java.io.Serializable;

public class SharePo implements Serializable {

	private String category;//商品分类
	/**
	 * Both prices are stored as given, and neither is computed from the other.
	 */
	private double cuPrice;//商品现在价格
	private int type;// 商品类型
	private int imageId;
	private String imageUrl;//商品图片
	/**
	 * Stored separately from imageUrl; nothing in this class joins the two.
	 */
	private String imageUrlJointed;//拼接后的图片url
	private double norPrice;//商品普通价格
	private int quantity;//购买数量
	private String productId;//商品ID
	private String depotGoodsId;//店内商品Id
	/**
	 * productTitle and name carry the same label but are separate fields, each with its own
	 * accessors, so setting one does not fill the other.
	 */
	private String productTitle;//商品名称
	private String name;//商品名称
	private String deptProductId;
	/**
	 * The three stock counts are primitive ints and read 0 until set.
	 */
	private int todayInv;//今日达库存
	private int tomInv;//次日达库存
	private int validInv;//虚拟库存
	private int sellPre;//卖点
	private String productSort;//商品摆放规则

	//后台配置生产时间字段
	private String operateBeginDate = "0";
	/**
	 * Like operateBeginDate above, these start as "0", so getOperateEndDate and getSettleTime
	 * return "0" rather than null until their setters run; a setter called with null replaces the
	 * default with null.
	 */
	private String operateEndDate="0";
	private String settleTime = "0";

	/**
	 * These setters sit among the field declarations, while the matching getters are at the end of
	 * the class; each pair still reads and writes the same field.
	 */
	public void setOperateBeginDate(String operateBeginDate) {
		this.operateBeginDate = operateBeginDate;
	}

	public void setOperateEndDate(String operateEndDate) {
		this.operateEndDate = operateEndDate;
	}

	public void setSettleTime(String settleTime) {
		this.settleTime = settleTime;
	}

	private String storeId;
	/**
	 * link and shareUrl are independent fields; neither accessor reads the other.
	 */
	private String link;//分享链接

	private String thirdId;
	private String thirdType;

	private String mallActivityTitle;//店内自提专区
	private int limit;

	//以下字段是分享客户端专用字段
	private String shareTitle;//分享出去以后显示的标题
	private String shareContent;//分享出去以后显示的主要文字内容
	private String shareImageUrl;//分享图片链接
	private String shareUrl;//分享出去的链接
	/**
	 * Its accessors are isLogin() and setLogin, so bean tools see this boolean as a property named
	 * login.
	 */
	private boolean isLogin;
	private int shareType;

	public int getValidInv() {
		return validInv;
	}

	public void setValidInv(int validInv) {
		this.validInv = validInv;
	}

	public int getTodayInv() {
		return todayInv;
	}

	public void setTodayInv(int todayInv) {
		this.todayInv = todayInv;
	}

	public int getTomInv() {
		return tomInv;
	}

	public void setTomInv(int tomInv) {
		this.tomInv = tomInv;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getImageUrlJointed() {
		return imageUrlJointed;
	}

	public void setImageUrlJointed(String imageUrlJointed) {
		this.imageUrlJointed = imageUrlJointed;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getSellPre() {
		return sellPre;
	}

	public void setSellPre(int sellPre) {
		this.sellPre = sellPre;
	}

	public String getProductSort() {
		return productSort;
	}

	public void setProductSort(String productSort) {
		this.productSort = productSort;
	}

	public String getThirdId() {
		return thirdId;
	}

	public void setThirdId(String thirdId) {
		this.thirdId = thirdId;
	}

	public String getThirdType() {
		return thirdType;
	}

	public void setThirdType(String thirdType) {
		this.thirdType = thirdType;
	}

	public boolean isLogin() {
		return isLogin;
	}
	
	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	public String getMallActivityTitle() {
		return mallActivityTitle;
	}

	public void setMallActivityTitle(String mallActivityTitle) {
		this.mallActivityTitle = mallActivityTitle;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public String getShareImageUrl() {
		return shareImageUrl;
	}

	public void setShareImageUrl(String shareImageUrl) {
		this.shareImageUrl = shareImageUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getShareType() {
		return shareType;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public double getCuPrice() {
		return cuPrice;
	}

	public void setCuPrice(double cuPrice) {
		this.cuPrice = cuPrice;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public double getNorPrice() {
		return norPrice;
	}

	public void setNorPrice(double norPrice) {
		this.norPrice = norPrice;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
	
	public String getDeptProductId() {
		return deptProductId;
	}

	public void setDeptProductId(String deptProductId) {
		this.deptProductId = deptProductId;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDepotGoodsId() {
		return depotGoodsId;
	}

	public void setDepotGoodsId(String depotGoodsId) {
		this.depotGoodsId = depotGoodsId;
	}

	/**
	 * Returns "0" until setOperateBeginDate is called.
	 */
	public String getOperateBeginDate() {
		return operateBeginDate;
	}

	public String getOperateEndDate() {
		return operateEndDate;
	}

	public String getSettleTime() {
		return settleTime;
	}

}
