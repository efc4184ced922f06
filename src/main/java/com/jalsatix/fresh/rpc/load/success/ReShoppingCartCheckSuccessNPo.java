/*
 * Wraps a cart check reply using the same content type as the basic-information wrapper. In the
 * sample, each delivery entry adds a val string that packs the slot into one text key alongside
 * the day, start and end fields. All four payment options appear under payList.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReShoppingCartCheckContentPo;

public class ReShoppingCartCheckSuccessNPo {

    /**
     * success : {"deliveryList":[{"day":1,"end":"12:00","start":"08:00","title":"明天","val":"20150831-0800-1200"},{"day":1,"end":"15:00","start":"12:00","title":"明天","val":"20150831-1200-1500"},{"day":1,"end":"18:00","start":"15:00","title":"明天","val":"20150831-1500-1800"},{"day":1,"end":"21:00","start":"18:00","title":"明天","val":"20150831-1800-2100"}],"payList":[{"id":"001","name":"货到付款","type":1},{"id":"002","name":"现金支付","type":2},{"id":"003","name":"POS刷卡","type":3},{"id":"004","name":"在线支付","type":4}],"useBuyLimit":false}
     */

    private ReShoppingCartCheckContentPo success;

    /**
     * Returns the content object as stored; its delivery and pay lists are the ones inside the
     * sample success block.
     */
    public ReShoppingCartCheckContentPo getSuccess() {
        return success;
    }

    public void setSuccess(ReShoppingCartCheckContentPo success) {
        this.success = success;
    }
}
