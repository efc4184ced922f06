/*
 * Holds the token, user phone and order number for an order cancel request. The constructor takes
 * them in the order token, userPhone, orderSn, which differs from the order the fields are
 * declared in. Callers passing arguments by position must follow the parameter list.
 */
package com.jalsatix.fresh.rpc.data;

public class OrderCancelDataPo {

    private String  orderSn;

    private String  token;

    private String  userPhone;

    public OrderCancelDataPo(String token, String userPhone, String orderSn) {
        this.token = token;
        this.userPhone = userPhone;
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getToken() {
        return token;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
