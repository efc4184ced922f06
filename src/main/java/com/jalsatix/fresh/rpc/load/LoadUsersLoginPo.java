/*
 * Wraps a ReUsersLoginSuccessPo payload together with the status fields of ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReUsersLoginSuccessPo;

public class LoadUsersLoginPo extends ResultPo {

    /**
     * Null by default.
     */
    private ReUsersLoginSuccessPo result;

    public ReUsersLoginSuccessPo getResult() {
        return result;
    }

    public void setResult(ReUsersLoginSuccessPo result) {
        this.result = result;
    }
}
