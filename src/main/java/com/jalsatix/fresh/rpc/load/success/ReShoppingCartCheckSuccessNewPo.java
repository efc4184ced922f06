/*
 * Wraps the newer cart check reply, whose success object holds the fuller content type with
 * promotions, product lines, time lists and coupon total.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReShoppingCartCheckContentNewPo;

public class ReShoppingCartCheckSuccessNewPo {

    private ReShoppingCartCheckContentNewPo success;

    public ReShoppingCartCheckContentNewPo getSuccess() {
        return success;
    }

    public void setSuccess(ReShoppingCartCheckContentNewPo success) {
        this.success = success;
    }
}
