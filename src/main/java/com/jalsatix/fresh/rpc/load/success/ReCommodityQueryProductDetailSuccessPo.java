/*
 * Wraps a single product detail reply: one product object under success, the same type the list
 * wrappers hold.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;

public class ReCommodityQueryProductDetailSuccessPo {

    /** 具体商品详情数据pop */
    private ReCommodityQueryProductDetailPo success;

    public ReCommodityQueryProductDetailPo getSuccess() {
        return success;
    }

    public void setSuccess(ReCommodityQueryProductDetailPo success) {
        this.success = success;
    }
}
