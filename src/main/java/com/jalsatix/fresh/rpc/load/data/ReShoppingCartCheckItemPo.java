/*
 * Plain record of a product id with a double current price and an int validInv count, read and
 * written only through unannotated getters and setters.
 */
package com.jalsatix.fresh.rpc.load.data;

public class ReShoppingCartCheckItemPo {
	private double curPrice;
	private String productId;
	private int validInv;
	public double getCurPrice() {
		return curPrice;
	}
	public String getProductId() {
		return productId;
	}
	public int getValidInv() {
		return validInv;
	}
	public void setCurPrice(double curPrice) {
		this.curPrice = curPrice;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setValidInv(int validInv) {
		this.validInv = validInv;
	}
	
}
