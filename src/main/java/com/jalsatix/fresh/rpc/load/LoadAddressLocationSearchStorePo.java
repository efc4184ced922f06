/*
 * Holds a ReAddressLocationSearchStoreSuccessPo result plus the cost time, message and status code
 * kept in ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReAddressLocationSearchStoreSuccessPo;

public class LoadAddressLocationSearchStorePo extends ResultPo {

    /**
     * No checks are made, so setResult also accepts null.
     */
    private ReAddressLocationSearchStoreSuccessPo result;

    public ReAddressLocationSearchStoreSuccessPo getResult() {
        return result;
    }

    public void setResult(ReAddressLocationSearchStoreSuccessPo result) {
        this.result = result;
    }
}
