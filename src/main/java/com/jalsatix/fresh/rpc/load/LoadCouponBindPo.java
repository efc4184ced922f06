/*
 * Wraps a ReCouponBindSuccessPo payload alongside the status fields inherited from ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReCouponBindSuccessPo;

public class LoadCouponBindPo extends ResultPo {

    /**
     * Default is null.
     */
    private ReCouponBindSuccessPo result;

    public ReCouponBindSuccessPo getResult() {
        return result;
    }

    public void setResult(ReCouponBindSuccessPo result) {
        this.result = result;
    }
}
