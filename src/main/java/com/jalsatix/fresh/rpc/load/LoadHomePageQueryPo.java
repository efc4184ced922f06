/*
 * Attaches a ReHomePageQuerySuccessPo payload to the status fields ResultPo provides.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReHomePageQuerySuccessPo;

public class LoadHomePageQueryPo extends ResultPo {

    /**
     * Null unless set.
     */
    private ReHomePageQuerySuccessPo result;

    public ReHomePageQuerySuccessPo getResult() {
        return result;
    }

    public void setResult(ReHomePageQuerySuccessPo result) {
        this.result = result;
    }
}
