/*
 * Carries the delivery options, payment options and buy-limit flag that the basic-information and
 * check wrappers hold under success, as the JSON samples in those wrapper classes show.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckDeliveryItemPo;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckPayItemPo;

import java.util.List;

public class ReShoppingCartCheckContentPo {
    private List<ReShoppingCartCheckDeliveryItemPo> deliveryList;
    private List<ReShoppingCartCheckPayItemPo> payList;
    /**
     * A primitive boolean, so an unset value reads false, the same as the useBuyLimit false in
     * both samples.
     */
    private boolean useBuyLimit;

    public List<ReShoppingCartCheckDeliveryItemPo> getDeliveryList() {
        return deliveryList;
    }

    public List<ReShoppingCartCheckPayItemPo> getPayList() {
        return payList;
    }

    public boolean isUseBuyLimit() {
        return useBuyLimit;
    }

    public void setDeliveryList(List<ReShoppingCartCheckDeliveryItemPo> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public void setPayList(List<ReShoppingCartCheckPayItemPo> payList) {
        this.payList = payList;
    }

    public void setUseBuyLimit(boolean useBuyLimit) {
        this.useBuyLimit = useBuyLimit;
    }
}
