/*
 * Wraps one ReActivityTypePicCodeSuccessPo payload together with the status fields it inherits
 * from ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReActivityTypePicCodeSuccessPo;

public class LoadActivityTypePicCodePo extends ResultPo {

    /**
     * The only payload slot, read and written solely through the accessor pair below.
     */
    private ReActivityTypePicCodeSuccessPo result;

    public ReActivityTypePicCodeSuccessPo getResult() {
        return result;
    }

    public void setResult(ReActivityTypePicCodeSuccessPo result) {
        this.result = result;
    }
}
