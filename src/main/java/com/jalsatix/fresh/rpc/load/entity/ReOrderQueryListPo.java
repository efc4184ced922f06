/*
 * Holds one row of an order list: image paths, amount, order number, payment type, quantity,
 * delivery day and status strings, with accessors that pass values through unchanged.
 */
package com.jalsatix.fresh.rpc.load.entity;

public class ReOrderQueryListPo
{
	/**
	 * imageUrlJointed and image_url are separate fields; neither is built from the other here.
	 */
	private String imageUrlJointed;
	private String image_url;
	/**
	 * A double with no rounding applied; quantity is an int that defaults to 0.
	 */
	private double orderMoney;
	private String orderSn;
	private String payType;
	private int quantity;
	private String singleDate;/** 配送日 **/
	/**
	 * status, statusDel and statusName are independent Strings; statusName is not looked up from
	 * status in this class, so a caller changing one must keep the others consistent.
	 */
	private String status;
	private String statusDel;
	private String statusName;

	public String getImageUrlJointed()
	{
		return imageUrlJointed;
	}

	public String getImage_url()
	{
		return image_url;
	}

	public double getOrderMoney()
	{
		return orderMoney;
	}

	public String getOrderSn()
	{
		return orderSn;
	}

	public String getPayType()
	{
		return payType;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public String getSingleDate()
	{
		return singleDate;
	}

	public String getStatus()
	{
		return status;
	}

	public String getStatusDel()
	{
		return statusDel;
	}

	public String getStatusName()
	{
		return statusName;
	}

	public void setImageUrlJointed(String imageUrlJointed)
	{
		this.imageUrlJointed = imageUrlJointed;
	}

	public void setImage_url(String image_url)
	{
		this.image_url = image_url;
	}

	public void setOrderMoney(double orderMoney)
	{
		this.orderMoney = orderMoney;
	}

	public void setOrderSn(String orderSn)
	{
		this.orderSn = orderSn;
	}

	public void setPayType(String payType)
	{
		this.payType = payType;
	}

	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	public void setSingleDate(String singleDate)
	{
		this.singleDate = singleDate;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public void setStatusDel(String statusDel)
	{
		this.statusDel = statusDel;
	}

	public void setStatusName(String statusName)
	{
		this.statusName = statusName;
	}
}
