/*
 * Holds the status fields of ResultPo plus a ReCommodityQueryProductDetailSuccessPo result.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReCommodityQueryProductDetailSuccessPo;

public class LoadCommodityQueryProductDetailPo extends ResultPo {

    /**
     * Singular detail payload; LoadCommodityQueryProductDetailsPo holds a different type.
     */
    private ReCommodityQueryProductDetailSuccessPo result;

    public ReCommodityQueryProductDetailSuccessPo getResult() {
        return result;
    }

    public void setResult(ReCommodityQueryProductDetailSuccessPo result) {
        this.result = result;
    }
}
