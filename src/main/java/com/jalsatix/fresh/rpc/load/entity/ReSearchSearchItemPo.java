/*
 * Holds one search result item: ids, two prices, a discount string, image paths, limit, unit and
 * available stock. Its fields are read and written through plain accessors with no checks, and the
 * item prints as its name.
 */
package com.jalsatix.fresh.rpc.load.entity;

public class ReSearchSearchItemPo
{
	/**
	 * cuPrice and orPrice are independent doubles and discount is a String; none of them is
	 * computed from the others here.
	 */
	private double cuPrice;
	private String depotGoodsId;
	private String discount;
	private String id;
	private String imageUrl;
	/**
	 * Kept apart from imageUrl; this class does not build either path.
	 */
	private String imageUrlJointed;
	/**
	 * limit and validInv default to 0 and accept any int, including negatives.
	 */
	private int limit;//限制
	private String name;
	private double orPrice;
	private String pacType;
	private String productSort;
	private String thirdType;
	private String unit;//单位
	private int validInv;//库存

	public double getCuPrice()
	{
		return cuPrice;
	}

	public String getDepotGoodsId()
	{
		return depotGoodsId;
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

	public String getImageUrlJointed()
	{
		return imageUrlJointed;
	}

	public int getLimit()
	{
		return limit;
	}

	public String getName()
	{
		return name;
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

	public String getThirdType()
	{
		return thirdType;
	}

	public String getUnit()
	{
		return unit;
	}

	public int getValidInv()
	{
		return validInv;
	}

	public void setCuPrice(double cuPrice)
	{
		this.cuPrice = cuPrice;
	}

	public void setDepotGoodsId(String depotGoodsId)
	{
		this.depotGoodsId = depotGoodsId;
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

	public void setImageUrlJointed(String imageUrlJointed)
	{
		this.imageUrlJointed = imageUrlJointed;
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}

	public void setName(String name)
	{
		this.name = name;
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

	public void setThirdType(String thirdType)
	{
		this.thirdType = thirdType;
	}

	public void setUnit(String unit)
	{
		this.unit = unit;
	}

	public void setValidInv(int validInv)
	{
		this.validInv = validInv;
	}
	
	/**
	 * Returns the name as is, so an item whose name was never set returns null from toString.
	 */
	@Override
	public String toString()
	{
		return getName();
	}
}
