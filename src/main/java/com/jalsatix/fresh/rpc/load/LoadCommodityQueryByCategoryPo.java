/*
 * Gives ResultPo a typed result slot holding ReCommodityQueryByCategorySuccessPo, exposed by a
 * plain getter and setter.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReCommodityQueryByCategorySuccessPo;

public class LoadCommodityQueryByCategoryPo extends ResultPo {

    /**
     * Holds the reference passed to setResult.
     */
    private ReCommodityQueryByCategorySuccessPo result;

    public ReCommodityQueryByCategorySuccessPo getResult() {
        return result;
    }

    public void setResult(ReCommodityQueryByCategorySuccessPo result) {
        this.result = result;
    }
}
