/*
 * Carries the token, phone and store id used to ask for a shopping cart's basic information, all
 * three set by the constructor.
 */
package com.jalsatix.fresh.rpc.data;

public class ShoppingCartBasicInformationDataPo
{
  private String token;
  private String userPhone;
  private String storeId;// 站点ID

  /**
   * Three Strings in token, phone, store order; a swap compiles without error.
   */
  public ShoppingCartBasicInformationDataPo( String token, String userPhone, String storeId )
  {
    this.token = token;

    this.userPhone = userPhone;

    this.storeId = storeId;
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
