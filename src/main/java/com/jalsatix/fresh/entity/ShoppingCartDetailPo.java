/*
 * Bundles the receive day name, the shipping and payment type strings, the chosen address and the
 * order submit data for one order-confirmation step, in a simpler form than
 * ShoppingCartDetailNewPo, with no price or flag fields.
 */
package com.jalsatix.fresh.entity;

import com.jalsatix.fresh.rpc.data.OrderSubmitOrderDataPo;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;

import java.io.Serializable;

public class ShoppingCartDetailPo implements Serializable {
	
	private String receiveDayName;
	private String shiType;
	private String payType;
	private ReUsersAddressListPo mReUsersAddressListPo;
	private OrderSubmitOrderDataPo mOrderSubmitOrderDataPo;

	/**
	 * The only constructor, so all five values are supplied at creation. The two objects are kept
	 * by reference, and serializing this object also writes them.
	 */
	public ShoppingCartDetailPo(String receiveDayName, String shiType, String payType, ReUsersAddressListPo mReUsersAddressListPo, OrderSubmitOrderDataPo mOrderSubmitOrderDataPo) {
		this.receiveDayName = receiveDayName;
		this.shiType = shiType;
		this.payType = payType;
		this.mReUsersAddressListPo = mReUsersAddressListPo;
		this.mOrderSubmitOrderDataPo = mOrderSubmitOrderDataPo;
	}

	public String getPayType() {
		return payType;
	}

	public String getReceiveDayName() {
		return receiveDayName;
	}

	public String getShiType() {
		return shiType;
	}

	public OrderSubmitOrderDataPo getmOrderSubmitOrderDataPo() {
		return mOrderSubmitOrderDataPo;
	}

	public ReUsersAddressListPo getmReUsersAddressListPo() {
		return mReUsersAddressListPo;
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

	/**
	 * Replacing the order data after construction is allowed; callers still holding the old
	 * reference will not see the new one.
	 */
	public void setmOrderSubmitOrderDataPo(
			OrderSubmitOrderDataPo mOrderSubmitOrderDataPo) {
		this.mOrderSubmitOrderDataPo = mOrderSubmitOrderDataPo;
	}

	public void setmReUsersAddressListPo(
			ReUsersAddressListPo mReUsersAddressListPo) {
		this.mReUsersAddressListPo = mReUsersAddressListPo;
	}

}
