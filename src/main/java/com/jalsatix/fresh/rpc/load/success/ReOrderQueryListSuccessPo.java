/*
 * Wraps an order list reply. FIELD_SUCCESS is static, so Gson leaves it out, and @SerializedName
 * ties the success key to mSuccesses, which the plural accessors expose.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.google.gson.annotations.SerializedName;
import com.jalsatix.fresh.rpc.load.entity.ReOrderQueryListPo;

import java.util.List;

/**
 * ReOrderQueryListSuccessPo
 * 说明:正常返回数据对应实体类
 */
public class ReOrderQueryListSuccessPo {
    private final static String FIELD_SUCCESS = "success";
    @SerializedName(FIELD_SUCCESS)
    private List<ReOrderQueryListPo> mSuccesses;

    public List<ReOrderQueryListPo> getSuccesses() {

        return mSuccesses;
    }

    public void setSuccesses(List<ReOrderQueryListPo> successes) {
        mSuccesses = successes;
    }
}
