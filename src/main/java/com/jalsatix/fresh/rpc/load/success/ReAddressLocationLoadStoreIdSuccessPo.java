/*
 * Wraps a store-id lookup reply. @SerializedName binds the JSON key success to mSuccess through
 * the FIELD_SUCCESS constant, so the accessors can be named getSuccess and setSuccess while the
 * field keeps its m prefix.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.google.gson.annotations.SerializedName;
import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationLoadStoreIdListPo;

/**
 * 正常返回实体
 */
public class ReAddressLocationLoadStoreIdSuccessPo {
    private final String FIELD_SUCCESS = "success";
    @SerializedName(FIELD_SUCCESS)
    private ReAddressLocationLoadStoreIdListPo mSuccess;

    public ReAddressLocationLoadStoreIdListPo getSuccess() {
        return mSuccess;
    }

    public void setSuccess(ReAddressLocationLoadStoreIdListPo success) {
        mSuccess = success;
    }
}
