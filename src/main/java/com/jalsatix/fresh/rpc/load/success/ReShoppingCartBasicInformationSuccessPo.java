/*
 * Wraps the cart basic-information reply. As the sample above shows, its success object carries
 * the delivery slots, the payment options and the useBuyLimit flag, all read into the shared
 * content type.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReShoppingCartCheckContentPo;

public class ReShoppingCartBasicInformationSuccessPo {

    // {"success":{"deliveryList":[{"day":0,"end":"22:00","start":"08:00","title":"今天"}],"payList":[{"id":"004","name":"在线支付","type":4},{"id":"001","name":"货到付款","type":1}],"useBuyLimit":false}}

    private ReShoppingCartCheckContentPo success;

    public ReShoppingCartCheckContentPo getSuccess() {
        return success;
    }

    public void setSuccess(ReShoppingCartCheckContentPo success) {
        this.success = success;
    }
}
