/*
 * Extends ResultPo with one ReOrderSubmitOrderSuccessPo result, read and written through plain
 * accessors.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReOrderSubmitOrderSuccessPo;

public class LoadOrderSubmitOrderPo extends ResultPo {

    /**
     * Default is null.
     */
    private ReOrderSubmitOrderSuccessPo result;

    public ReOrderSubmitOrderSuccessPo getResult() {
        return result;
    }

    public void setResult(ReOrderSubmitOrderSuccessPo result) {
        this.result = result;
    }
}
