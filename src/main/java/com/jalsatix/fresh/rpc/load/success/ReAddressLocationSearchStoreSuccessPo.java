/*
 * Wraps a store search reply whose success key holds one search result object, stored and returned
 * unchanged.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSearchStorePo;

public class ReAddressLocationSearchStoreSuccessPo {

    /** 搜索返回的数据pop */
    private ReAddressLocationSearchStorePo success;

    public ReAddressLocationSearchStorePo getSuccess() {
        return success;
    }

    public void setSuccess(ReAddressLocationSearchStorePo success) {
        this.success = success;
    }
}
