/*
 * Adds a ReCouponQuerySuccessPo result to the costTime, msg and statusCode of ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReCouponQuerySuccessPo;

public class LoadCouponQueryPo extends ResultPo {

    /**
     * The getter returns the stored reference as is.
     */
    private ReCouponQuerySuccessPo result;

    public ReCouponQuerySuccessPo getResult() {
        return result;
    }

    public void setResult(ReCouponQuerySuccessPo result) {
        this.result = result;
    }
}
