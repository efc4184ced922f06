/*
 * Wraps a reply whose success key holds a list of product details, the same element type that the
 * single-detail wrapper holds.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;

import java.util.List;

public class ReCommodityQueryProductDetailsSuccessPo {

    /** 具体商品显示栏的数据组pop */
    private List<ReCommodityQueryProductDetailPo> success;

    public List<ReCommodityQueryProductDetailPo> getSuccess() {
        return success;
    }

    public void setSuccess(List<ReCommodityQueryProductDetailPo> success) {
        this.success = success;
    }
}
