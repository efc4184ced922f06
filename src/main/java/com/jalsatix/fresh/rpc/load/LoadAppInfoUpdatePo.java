/*
 * Combines the status fields of ResultPo with one ReAppInfoUpdateSuccessPo payload.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReAppInfoUpdateSuccessPo;

public class LoadAppInfoUpdatePo extends ResultPo {

    /**
     * Replaced whole by setResult, and null until then.
     */
    private ReAppInfoUpdateSuccessPo result;

    public ReAppInfoUpdateSuccessPo getResult() {
        return result;
    }

    public void setResult(ReAppInfoUpdateSuccessPo result) {
        this.result = result;
    }
}
