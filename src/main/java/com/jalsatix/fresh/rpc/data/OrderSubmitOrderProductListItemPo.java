/*
 * Describes one product line of an order submission: ids, name, promotion and third-party
 * references, three prices as doubles, the ordered quantity, a limit count and an image URL. The
 * constructor sets all thirteen fields at once, and each field has a plain getter and setter. No
 * value is validated or derived from the others.
 */
package com.jalsatix.fresh.rpc.data;

import java.io.Serializable;

public class OrderSubmitOrderProductListItemPo implements Serializable
{
  private String productId;
  private String depotGoodsId;
  private String productSort;
  private String productName;
  private String promotionId;
  private String thirdType;
  private String thirdId;
  /**
   * Prices are binary doubles, so a value such as 0.1 is held only approximately; any rounding to
   * cents has to happen where the prices are formatted or summed.
   */
  private double productPrice;
  private double productOrPrice;
  private double cuPrice;
  /**
   * Being primitives, the counts can never be null, so a caller with no limit must still pass some
   * number.
   */
  private int productQuantity;
  private int limitCount;
  private String imageUrl;

  /**
   * The parameter order differs from the field order, with productName second. Three doubles and
   * then two ints sit side by side, so swapping productPrice, productOrPrice and cuPrice, or
   * quantity and limitCount, compiles without error.
   */
  public OrderSubmitOrderProductListItemPo( String productId, String productName, String depotGoodsId, String productSort, String promotionId, String thirdType, String thirdId, double productPrice, double productOrPrice, double cuPrice, int productQuantity, int limitCount, String imageUrl )
  {
    this.productId = productId;

    this.productName = productName;

    this.depotGoodsId = depotGoodsId;

    this.productSort = productSort;

    this.promotionId = promotionId;

    this.thirdType = thirdType;

    this.thirdId = thirdId;

    this.productPrice = productPrice;

    this.productOrPrice = productOrPrice;

    this.cuPrice = cuPrice;

    this.productQuantity = productQuantity;

    this.limitCount = limitCount;

    this.imageUrl = imageUrl;
  }

  public double getCuPrice()
  {
    return this.cuPrice;
  }

  public String getDepotGoodsId()
  {
    return this.depotGoodsId;
  }

  public String getImageUrl()
  {
    return this.imageUrl;
  }

  public int getLimitCount()
  {
    return this.limitCount;
  }

  public String getProductId()
  {
    return this.productId;
  }

  public String getProductName()
  {
    return this.productName;
  }

  public double getProductOrPrice()
  {
    return this.productOrPrice;
  }

  public double getProductPrice()
  {
    return this.productPrice;
  }

  /**
   * Returns the stored quantity only; no line total is computed from it and the prices.
   */
  public int getProductQuantity()
  {
    return this.productQuantity;
  }

  public String getProductSort()
  {
    return this.productSort;
  }

  public String getPromotionId()
  {
    return this.promotionId;
  }

  public String getThirdId()
  {
    return this.thirdId;
  }

  public String getThirdType()
  {
    return this.thirdType;
  }

  public void setCuPrice( double cuPrice )
  {
    this.cuPrice = cuPrice;
  }

  public void setDepotGoodsId( String depotGoodsId )
  {
    this.depotGoodsId = depotGoodsId;
  }

  public void setImageUrl( String imageUrl )
  {
    this.imageUrl = imageUrl;
  }

  public void setLimitCount( int limitCount )
  {
    this.limitCount = limitCount;
  }

  public void setProductId( String productId )
  {
    this.productId = productId;
  }

  public void setProductName( String productName )
  {
    this.productName = productName;
  }

  public void setProductOrPrice( double productOrPrice )
  {
    this.productOrPrice = productOrPrice;
  }

  public void setProductPrice( double productPrice )
  {
    this.productPrice = productPrice;
  }

  public void setProductQuantity( int productQuantity )
  {
    this.productQuantity = productQuantity;
  }

  public void setProductSort( String productSort )
  {
    this.productSort = productSort;
  }

  public void setPromotionId( String promotionId )
  {
    this.promotionId = promotionId;
  }

  public void setThirdId( String thirdId )
  {
    this.thirdId = thirdId;
  }

  public void setThirdType( String thirdType )
  {
    this.thirdType = thirdType;
  }
}
