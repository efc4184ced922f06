/*
 * Holds one product's detail record as plain properties: identifiers, store and depot links, two
 * prices, image paths, inventory counts and timestamps. Every getter returns its field unchanged
 * and every setter overwrites it, with no validation, conversion or cross-field checks, so callers
 * can fill the fields in any order. The class implements Serializable, so any field added to it
 * must also be serializable for an instance to be written out.
 */
package com.jalsatix.fresh.rpc.load.entity;

import java.io.Serializable;

public class ReCommodityQueryProductDetailPo implements Serializable
{
	/**
	 * Kept separate from depotGoodsId; nothing here links or compares the two ids.
	 */
	private String boundDepotGoodsId;
	/**
	 * createDate and lastUpdateDate are plain longs that stay 0 until set; no unit or time zone is
	 * applied in this class.
	 */
	private long createDate;
	/**
	 * cuPrice and orPrice are independent doubles; nothing here derives one from the other or from
	 * discount, so a caller that changes one price must update the related fields itself.
	 */
	private double cuPrice;
	private String depotGoodsId;
	private String des;
	/**
	 * The discount is a String, not a number, so it is never computed from the prices and any
	 * arithmetic on it needs parsing by the caller.
	 */
	private String discount;
	private String id;
	/**
	 * The single image, the four lettered main images and the jointed default path are separate
	 * fields; none of them is built from another here.
	 */
	private String imageUrl;//图片
	private String imageUrlA;//主图A
	private String imageUrlB;//主图B
	private String imageUrlC;//主图C
	private String imageUrlD;//主图D
	private String imageUrlJointed;//拼接默认路径
	private String lastUpdateBy;
	private long lastUpdateDate;
	/**
	 * limit, sellPre and the inventory counts are ints that default to 0; no range or non-negative
	 * rule is enforced, so a negative value passes through unchanged.
	 */
	private int limit;
	private String name;//产品名称
	private double orPrice;//原价
	private String pacType;
	private String productSort;
	private String propertys;
	private int sellPre;
	private String status;
	private String storesId;
	private String storesName;
	private String thirdId;
	private String thirdType;
	/**
	 * todayInv, tomInv and validInv are stored independently; validInv is not summed or derived
	 * from the other two in this class.
	 */
	private int todayInv;//今日库存
	private int tomInv;//明日库存
	private String unit;//底账单位
	private int validInv;//有效库存
	/**
	 * These three start as the string "0" rather than null, so an instance whose setters were
	 * never called reports "0"; calling a setter with null replaces that default with null.
	 */
	private String settleTime = "0";
	private String operateBeginDate = "0";
	private String operateEndDate = "0";
	
