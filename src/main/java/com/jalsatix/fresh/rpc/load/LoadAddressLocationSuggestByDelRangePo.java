/*
 * Adds one typed payload, ReAddressLocationSuggestByDelRangeSuccessPo, to the shared status fields
 * of ResultPo; the getter and setter only read and replace it.
 */
package com.jalsatix.fresh.rpc.load;

import com.jalsatix.fresh.rpc.load.success.ReAddressLocationSuggestByDelRangeSuccessPo;

public class LoadAddressLocationSuggestByDelRangePo extends ResultPo {

    /**
     * Defaults to null.
     */
    private ReAddressLocationSuggestByDelRangeSuccessPo result;

    public ReAddressLocationSuggestByDelRangeSuccessPo getResult() {
        return result;
    }

    public void setResult(ReAddressLocationSuggestByDelRangeSuccessPo result) {
        this.result = result;
    }
}
