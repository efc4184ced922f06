/*
 * Wraps a coupon bind reply holding one result object under success.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReCouponBindPo;

public class ReCouponBindSuccessPo {
    private ReCouponBindPo success;

    public ReCouponBindPo getSuccess() {
        return success;
    }

    public void setSuccess(ReCouponBindPo success) {
        this.success = success;
    }
}
