/*
 * Adds a ReShoppingCartBasicInformationSuccessPo result to the costTime, msg and statusCode of
 * ResultPo, exposed through one getter and one setter.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReShoppingCartBasicInformationSuccessPo;

public class LoadShoppingCartBasicInformationPo extends ResultPo {

    /**
     * Defaults to null.
     */
    private ReShoppingCartBasicInformationSuccessPo result;

    public ReShoppingCartBasicInformationSuccessPo getResult() {
        return result;
    }

    public void setResult(ReShoppingCartBasicInformationSuccessPo result) {
        this.result = result;
    }
}
