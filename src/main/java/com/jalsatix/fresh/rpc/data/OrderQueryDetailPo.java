/*
 * Pairs a token with an orderSequence for an order detail query. The constructor takes the token
 * first even though orderSequence is declared first, and both values can be replaced through
 * setters.
 */
package com.jalsatix.fresh.rpc.data;

public class OrderQueryDetailPo {

    private String orderSequence;

    private String token;

    public OrderQueryDetailPo(String token, String orderSequence) {
        this.token = token;
        this.orderSequence = orderSequence;
    }

    public String getOrderSequence() {
        return orderSequence;
    }

    public String getToken() {
        return token;
    }

    public void setOrderSequence(String orderSequence) {
        this.orderSequence = orderSequence;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
