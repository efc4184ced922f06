/*
 * Wraps a product detail reply. @SerializedName, through FIELD_SUCCESS, binds the success key to
 * mSuccess, which getSuccess and setSuccess read and write.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.google.gson.annotations.SerializedName;
import com.jalsatix.fresh.rpc.load.entity.ReProductDetailPo;

public class ReProductDetailSuccessPo {
    private final String FIELD_SUCCESS = "success";
    @SerializedName(FIELD_SUCCESS)
    private ReProductDetailPo mSuccess;

    public ReProductDetailPo getSuccess() {
        return mSuccess;
    }

    public void setSuccess(ReProductDetailPo success) {
        this.mSuccess = success;
    }
}
