/*
 * Extends ResultPo with a single ReAddressLocationLoadStoreIdSuccessPo result, so callers read
 * status and payload from one object.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReAddressLocationLoadStoreIdSuccessPo;

public class LoadAddressLocationLoadStoreIdPo extends ResultPo {

    /**
     * Left null when never set.
     */
    private ReAddressLocationLoadStoreIdSuccessPo result;

    public ReAddressLocationLoadStoreIdSuccessPo getResult() {
        return result;
    }

    public void setResult(ReAddressLocationLoadStoreIdSuccessPo result) {
        this.result = result;
    }
}
