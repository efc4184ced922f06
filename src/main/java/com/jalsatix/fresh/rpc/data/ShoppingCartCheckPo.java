/*
 * Cart check request with token, phone, store id and ShoppingCartCheckProductListPo lines. Unlike
 * ShoppingCartCheckNewDataPo, it has no time or total fields.
 */
package com.jalsatix.fresh.rpc.data;

import java.util.List;

public class ShoppingCartCheckPo
{
  private String token;
  private String userPhone;
  private List< ShoppingCartCheckProductListPo > productList;
  private String storeId;

  /**
   * Here productList precedes storeId, the reverse of ShoppingCartCheckNewDataPo's constructors,
   * so code moving between the two classes must reorder its arguments.
   */
  public ShoppingCartCheckPo( String token, String userPhone, List< ShoppingCartCheckProductListPo > productList, String storeId )
  {
    this.token = token;

    this.userPhone = userPhone;

    this.productList = productList;

    this.storeId = storeId;
  }

  /**
   * The list is both stored and returned by reference.
   */
  public List< ShoppingCartCheckProductListPo > getProductList()
  {
    return this.productList;
  }

  public String getStoreId()
  {
    return this.storeId;
  }

  public String getToken()
  {
    return this.token;
  }

  public String getUserPhone()
  {
    return this.userPhone;
  }

  public void setProductList( List< ShoppingCartCheckProductListPo > productList )
  {
    this.productList = productList;
  }

  public void setStoreId( String storeId )
  {
    this.storeId = storeId;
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
