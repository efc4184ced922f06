/*
 * Extends ResultPo with a single ReUsersRegisterSuccessPo result.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReUsersRegisterSuccessPo;

public class LoadUsersRegisterPo extends ResultPo {

    /**
     * Null until setResult assigns it.
     */
    private ReUsersRegisterSuccessPo result;

    public ReUsersRegisterSuccessPo getResult() {
        return result;
    }

    public void setResult(ReUsersRegisterSuccessPo result) {
        this.result = result;
    }
}
