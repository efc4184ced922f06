/*
 * Wraps a normal activity-product reply whose success key holds a list of entries; the field is
 * named success to line up with that key, and the getter returns the list as stored.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReActivityProductQueryNormalListPo;

import java.util.List;

/**
 * 正常返回实体
 */
public class ReActivityProductQueryNormalSuccessPo {
    private List<ReActivityProductQueryNormalListPo> success;

    public List<ReActivityProductQueryNormalListPo> getSuccess() {
        return success;
    }

    public void setSuccess(List<ReActivityProductQueryNormalListPo> success) {
        this.success = success;
    }
}
