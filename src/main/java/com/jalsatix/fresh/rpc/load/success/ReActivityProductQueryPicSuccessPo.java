/*
 * Wraps a picture activity-product reply: the list under the success key is stored in the field of
 * that name and returned unchanged.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReActivityProductQueryPicListPo;

import java.util.List;

/**
 * 正常返回实体
 */
public class ReActivityProductQueryPicSuccessPo {
    private List<ReActivityProductQueryPicListPo> success;


    public List<ReActivityProductQueryPicListPo> getSuccess() {
        return success;
    }

    public void setSuccess(List<ReActivityProductQueryPicListPo> success) {
        this.success = success;
    }
}