	public String getBoundDepotGoodsId()
	{
		return boundDepotGoodsId;
	}
	public long getCreateDate()
	{
		return createDate;
	}
	public double getCuPrice()
	{
		return cuPrice;
	}
	public String getDepotGoodsId()
	{
		return depotGoodsId;
	}
	public String getDes()
	{
		return des;
	}
	public String getDiscount()
	{
		return discount;
	}
	public String getId()
	{
		return id;
	}
	public String getImageUrl()
	{
		return imageUrl;
	}
	public String getImageUrlA()
	{
		return imageUrlA;
	}
	public String getImageUrlB()
	{
		return imageUrlB;
	}
	public String getImageUrlC()
	{
		return imageUrlC;
	}
	public String getImageUrlD()
	{
		return imageUrlD;
	}
	public String getImageUrlJointed()
	{
		return imageUrlJointed;
	}
	public String getLastUpdateBy()
	{
		return lastUpdateBy;
	}
	public long getLastUpdateDate()
	{
		return lastUpdateDate;
	}
	public int getLimit()
	{
		return limit;
	}
	public String getName()
	{
		return name;
	}
	public String getOperateBeginDate()
	{
		return operateBeginDate;
	}
	public String getOperateEndDate()
	{
		return operateEndDate;
	}
	public double getOrPrice()
	{
		return orPrice;
	}
	public String getPacType()
	{
		return pacType;
	}
	public String getProductSort()
	{
		return productSort;
	}
	public String getPropertys()
	{
		return propertys;
	}
	public int getSellPre()
	{
		return sellPre;
	}
	/**
	 * Returns "0" until setSettleTime is called, because of the field initializer.
	 */
	public String getSettleTime()
	{
		return settleTime;
	}
	public String getStatus()
	{
		return status;
	}
	public String getStoresId()
	{
		return storesId;
	}
	public String getStoresName()
	{
		return storesName;
	}
	public String getThirdId()
	{
		return thirdId;
	}
	public String getThirdType()
	{
		return thirdType;
	}
	public int getTodayInv()
	{
		return todayInv;
	}
	public int getTomInv()
	{
		return tomInv;
	}
	public String getUnit()
	{
		return unit;
	}
	public int getValidInv()
	{
		return validInv;
	}
	public void setBoundDepotGoodsId(String boundDepotGoodsId)
	{
		this.boundDepotGoodsId = boundDepotGoodsId;
	}
	public void setCreateDate(long createDate)
	{
		this.createDate = createDate;
	}
	public void setCuPrice(double cuPrice)
	{
		this.cuPrice = cuPrice;
	}
	public void setDepotGoodsId(String depotGoodsId)
	{
		this.depotGoodsId = depotGoodsId;
	}
	public void setDes(String des)
	{
		this.des = des;
	}
	public void setDiscount(String discount)
	{
		this.discount = discount;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}
	public void setImageUrlA(String imageUrlA)
	{
		this.imageUrlA = imageUrlA;
	}
	public void setImageUrlB(String imageUrlB)
	{
		this.imageUrlB = imageUrlB;
	}
	public void setImageUrlC(String imageUrlC)
	{
		this.imageUrlC = imageUrlC;
	}
	public void setImageUrlD(String imageUrlD)
	{
		this.imageUrlD = imageUrlD;
	}
	public void setImageUrlJointed(String imageUrlJointed)
	{
		this.imageUrlJointed = imageUrlJointed;
	}
	public void setLastUpdateBy(String lastUpdateBy)
	{
		this.lastUpdateBy = lastUpdateBy;
	}
	public void setLastUpdateDate(long lastUpdateDate)
	{
		this.lastUpdateDate = lastUpdateDate;
	}
	public void setLimit(int limit)
	{
		this.limit = limit;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setOperateBeginDate(String operateBeginDate)
	{
		this.operateBeginDate = operateBeginDate;
	}
	public void setOperateEndDate(String operateEndDate)
	{
		this.operateEndDate = operateEndDate;
	}
	public void setOrPrice(double orPrice)
	{
		this.orPrice = orPrice;
	}
	public void setPacType(String pacType)
	{
		this.pacType = pacType;
	}
	public void setProductSort(String productSort)
	{
		this.productSort = productSort;
	}
	public void setPropertys(String propertys)
	{
		this.propertys = propertys;
	}
	public void setSellPre(int sellPre)
	{
		this.sellPre = sellPre;
	}
	public void setSettleTime(String settleTime)
	{
		this.settleTime = settleTime;
	}
	public void setStatus(String status)
	{
		this.status = status;
	}
	public void setStoresId(String storesId)
	{
		this.storesId = storesId;
	}
	public void setStoresName(String storesName)
	{
		this.storesName = storesName;
	}
	public void setThirdId(String thirdId)
	{
		this.thirdId = thirdId;
	}
	public void setThirdType(String thirdType)
	{
		this.thirdType = thirdType;
	}
	public void setTodayInv(int todayInv)
	{
		this.todayInv = todayInv;
	}
	public void setTomInv(int tomInv)
	{
		this.tomInv = tomInv;
	}
	public void setUnit(String unit)
	{
		this.unit = unit;
	}
	public void setValidInv(int validInv)
	{
		this.validInv = validInv;
	}
}
