/*
 * Holds the data of one submitted order as a Serializable bean: delivery address parts, contact
 * and phone fields, money amounts, dates, and store and payment details. Each getter returns its
 * field and each setter overwrites it, with no calculation or validation, so totals, dates and
 * address parts are only as consistent as the caller makes them.
 */
package com.jalsatix.fresh.rpc.load.entity;

import java.io.Serializable;

public class ReOrderSubmitOrderPo implements Serializable
{

	private String city;
	private String contacts;
	/**
	 * copeMoney, freMoney, orderMoney, prefMoney and prodTotalMoney are independent doubles; this
	 * class never adds or subtracts them, so a change to freMoney, for example, leaves orderMoney
	 * as it was.
	 */
	private double copeMoney;//应收金额
	/**
	 * countHour is a String, not a number, so any arithmetic on it needs parsing by the caller.
	 */
	private String countHour;
	/**
	 * The address is kept in parts (provincesName, city, districtName, road, roadNo and
	 * detAddress) and is never joined into one string here.
	 */
	private String detAddress;
	private String districtName;
	/**
	 * flow, integral and orderFlag are ints that default to 0 when unset, with no range checks.
	 */
	private int flow;
	private double freMoney;//配送费用
	private int integral;
	/**
	 * isRange is a String flag rather than a boolean, so callers compare its text.
	 */
	private String isRange;
	/**
	 * recDate, lastRecDate and periodDate are unparsed Strings; no format and no ordering between
	 * them is checked.
	 */
	private String lastRecDate;
	private String onlineUserAddId;
	private int orderFlag;
	private double orderMoney;//订单合计
	private String orderSn;
	private String payType;
	private String periodDate;
	/**
	 * phone and userPhone are separate fields; setting one does not fill the other.
	 */
	private String phone;
	private double prefMoney;
	private double prodTotalMoney;
	private String provincesName;//省
	private String recDate;//配送日期
	private String road;
	private String roadNo;
	private String shiType;
	/**
	 * Held as a float here, while ReOrderQueryListPo keeps a field of the same name as a String,
	 * so copying between the two needs an explicit conversion.
	 */
	private float singleDate;
	private String status;
	private String statusDel;
	/**
	 * storesId and storesName are stored separately; no lookup keeps the name matching the id.
	 */
	private String storesId;
	private String storesName;
	private String userPhone;
	private String weixinAccount;

	public String getCity()
	{
		return city;
	}

	public String getContacts()
	{
		return contacts;
	}

	public double getCopeMoney()
	{
		return copeMoney;
	}

	public String getCountHour()
	{
		return countHour;
	}

	public String getDetAddress()
	{
		return detAddress;
	}

	public String getDistrictName()
	{
		return districtName;
	}

	public int getFlow()
	{
		return flow;
	}

	public double getFreMoney()
	{
		return freMoney;
	}

	public int getIntegral()
	{
		return integral;
	}

	public String getIsRange()
	{
		return isRange;
	}

	public String getLastRecDate()
	{
		return lastRecDate;
	}

	public String getOnlineUserAddId()
	{
		return onlineUserAddId;
	}

	public int getOrderFlag()
	{
		return orderFlag;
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

	public String getPeriodDate()
	{
		return periodDate;
	}

	public String getPhone()
	{
		return phone;
	}

	public double getPrefMoney()
	{
		return prefMoney;
	}

	public double getProdTotalMoney()
	{
		return prodTotalMoney;
	}

	public String getProvincesName()
	{
		return provincesName;
	}

	public String getRecDate()
	{
		return recDate;
	}

	public String getRoad()
	{
		return road;
	}

	public String getRoadNo()
	{
		return roadNo;
	}

	public String getShiType()
	{
		return shiType;
	}

	public float getSingleDate()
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

	public String getStoresId()
	{
		return storesId;
	}

	public String getStoresName()
	{
		return storesName;
	}

	public String getUserPhone()
	{
		return userPhone;
	}

	public String getWeixinAccount()
	{
		return weixinAccount;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setContacts(String contacts)
	{
		this.contacts = contacts;
	}

	public void setCopeMoney(double copeMoney)
	{
		this.copeMoney = copeMoney;
	}

	public void setCountHour(String countHour)
	{
		this.countHour = countHour;
	}

	public void setDetAddress(String detAddress)
	{
		this.detAddress = detAddress;
	}

	public void setDistrictName(String districtName)
	{
		this.districtName = districtName;
	}

	public void setFlow(int flow)
	{
		this.flow = flow;
	}

	public void setFreMoney(double freMoney)
	{
		this.freMoney = freMoney;
	}

	public void setIntegral(int integral)
	{
		this.integral = integral;
	}

	public void setIsRange(String isRange)
	{
		this.isRange = isRange;
	}

	public void setLastRecDate(String lastRecDate)
	{
		this.lastRecDate = lastRecDate;
	}

	public void setOnlineUserAddId(String onlineUserAddId)
	{
		this.onlineUserAddId = onlineUserAddId;
	}

	public void setOrderFlag(int orderFlag)
	{
		this.orderFlag = orderFlag;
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

	public void setPeriodDate(String periodDate)
	{
		this.periodDate = periodDate;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public void setPrefMoney(double prefMoney)
	{
		this.prefMoney = prefMoney;
	}

	public void setProdTotalMoney(double prodTotalMoney)
	{
		this.prodTotalMoney = prodTotalMoney;
	}

	public void setProvincesName(String provincesName)
	{
		this.provincesName = provincesName;
	}

	public void setRecDate(String recDate)
	{
		this.recDate = recDate;
	}

	public void setRoad(String road)
	{
		this.road = road;
	}

	public void setRoadNo(String roadNo)
	{
		this.roadNo = roadNo;
	}

	public void setShiType(String shiType)
	{
		this.shiType = shiType;
	}

	public void setSingleDate(float singleDate)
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

	public void setStoresId(String storesId)
	{
		this.storesId = storesId;
	}

	public void setStoresName(String storesName)
	{
		this.storesName = storesName;
	}

	public void setUserPhone(String userPhone)
	{
		this.userPhone = userPhone;
	}

	public void setWeixinAccount(String weixinAccount)
	{
		this.weixinAccount = weixinAccount;
	}
}
