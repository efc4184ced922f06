/*
 * Adds an order number and a nested image-URL holder to what ProductsPo defines; the nested object
 * is stored by reference and stays null until set.
 */
package com.jalsatix.fresh.rpc.load.data;

public class ReOrderQueryDetailProductCollectPo extends ProductsPo {

	private ReOrderQueryDetailProductCollectImageUrlPo imageUrl;

	private String orderSn;

	public ReOrderQueryDetailProductCollectImageUrlPo getImageUrl() {
		return imageUrl;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setImageUrl(ReOrderQueryDetailProductCollectImageUrlPo imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

}
