/*
 * Holds a ReShoppingCartCheckSuccessNPo payload beside the inherited status fields; it is one of
 * three parallel check holders, each with its own payload type.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReShoppingCartCheckSuccessNPo;

public class LoadShoppingCartCheckNPo extends ResultPo {

    private ReShoppingCartCheckSuccessNPo result;

    public ReShoppingCartCheckSuccessNPo getResult() {
        return result;
    }

    public void setResult(ReShoppingCartCheckSuccessNPo result) {
        this.result = result;
    }
}
