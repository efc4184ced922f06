/*
 * Attaches a ReUsersGetVcodeSuccessPo result to the status fields of ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReUsersGetVcodeSuccessPo;

public class LoadUsersGetVcodePo extends ResultPo {

    /**
     * Stored as given.
     */
    private ReUsersGetVcodeSuccessPo result;

    public ReUsersGetVcodeSuccessPo getResult() {
        return result;
    }

    public void setResult(ReUsersGetVcodeSuccessPo result) {
        this.result = result;
    }
}
