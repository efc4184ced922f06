/*
 * Wraps a submit-order reply holding one result object under success.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReOrderSubmitOrderPo;

public class ReOrderSubmitOrderSuccessPo {

    private ReOrderSubmitOrderPo success;

    public ReOrderSubmitOrderPo getSuccess() {
        return success;
    }

    public void setSuccess(ReOrderSubmitOrderPo success) {
        this.success = success;
    }
}
