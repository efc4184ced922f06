/*
 * Holds an order line's productName, cuPrice and productQuantity as plain fields filled through
 * setters and read through getters. Nothing is derived here, so any line total must be computed by
 * the reader.
 */
package com.jalsatix.fresh.rpc.load.data;

/**
 * One product line of an order, as the order detail lists it.
 */
public class ProductsPo {

	private String productName;

	private double cuPrice;

	private int productQuantity;

	public double getCuPrice() {
		return cuPrice;
	}

	public String getProductName() {
		return productName;
	}

	public int getProductQuantity() {
		return productQuantity;
	}

	public void setCuPrice(double cuPrice) {
		this.cuPrice = cuPrice;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductQuantity(int productQuantity) {
		this.productQuantity = productQuantity;
	}
}
