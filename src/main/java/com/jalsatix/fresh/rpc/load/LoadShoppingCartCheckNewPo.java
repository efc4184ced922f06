/*
 * Same pattern as LoadShoppingCartCheckPo, but typed to ReShoppingCartCheckSuccessNewPo, with
 * costTime, msg and statusCode from ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReShoppingCartCheckSuccessNewPo;

public class LoadShoppingCartCheckNewPo extends ResultPo {

    /**
     * Null until assigned.
     */
    private ReShoppingCartCheckSuccessNewPo result;

    public ReShoppingCartCheckSuccessNewPo getResult() {
        return result;
    }
    public void setResult(ReShoppingCartCheckSuccessNewPo result) {
        this.result = result;
    }
}
