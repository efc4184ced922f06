/*
 * Wraps a ReSearchSearchSuccessPo payload with the status fields from ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReSearchSearchSuccessPo;

public class LoadSearchSearchPo extends ResultPo {

    /**
     * Null until setResult is called.
     */
    private ReSearchSearchSuccessPo result;

    public ReSearchSearchSuccessPo getResult() {
        return result;
    }

    public void setResult(ReSearchSearchSuccessPo result) {
        this.result = result;
    }
}
