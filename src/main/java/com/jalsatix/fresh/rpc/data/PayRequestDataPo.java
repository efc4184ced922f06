/*
 * Pairs an order serial number with the user's phone for a pay request; the constructor sets both
 * and the setters can replace either.
 */
package com.jalsatix.fresh.rpc.data;

public class PayRequestDataPo
{
  private String orderSn;
  private String userPhone;

  public PayRequestDataPo( String orderSn, String userPhone )
  {
    this.orderSn = orderSn;

    this.userPhone = userPhone;
  }

  public String getOrderSn()
  {
    return this.orderSn;
  }

  public String getUserPhone()
  {
    return this.userPhone;
  }

  public void setOrderSn( String orderSn )
  {
    this.orderSn = orderSn;
  }

  public void setUserPhone( String userPhone )
  {
    this.userPhone = userPhone;
  }
}
