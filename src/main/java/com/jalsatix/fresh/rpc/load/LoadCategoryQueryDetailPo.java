/*
 * Bundles a ReCategoryQueryDetailSuccessPo payload with the costTime, msg and statusCode inherited
 * from ResultPo.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReCategoryQueryDetailSuccessPo;

public class LoadCategoryQueryDetailPo extends ResultPo {

    /**
     * Null until assigned.
     */
    private ReCategoryQueryDetailSuccessPo result;

    public ReCategoryQueryDetailSuccessPo getResult() {
        return result;
    }

    public void setResult(ReCategoryQueryDetailSuccessPo result) {
        this.result = result;
    }
}
