/*
 * Holds a ReOrderSubmitOrderWXSuccessPo payload plus status fields from ResultPo; LoadPayRequestPo
 * carries the same payload type.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReOrderSubmitOrderWXSuccessPo;

public class LoadOrderSubmitOrderWXPo extends ResultPo {

    /**
     * Null until set.
     */
    private ReOrderSubmitOrderWXSuccessPo result;

    public ReOrderSubmitOrderWXSuccessPo getResult() {
        return result;
    }

    public void setResult(ReOrderSubmitOrderWXSuccessPo result) {
        this.result = result;
    }
}
