/*
 * Holds every value an order submission carries: store and user identity, the money figures as
 * text, the delivery address, day and time, payment, coupon and points choices, and the cart lines
 * as ShoppingCartProductsPo objects. Each of the two constructors fills a different subset and
 * leaves the rest null. Setters can then fill in or replace any single field, and the getters
 * return exactly what was stored. Nothing is checked or computed here, so the amounts must already
 * be formatted and consistent when the object is built. Because the class implements Serializable,
 * Java serialization of it also needs the list elements to be serializable.
 */
package com.jalsatix.fresh.rpc.data;

import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;

import java.io.Serializable;
import java.util.List;

public class OrderSubmitOrderDataPo implements Serializable
{
  /**
   * Store identifier; both constructors set it, along with token, userPhone, prodTotalMoney,
   * orderMoney and the cart lines.
   */
  private String storesId;
  private String token;
  private String userPhone;
  /**
   * Product subtotal as text; like the other amounts it is never parsed, summed or validated in
   * this class.
   */
  private String prodTotalMoney;
  private String prefMoney;// 优惠金额
  private String freMoney;// 运费
  private String orderMoney;// 实付金额
  private String onlineUserAddId;// 用户地址id
  private String receiveTime;// 收货时间
  private String receiveDay;// 配送日期
  private String remark;// 备注
  private String integral;// 积分
  private String shiType;// 配送方式
  private String payType;// 支付方式
  private String couponId;// 优惠券id
  private String couponCode;// 优惠券码
  private String storesName;// 店铺名称
  private String receiveDayName;// 配送日期名称
  private String fromPlatform;// 来源平台
  private String deviceNo;// 硬件设备号码
  /**
   * Cart lines of the order, kept by reference as passed in, so later changes the caller makes to
   * that list show up in this request.
   */
  private List<ShoppingCartProductsPo> orderProdDto;

  /**
   * Full constructor: sets every field except fromPlatform, which stays null until setFromPlatform
   * is called. It takes twenty parameters, nineteen of them Strings, in an order unlike the field
   * order. A swapped pair such as prefMoney and freMoney therefore compiles without any warning.
   */
  public OrderSubmitOrderDataPo( String storesId, String remark, String integral, String onlineUserAddId, String couponId, String couponCode, String receiveDay, String receiveDayName, String receiveTime, String shiType, String payType, String storesName, String prodTotalMoney, String prefMoney, String freMoney, String orderMoney, String token, String userPhone, String deviceNo, List< ShoppingCartProductsPo > orderProdDto )
  {
    this.storesId = storesId;

    this.remark = remark;

    this.integral = integral;

    this.onlineUserAddId = onlineUserAddId;

    this.couponId = couponId;

    this.couponCode = couponCode;

    this.receiveDay = receiveDay;

    this.receiveDayName = receiveDayName;

    this.receiveTime = receiveTime;

    this.shiType = shiType;

    this.payType = payType;

    this.storesName = storesName;

    this.prodTotalMoney = prodTotalMoney;

    this.prefMoney = prefMoney;

    this.freMoney = freMoney;

    this.orderMoney = orderMoney;

    this.token = token;

    this.userPhone = userPhone;

    this.orderProdDto = orderProdDto;

    this.deviceNo = deviceNo;
  }

  /**
   * Shorter constructor that sets fromPlatform but leaves remark, integral, couponId, couponCode,
   * prefMoney and freMoney null; set those through their setters if the request needs them.
   */
  public OrderSubmitOrderDataPo( String fromPlatform, String storesId, String onlineUserAddId, String receiveDay, String receiveDayName, String receiveTime, String shiType, String payType, String storesName, String prodTotalMoney, String orderMoney, String token, String userPhone, String deviceNo, List< ShoppingCartProductsPo > orderProdDto )
  {
    this.fromPlatform = fromPlatform;

    this.storesId = storesId;

    this.onlineUserAddId = onlineUserAddId;

    this.receiveDay = receiveDay;

    this.receiveDayName = receiveDayName;

    this.receiveTime = receiveTime;

    this.shiType = shiType;

    this.payType = payType;

    this.storesName = storesName;

    this.prodTotalMoney = prodTotalMoney;

    this.orderMoney = orderMoney;

    this.token = token;

    this.userPhone = userPhone;

    this.orderProdDto = orderProdDto;

    this.deviceNo = deviceNo;
  }

