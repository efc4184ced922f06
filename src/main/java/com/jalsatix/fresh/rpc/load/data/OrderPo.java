/*
 * Holds the values of one order in private fields, each with a getter and setter that pass the
 * value straight through. There are no checks, no derived totals and no rules across fields. No
 * equals, hashCode or toString is defined, so two instances with the same orderSn are still
 * distinct keys in sets and maps and print as Object's default text. Nothing synchronizes access,
 * so an instance shared between threads needs coordination from outside.
 */
package com.jalsatix.fresh.rpc.load.data;

public class OrderPo {

    /**
     * orderSn is a plain String; because equality here is identity, finding an order by number
     * means comparing this value explicitly.
     */
    private String orderSn;
    /**
     * orderMoney and the other money amounts are doubles that stay 0.0 until set. None is computed
     * from another, so any relation among orderMoney, prodTotalMoney, prefMoney, freMoney and
     * copeMoney holds only if the caller sets them consistently. Being binary doubles, 0.1 + 0.2
     * sums to 0.30000000000000004, so totals and comparisons should allow for that.
     */
    private double orderMoney;
    private double freMoney;
    private String payType;
    /**
     * payTypeName is set on its own, separately from payType; statusName/status and
     * shiTypeName/shiType work the same way, so nothing here keeps a name matched to its code.
     */
    private String payTypeName;
    private String payStatus;
    /**
     * integral and orderFlag are ints, so an unset value cannot be told apart from one explicitly
     * set to 0.
     */
    private int integral;
    private String status;
    private String statusName;
    private String statusDel;
    private String storesId;
    /**
     * singleDate is a long number, while periodDate and recDate are Strings, so the two kinds of
     * time value are read and compared in different ways.
     */
    private long singleDate;
    private double prodTotalMoney;
    private double prefMoney;
    private double copeMoney;
    private String remark;
    private int orderFlag;
    private String storesName;
    /**
     * isRange is a String rather than a boolean, so callers must compare its text.
     */
    private String isRange;
    private String shiType;
    private String shiTypeName;
    private String periodDate;
    private String recDate;
    private String userPhone;
    /**
     * onlineUserAddId holds only a String reference; the address object itself is not kept here.
     */
    private String onlineUserAddId;
    /**
     * delUserId and delUserName are set independently, so one can be filled while the other is
     * still null.
     */
    private String delUserId;
    private String delUserName;
    private String fromSourceCode;

    public double getCopeMoney() {
        return copeMoney;
    }

    public String getDelUserId() {
        return delUserId;
    }

    public String getDelUserName() {
        return delUserName;
    }

    public double getFreMoney() {
        return freMoney;
    }

    public String getFromSourceCode() {
        return fromSourceCode;
    }

    public int getIntegral() {
        return integral;
    }

    public String getIsRange() {
        return isRange;
    }

    public String getOnlineUserAddId() {
        return onlineUserAddId;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPeriodDate() {
        return periodDate;
    }

    public double getPrefMoney() {
        return prefMoney;
    }

    public double getProdTotalMoney() {
        return prodTotalMoney;
    }

    public String getRecDate() {
        return recDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getShiType() {
        return shiType;
    }

    public String getShiTypeName() {
        return shiTypeName;
    }

    public long getSingleDate() {
        return singleDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDel() {
        return statusDel;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStoresId() {
        return storesId;
    }

    public String getStoresName() {
        return storesName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setCopeMoney(double copeMoney) {
        this.copeMoney = copeMoney;
    }

    public void setDelUserId(String delUserId) {
        this.delUserId = delUserId;
    }

    public void setDelUserName(String delUserName) {
        this.delUserName = delUserName;
    }

    public void setFreMoney(double freMoney) {
        this.freMoney = freMoney;
    }

    public void setFromSourceCode(String fromSourceCode) {
        this.fromSourceCode = fromSourceCode;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsRange(String isRange) {
        this.isRange = isRange;
    }

    public void setOnlineUserAddId(String onlineUserAddId) {
        this.onlineUserAddId = onlineUserAddId;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPeriodDate(String periodDate) {
        this.periodDate = periodDate;
    }

    public void setPrefMoney(double prefMoney) {
        this.prefMoney = prefMoney;
    }

    public void setProdTotalMoney(double prodTotalMoney) {
        this.prodTotalMoney = prodTotalMoney;
    }

    public void setRecDate(String recDate) {
        this.recDate = recDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShiType(String shiType) {
        this.shiType = shiType;
    }

    public void setShiTypeName(String shiTypeName) {
        this.shiTypeName = shiTypeName;
    }

    public void setSingleDate(long singleDate) {
        this.singleDate = singleDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDel(String statusDel) {
        this.statusDel = statusDel;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStoresId(String storesId) {
        this.storesId = storesId;
    }

    public void setStoresName(String storesName) {
        this.storesName = storesName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

}
