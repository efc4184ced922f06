/*
 * Wraps a reply whose success key holds a single picture-code object rather than a list.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReActivityTypePicCodePo;

public class ReActivityTypePicCodeSuccessPo {

    private ReActivityTypePicCodePo success;

    public ReActivityTypePicCodePo getSuccess() {
        return success;
    }

    public void setSuccess(ReActivityTypePicCodePo success) {
        this.success = success;
    }
}
