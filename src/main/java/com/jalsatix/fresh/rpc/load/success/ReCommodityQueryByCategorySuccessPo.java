/*
 * Wraps a products-by-category reply. @SerializedName maps the JSON key success onto mSuccesses,
 * so the plural accessors getSuccesses and setSuccesses still read and write the single success
 * array.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.google.gson.annotations.SerializedName;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;

import java.util.List;

public class ReCommodityQueryByCategorySuccessPo {

    private final String FIELD_SUCCESS = "success";
    @SerializedName(FIELD_SUCCESS)
    private List<ReCommodityQueryProductDetailPo> mSuccesses;

    public List<ReCommodityQueryProductDetailPo> getSuccesses() {
        return mSuccesses;
    }

    public void setSuccesses(List<ReCommodityQueryProductDetailPo> successes) {
        mSuccesses = successes;
    }
}
