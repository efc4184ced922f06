/*
 * Carries a ReActivityProductQueryPicSuccessPo payload on top of the costTime, msg and statusCode
 * fields from ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReActivityProductQueryPicSuccessPo;

public class LoadActivityProductQueryPicPo extends ResultPo {

    /**
     * Null by default; getResult returns whatever setResult last stored.
     */
    private ReActivityProductQueryPicSuccessPo result;

    public ReActivityProductQueryPicSuccessPo getResult() {
        return result;
    }

    public void setResult(ReActivityProductQueryPicSuccessPo result) {
        this.result = result;
    }
}
