/*
 * Collects the values for submitting an order. These are the store, onlineUserAddId, the receive
 * day and time window, shiType and payType, money amounts held as strings, the caller's token and
 * phone, a device number and the list of OrderSubmitOrderProductListItemPo lines. The longer
 * constructor adds remark, integral, the coupon fields, prefMoney and freMoney, while the shorter
 * one adds fromPlatform and fromSourceCode instead. Neither constructor sets couponMoney, which
 * comes only from setCouponMoney. Because the class is Serializable, Java serialization of an
 * instance throws if the product list or any of its elements is not serializable.
 */
package com.jalsatix.fresh.rpc.data;

import java.io.Serializable;
import java.util.List;

public class OrderSubmitOrderDataNewPo implements Serializable{

    private String  storesId;

    private String remark;

    private String integral;

    private String onlineUserAddId;

    private String couponId;

    private String couponCode;

    private String receiveDay;

    private String receiveDayName;

    private String receiveTime;

    private String receiveTimeStart;

    private String receiveTimeEnd;

    private String shiType;

    private String payType;

    private String storesName;

    /**
     * Amounts are held as String rather than numbers, so this class does no arithmetic or
     * validation. prodTotalMoney, prefMoney, freMoney and orderMoney are stored exactly as passed.
     */
    private String prodTotalMoney;

    private String prefMoney;

    private String  freMoney;

    private String orderMoney;

    private String  token;

    private String  userPhone;

    /**
     * Neither constructor sets this field, so it stays null until setCouponMoney is called.
     */
    private String couponMoney;

    /**
     * Holds the list reference passed in, not a copy, so later changes to the caller's list are
     * visible through getOrderProdDto.
     */
    private List<OrderSubmitOrderProductListItemPo> orderProdDto;

    private String  deviceNo;

    /**
     * fromPlatform and fromSourceCode are filled only by the second constructor and stay null when
     * the first one is used.
     */
    private String  fromPlatform;

    private String fromSourceCode;

    /**
     * Sets every field except fromPlatform, fromSourceCode and couponMoney, which stay null. It
     * has 22 parameters, 21 of them String, so swapping two arguments still compiles and callers
     * must match this order exactly. For example, receiveTimeStart is the tenth argument and
     * receiveTimeEnd the eleventh, and deviceNo comes just before the product list.
     */
    public OrderSubmitOrderDataNewPo(String storesId, String remark, String integral, String onlineUserAddId, String couponId, String couponCode, String receiveDay, String receiveDayName, String receiveTime, String receiveTimeStart, String receiveTimeEnd, String shiType, String payType, String storesName, String prodTotalMoney, String prefMoney, String freMoney, String orderMoney, String token, String userPhone, String deviceNo, List<OrderSubmitOrderProductListItemPo> orderProdDto) {
        this.storesId = storesId;
        this.remark = remark;
        this.integral = integral;
        this.onlineUserAddId = onlineUserAddId;
        this.couponId = couponId;
        this.couponCode = couponCode;
        this.receiveDay = receiveDay;
        this.receiveDayName = receiveDayName;
        this.receiveTime = receiveTime;
        this.receiveTimeStart = receiveTimeStart;
        this.receiveTimeEnd = receiveTimeEnd;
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
     * Leaves remark, integral, couponId, couponCode, prefMoney, freMoney and couponMoney null, and
     * puts fromPlatform and fromSourceCode at the head of its 18 parameters. As a result, storesId
     * moves from first place in the longer constructor to third place here, and a call rewritten
     * from one form to the other must shift every argument accordingly.
     */
    public OrderSubmitOrderDataNewPo(String fromPlatform, String fromSourceCode, String storesId, String onlineUserAddId, String receiveDay, String receiveDayName, String receiveTime, String receiveTimeStart, String receiveTimeEnd, String shiType, String payType, String storesName, String prodTotalMoney, String orderMoney, String token, String userPhone, String deviceNo, List<OrderSubmitOrderProductListItemPo> orderProdDto) {
        this.fromPlatform = fromPlatform;
        this.fromSourceCode = fromSourceCode;
        this.storesId = storesId;
        this.onlineUserAddId = onlineUserAddId;
        this.receiveDay = receiveDay;
        this.receiveDayName = receiveDayName;
        this.receiveTime = receiveTime;
        this.receiveTimeStart = receiveTimeStart;
        this.receiveTimeEnd = receiveTimeEnd;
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

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getFreMoney() {
        return freMoney;
    }

    public String getFromPlatform() {
        return fromPlatform;
    }

    public String getFromSourceCode() {
        return fromSourceCode;
    }

    public String getIntegral() {
        return integral;
    }

    public String getOnlineUserAddId() {
        return onlineUserAddId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    /**
     * Returns the stored list itself, so edits made through the returned list change this object's
     * product lines.
     */
    public List<OrderSubmitOrderProductListItemPo> getOrderProdDto() {
        return orderProdDto;
    }

    public String getPayType() {
        return payType;
    }

    public String getPrefMoney() {
        return prefMoney;
    }

    public String getProdTotalMoney() {
        return prodTotalMoney;
    }

    public String getReceiveDay() {
        return receiveDay;
    }

    public String getReceiveDayName() {
        return receiveDayName;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getShiType() {
        return shiType;
    }

    public String getStoresId() {
        return storesId;
    }

    public String getStoresName() {
        return storesName;
    }

    public String getToken() {
        return token;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Independent of setCouponCode and setCouponMoney, so setting one leaves the other coupon
     * fields as they were.
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setFreMoney(String freMoney) {
        this.freMoney = freMoney;
    }

    public void setFromPlatform(String fromPlatform) {
        this.fromPlatform = fromPlatform;
    }

    public void setFromSourceCode(String fromSourceCode) {
        this.fromSourceCode = fromSourceCode;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setOnlineUserAddId(String onlineUserAddId) {
        this.onlineUserAddId = onlineUserAddId;
    }

    /**
     * Stores the string as given, including null or a non-numeric value. No setter here recomputes
     * or checks any other amount, so changing one money field leaves the rest untouched.
     */
    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    /**
     * Replaces the list reference without copying or checking it, so passing null leaves
     * orderProdDto null.
     */
    public void setOrderProdDto(List<OrderSubmitOrderProductListItemPo> orderProdDto) {
        this.orderProdDto = orderProdDto;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrefMoney(String prefMoney) {
        this.prefMoney = prefMoney;
    }

    public void setProdTotalMoney(String prodTotalMoney) {
        this.prodTotalMoney = prodTotalMoney;
    }

    public void setReceiveDay(String receiveDay) {
        this.receiveDay = receiveDay;
    }

    public void setReceiveDayName(String receiveDayName) {
        this.receiveDayName = receiveDayName;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShiType(String shiType) {
        this.shiType = shiType;
    }

    public void setStoresId(String storesId) {
        this.storesId = storesId;
    }

    public void setStoresName(String storesName) {
        this.storesName = storesName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