  public String getCouponCode()
  {
    return this.couponCode;
  }

  public String getCouponId()
  {
    return this.couponId;
  }

  public String getDeviceNo()
  {
    return this.deviceNo;
  }

  public String getFreMoney()
  {
    return this.freMoney;
  }

  public String getFromPlatform()
  {
    return this.fromPlatform;
  }

  public String getIntegral()
  {
    return this.integral;
  }

  public String getOnlineUserAddId()
  {
    return this.onlineUserAddId;
  }

  public String getOrderMoney()
  {
    return this.orderMoney;
  }

  /**
   * Returns the stored list itself, not a copy, so editing the result changes this request.
   */
  public List< ShoppingCartProductsPo > getOrderProdDto()
  {
    return this.orderProdDto;
  }

  public String getPayType()
  {
    return this.payType;
  }

  public String getPrefMoney()
  {
    return this.prefMoney;
  }

  public String getProdTotalMoney()
  {
    return this.prodTotalMoney;
  }

  public String getReceiveDay()
  {
    return this.receiveDay;
  }

  public String getReceiveDayName()
  {
    return this.receiveDayName;
  }

  public String getReceiveTime()
  {
    return this.receiveTime;
  }

  public String getRemark()
  {
    return this.remark;
  }

  public String getShiType()
  {
    return this.shiType;
  }

  public String getStoresId()
  {
    return this.storesId;
  }

  public String getStoresName()
  {
    return this.storesName;
  }

  public String getToken()
  {
    return this.token;
  }

  public String getUserPhone()
  {
    return this.userPhone;
  }

  public void setCouponCode( String couponCode )
  {
    this.couponCode = couponCode;
  }

  public void setCouponId( String couponId )
  {
    this.couponId = couponId;
  }

  public void setDeviceNo( String deviceNo )
  {
    this.deviceNo = deviceNo;
  }

  public void setFreMoney( String freMoney )
  {
    this.freMoney = freMoney;
  }

  /**
   * When the full constructor was used, this is the only way to give fromPlatform a value.
   */
  public void setFromPlatform( String fromPlatform )
  {
    this.fromPlatform = fromPlatform;
  }

  public void setIntegral( String integral )
  {
    this.integral = integral;
  }

  public void setOnlineUserAddId( String onlineUserAddId )
  {
    this.onlineUserAddId = onlineUserAddId;
  }

  public void setOrderMoney( String orderMoney )
  {
    this.orderMoney = orderMoney;
  }

  public void setOrderProdDto( List< ShoppingCartProductsPo > orderProdDto )
  {
    this.orderProdDto = orderProdDto;
  }

  public void setPayType( String payType )
  {
    this.payType = payType;
  }

  public void setPrefMoney( String prefMoney )
  {
    this.prefMoney = prefMoney;
  }

  public void setProdTotalMoney( String prodTotalMoney )
  {
    this.prodTotalMoney = prodTotalMoney;
  }

  public void setReceiveDay( String receiveDay )
  {
    this.receiveDay = receiveDay;
  }

  public void setReceiveDayName( String receiveDayName )
  {
    this.receiveDayName = receiveDayName;
  }

  public void setReceiveTime( String receiveTime )
  {
    this.receiveTime = receiveTime;
  }

  public void setRemark( String remark )
  {
    this.remark = remark;
  }

  public void setShiType( String shiType )
  {
    this.shiType = shiType;
  }

  public void setStoresId( String storesId )
  {
    this.storesId = storesId;
  }

  public void setStoresName( String storesName )
  {
    this.storesName = storesName;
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
