/*
 * Wraps a reply listing stores found by delivery range; its success key holds one list object
 * rather than a bare array.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSuggestByDelRangeListPo;

/**
 * 正常返回的实体
 */
public class ReAddressLocationSuggestByDelRangeSuccessPo {

    /** 根据配送范围查出来的 sores数列 */
    private ReAddressLocationSuggestByDelRangeListPo success;

    public ReAddressLocationSuggestByDelRangeListPo getSuccess() {
        return success;
    }

    public void setSuccess(ReAddressLocationSuggestByDelRangeListPo success) {
        this.success = success;
    }
}
