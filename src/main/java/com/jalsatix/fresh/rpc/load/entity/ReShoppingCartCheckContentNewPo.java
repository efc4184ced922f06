/*
 * Groups what a newer cart check returns under success: the buy-limit block, promotions the cart
 * can join and has joined, an error text pair, product lines, delivery time lists and a total
 * coupon price. Each setter stores the reference it is given and each getter hands the same
 * reference back, so a list passed in stays shared with the caller and later changes on either
 * side show on both.
 */
package com.jalsatix.fresh.rpc.load.entity;

import java.util.List;

public class ReShoppingCartCheckContentNewPo {

    private ReShoppingCartCheckBuyLimitPo buyLimitObject;
    /**
     * The two promotion lists use the Shoppingcart-spelled classes; the joined type extends the
     * can-join type, so its entries carry the same fields plus a nested promotion content object.
     */
    private List<ReShoppingcartCheckCanJoinPo> canJoin;
    private List<ReShoppingcartCheckHasJoinedPo> hasJoined;
    /**
     * hashError and hashMsg are kept as raw strings; nothing here parses, checks or pairs them.
     */
    private String hashError;
    private String hashMsg;
    private List<ReShoppingCartCheckProductListItemNewPo> productList;
    private List<ReShoppingCartCheckTimeListItemPo> timeList;
    /**
     * A primitive double, so an unset total reads as 0.0 rather than null.
     */
    private double totalCouponPrice;

    public ReShoppingCartCheckBuyLimitPo getBuyLimitObject() {
        return buyLimitObject;
    }

    public List<ReShoppingcartCheckCanJoinPo> getCanJoin() {
        return canJoin;
    }

    public List<ReShoppingcartCheckHasJoinedPo> getHasJoined() {
        return hasJoined;
    }

    public String getHashError() {
        return hashError;
    }

    public String getHashMsg() {
        return hashMsg;
    }

    public List<ReShoppingCartCheckProductListItemNewPo> getProductList() {
        return productList;
    }

    public List<ReShoppingCartCheckTimeListItemPo> getTimeList() {
        return timeList;
    }

    public double getTotalCouponPrice() {
        return totalCouponPrice;
    }

    public void setBuyLimitObject(ReShoppingCartCheckBuyLimitPo buyLimitObject) {
        this.buyLimitObject = buyLimitObject;
    }

    public void setCanJoin(List<ReShoppingcartCheckCanJoinPo> canJoin) {
        this.canJoin = canJoin;
    }

    public void setHasJoined(List<ReShoppingcartCheckHasJoinedPo> hasJoined) {
        this.hasJoined = hasJoined;
    }

    public void setHashError(String hashError) {
        this.hashError = hashError;
    }

    public void setHashMsg(String hashMsg) {
        this.hashMsg = hashMsg;
    }

    public void setProductList(List<ReShoppingCartCheckProductListItemNewPo> productList) {
        this.productList = productList;
    }

    public void setTimeList(List<ReShoppingCartCheckTimeListItemPo> timeList) {
        this.timeList = timeList;
    }

    public void setTotalCouponPrice(double totalCouponPrice) {
        this.totalCouponPrice = totalCouponPrice;
    }
}
