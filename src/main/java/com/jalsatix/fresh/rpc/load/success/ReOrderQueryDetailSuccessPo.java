/*
 * Wraps an order detail reply holding one order object under success.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReOrderQueryDetailPo;

public class ReOrderQueryDetailSuccessPo {
    private ReOrderQueryDetailPo success;

    public ReOrderQueryDetailPo getSuccess() {
        return success;
    }

    public void setSuccess(ReOrderQueryDetailPo success) {
        this.success = success;
    }
}
