/*
 * Carries a ReOrderQueryDetailSuccessPo result together with the inherited costTime, msg and
 * statusCode.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReOrderQueryDetailSuccessPo;

public class LoadOrderQueryDetailPo extends ResultPo {

    /**
     * Set and read only through its accessors.
     */
    private ReOrderQueryDetailSuccessPo result;

    public ReOrderQueryDetailSuccessPo getResult() {
        return result;
    }

    public void setResult(ReOrderQueryDetailSuccessPo result) {
        this.result = result;
    }
}
