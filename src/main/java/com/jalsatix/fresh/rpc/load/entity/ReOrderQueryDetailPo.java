/*
 * Groups one order's address, order record and list of product collections into a single response
 * object whose three parts are set and read independently.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.jalsatix.fresh.rpc.load.data.AddressPo;
import com.jalsatix.fresh.rpc.load.data.OrderPo;
import com.jalsatix.fresh.rpc.load.data.ReOrderQueryDetailProductCollectPo;

import java.util.List;

public class ReOrderQueryDetailPo
{
	private AddressPo address;
	private OrderPo order;
	private List<ReOrderQueryDetailProductCollectPo> productCollect;

	public AddressPo getAddress()
	{
		return address;
	}

	public OrderPo getOrder()
	{
		return order;
	}

	public List<ReOrderQueryDetailProductCollectPo> getProductCollect()
	{
		return productCollect;
	}

	public void setAddress(AddressPo address)
	{
		this.address = address;
	}

	public void setOrder(OrderPo order)
	{
		this.order = order;
	}

	/**
	 * Stores the list reference as passed, so later changes the caller makes to that list show
	 * through getProductCollect; all three fields stay null until set.
	 */
	public void setProductCollect(List<ReOrderQueryDetailProductCollectPo> productCollect)
	{
		this.productCollect = productCollect;
	}
}
