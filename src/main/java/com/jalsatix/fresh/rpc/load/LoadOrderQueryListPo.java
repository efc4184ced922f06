/*
 * Pairs a ReOrderQueryListSuccessPo payload with the status fields of ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReOrderQueryListSuccessPo;

public class LoadOrderQueryListPo extends ResultPo {

    /**
     * Null until setResult assigns it.
     */
    private ReOrderQueryListSuccessPo result;

    public ReOrderQueryListSuccessPo getResult() {
        return result;
    }

    public void setResult(ReOrderQueryListSuccessPo result) {
        this.result = result;
    }
}
