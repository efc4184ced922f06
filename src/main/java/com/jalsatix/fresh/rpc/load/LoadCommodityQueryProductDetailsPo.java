/*
 * Same shape as LoadCommodityQueryProductDetailPo but typed to
 * ReCommodityQueryProductDetailsSuccessPo, with status fields from ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReCommodityQueryProductDetailsSuccessPo;

public class LoadCommodityQueryProductDetailsPo extends ResultPo {

    /**
     * Null until setResult runs.
     */
    private ReCommodityQueryProductDetailsSuccessPo result;

    public ReCommodityQueryProductDetailsSuccessPo getResult() {
        return result;
    }

    public void setResult(ReCommodityQueryProductDetailsSuccessPo result) {
        this.result = result;
    }
}
