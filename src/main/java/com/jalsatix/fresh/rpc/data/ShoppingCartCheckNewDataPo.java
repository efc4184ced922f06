/*
 * Carries a cart check request: token, phone, store id, product lines as
 * ShoppingCartCheckProductListItemNewPo entries, a ShoppingCartCheckTimeDataPo value and an
 * optional product total. The three constructors differ only in which trailing fields they fill.
 * Any field not passed stays null and can be set later through its setter.
 */
package com.jalsatix.fresh.rpc.data;

import java.util.List;

public class ShoppingCartCheckNewDataPo
{
  private String token;
  private String userPhone;
  private String prodTotalMoney;
  private String storeId;
  /**
   * Kept by reference exactly as passed in.
   */
  private List< ShoppingCartCheckProductListItemNewPo > productList;
  /**
   * Left null by the four-argument constructor, so callers reading getTakeTime must allow for
   * that.
   */
  private ShoppingCartCheckTimeDataPo takeTime;

  /**
   * Fills every field except prodTotalMoney.
   */
  public ShoppingCartCheckNewDataPo( String token, String userPhone, String storeId, ShoppingCartCheckTimeDataPo takeTime, List< ShoppingCartCheckProductListItemNewPo > productList )
  {
    this.token = token;

    this.userPhone = userPhone;

    this.storeId = storeId;

    this.productList = productList;

    this.takeTime = takeTime;
  }

  /**
   * Same as the five-argument form plus prodTotalMoney, which is appended last rather than placed
   * with the other Strings.
   */
  public ShoppingCartCheckNewDataPo( String token, String userPhone, String storeId, ShoppingCartCheckTimeDataPo takeTime, List< ShoppingCartCheckProductListItemNewPo > productList, String prodTotalMoney )
  {
    this.token = token;

    this.userPhone = userPhone;

    this.storeId = storeId;

    this.productList = productList;

    this.takeTime = takeTime;

    this.prodTotalMoney = prodTotalMoney;
  }

  /**
   * Minimal form that leaves both takeTime and prodTotalMoney null.
   */
  public ShoppingCartCheckNewDataPo( String token, String userPhone, String storeId, List< ShoppingCartCheckProductListItemNewPo > productList )
  {
    this.token = token;

    this.userPhone = userPhone;

    this.storeId = storeId;

    this.productList = productList;
  }

  public String getProdTotalMoney()
  {
    return this.prodTotalMoney;
  }

  /**
   * Returns the stored list, not a copy.
   */
  public List< ShoppingCartCheckProductListItemNewPo > getProductList()
  {
    return this.productList;
  }

  public String getStoreId()
  {
    return this.storeId;
  }

  public ShoppingCartCheckTimeDataPo getTakeTime()
  {
    return this.takeTime;
  }

  public String getToken()
  {
    return this.token;
  }

  public String getUserPhone()
  {
    return this.userPhone;
  }

  public void setProdTotalMoney( String prodTotalMoney )
  {
    this.prodTotalMoney = prodTotalMoney;
  }

  public void setProductList( List< ShoppingCartCheckProductListItemNewPo > productList )
  {
    this.productList = productList;
  }

  public void setStoreId( String storeId )
  {
    this.storeId = storeId;
  }

  public void setTakeTime( ShoppingCartCheckTimeDataPo takeTime )
  {
    this.takeTime = takeTime;
  }

  public void setToken( String token )
  {
    this.token = token;
  }

  public void setUserPhone( String userPhone )
  {
    this.userPhone = userPhone;
  }
}
