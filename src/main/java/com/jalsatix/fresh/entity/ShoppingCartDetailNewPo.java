/*
 * Bundles what a newer order-confirmation step needs: the receive day, the shipping and payment
 * choices, the taken and free-taken prices, two flags, the selected address and the order submit
 * data. All values except totalCouponPrice arrive through the single constructor, and setters can
 * replace any of them later.
 */
package com.jalsatix.fresh.entity;

import com.jalsatix.fresh.rpc.data.OrderSubmitOrderDataNewPo;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;

import java.io.Serializable;

public class ShoppingCartDetailNewPo implements Serializable {

	private String receiveDayName;
	private String shiType;
	private String payType;
	private ReUsersAddressListPo mReUsersAddressListPo;
	private OrderSubmitOrderDataNewPo mOrderSubmitOrderDataPo;
	/**
	 * Not a constructor argument, so it stays 0.0 until setTotalCouponPrice is called.
	 */
	private double totalCouponPrice;
	private boolean isHome;
	private double freeTakenPrice;
	private double takenPrice;
	private boolean isHaveTaken;

	/**
	 * The only constructor, so every instance is built here. Argument order differs from field
	 * order: the doubles freeTakenPrice then takenPrice, and the booleans isHaveTaken then isHome,
	 * sit side by side, so swapped arguments still compile. The address and order data references
	 * are stored as passed.
	 */
	public ShoppingCartDetailNewPo(String receiveDayName, String shiType, String payType, double freeTakenPrice,
			double takenPrice, boolean isHaveTaken, boolean isHome, ReUsersAddressListPo mReUsersAddressListPo,
			OrderSubmitOrderDataNewPo mOrderSubmitOrderDataPo) {
		this.receiveDayName = receiveDayName;
		this.shiType = shiType;
		this.payType = payType;
		this.freeTakenPrice = freeTakenPrice;
		this.takenPrice = takenPrice;
		this.isHaveTaken = isHaveTaken;
		this.isHome = isHome;
		this.mReUsersAddressListPo = mReUsersAddressListPo;
		this.mOrderSubmitOrderDataPo = mOrderSubmitOrderDataPo;
	}

	public double getFreeTakenPrice() {
		return freeTakenPrice;
	}

	/**
	 * Returns the same field as getmOrderSubmitOrderDataPo. Likewise, getReUsersAddressListPo and
	 * getmReUsersAddressListPo share one field, so either name sees a change made by the
	 * m-prefixed setter.
	 */
	public OrderSubmitOrderDataNewPo getOrderSubmitOrderDataPo() {
		return mOrderSubmitOrderDataPo;
	}

	public String getPayType() {
		return payType;
	}

	public ReUsersAddressListPo getReUsersAddressListPo() {
		return mReUsersAddressListPo;
	}

	public String getReceiveDayName() {
		return receiveDayName;
	}

	public String getShiType() {
		return shiType;
	}

	public double getTakenPrice() {
		return takenPrice;
	}
	
	public double getTotalCouponPrice() {
		return totalCouponPrice;
	}

	public OrderSubmitOrderDataNewPo getmOrderSubmitOrderDataPo() {
		return mOrderSubmitOrderDataPo;
	}

	public ReUsersAddressListPo getmReUsersAddressListPo() {
		return mReUsersAddressListPo;
	}

	public boolean isHaveTaken() {
		return isHaveTaken;
	}

	public boolean isHome() {
		return isHome;
	}

	public void setFreeTakenPrice(double freeTakenPrice) {
		this.freeTakenPrice = freeTakenPrice;
	}

	public void setHaveTaken(boolean isHaveTaken) {
		this.isHaveTaken = isHaveTaken;
	}

	public void setHome(boolean isHome) {
		this.isHome = isHome;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setReceiveDayName(String receiveDayName) {
		this.receiveDayName = receiveDayName;
	}

	public void setShiType(String shiType) {
		this.shiType = shiType;
	}

	public void setTakenPrice(double takenPrice) {
		this.takenPrice = takenPrice;
	}

	public void setTotalCouponPrice(double totalCouponPrice) {
		this.totalCouponPrice = totalCouponPrice;
	}

	public void setmOrderSubmitOrderDataPo(OrderSubmitOrderDataNewPo mOrderSubmitOrderDataPo) {
		this.mOrderSubmitOrderDataPo = mOrderSubmitOrderDataPo;
	}

	public void setmReUsersAddressListPo(ReUsersAddressListPo mReUsersAddressListPo) {
		this.mReUsersAddressListPo = mReUsersAddressListPo;
	}

}
