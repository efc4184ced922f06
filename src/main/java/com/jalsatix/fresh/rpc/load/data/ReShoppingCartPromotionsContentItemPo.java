/*
 * Holds a single double sendDiscount value with a plain getter and setter.
 */
package com.jalsatix.fresh.rpc.load.data;

public class ReShoppingCartPromotionsContentItemPo {
	private double sendDiscount;

	public double getSendDiscount() {
		return sendDiscount;
	}

	public void setSendDiscount(double sendDiscount) {
		this.sendDiscount = sendDiscount;
	}
	
}
