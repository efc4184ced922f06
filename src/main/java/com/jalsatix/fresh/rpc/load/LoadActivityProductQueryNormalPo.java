/*
 * Pairs the status fields inherited from ResultPo with one payload of type
 * ReActivityProductQueryNormalSuccessPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReActivityProductQueryNormalSuccessPo;

public class LoadActivityProductQueryNormalPo extends ResultPo {

    /**
     * Stays null until setResult is called, because nothing here fills it.
     */
    private ReActivityProductQueryNormalSuccessPo result;

    public ReActivityProductQueryNormalSuccessPo getResult() {
        return result;
    }

    public void setResult(ReActivityProductQueryNormalSuccessPo result) {
        this.result = result;
    }
}
