/*
 * Carries a ReUsersAddressListSuccessPo payload plus the costTime, msg and statusCode defined in
 * ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReUsersAddressListSuccessPo;

public class LoadUsersAddressListPo extends ResultPo {

    /**
     * Null until set.
     */
    private ReUsersAddressListSuccessPo result;

    public ReUsersAddressListSuccessPo getResult() {
        return result;
    }

    public void setResult(ReUsersAddressListSuccessPo result) {
        this.result = result;
    }
}
