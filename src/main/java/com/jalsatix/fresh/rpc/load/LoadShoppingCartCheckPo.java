/*
 * Pairs a ReShoppingCartCheckSuccessPo result with the status fields it inherits from ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReShoppingCartCheckSuccessPo;

public class LoadShoppingCartCheckPo extends ResultPo {

    /**
     * Default is null.
     */
    private ReShoppingCartCheckSuccessPo result;

    public ReShoppingCartCheckSuccessPo getResult() {
        return result;
    }

    public void setResult(ReShoppingCartCheckSuccessPo result) {
        this.result = result;
    }
}
