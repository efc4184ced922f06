/*
 * Extends ResultPo with a ReOrderSubmitOrderWXSuccessPo result, the same payload type
 * LoadOrderSubmitOrderWXPo holds.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReOrderSubmitOrderWXSuccessPo;

public class LoadPayRequestPo extends ResultPo {

    /**
     * Null by default.
     */
    private ReOrderSubmitOrderWXSuccessPo result;

    public ReOrderSubmitOrderWXSuccessPo getResult() {
        return result;
    }

    public void setResult(ReOrderSubmitOrderWXSuccessPo result) {
        this.result = result;
    }
}
