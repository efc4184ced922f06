/*
 * Holds the buy-limit block of a cart check result: a text limit flag and three prices. The values
 * are stored and returned through plain setters and getters, with no checks or derived values.
 */
package com.jalsatix.fresh.rpc.load.entity;

public class ReShoppingCartCheckBuyLimitPo {

    /**
     * buyLimit : 1
     * limitPrice : 60
     * sendPrice : 0
     * takePrice : 0
     */

    private String buyLimit;
    /**
     * The three prices are primitive doubles, so one that is never set reads as 0.0, just like
     * sendPrice 0 in the sample above.
     */
    private double limitPrice;
    private double sendPrice;
    private double takePrice;

    public String getBuyLimit() {
        return buyLimit;
    }

    public double getLimitPrice() {
        return limitPrice;
    }

    public double getSendPrice() {
        return sendPrice;
    }

    public double getTakePrice() {
        return takePrice;
    }

    public void setBuyLimit(String buyLimit) {
        this.buyLimit = buyLimit;
    }

    public void setLimitPrice(double limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setSendPrice(double sendPrice) {
        this.sendPrice = sendPrice;
    }

    public void setTakePrice(double takePrice) {
        this.takePrice = takePrice;
    }
}
