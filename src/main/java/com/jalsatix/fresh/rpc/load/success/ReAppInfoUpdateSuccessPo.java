/*
 * Wraps an app update reply whose success key holds a list of update entries, returned as stored.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReAppInfoUpdatePo;

import java.util.List;

/**
 * 正常返回实体
 */
public class ReAppInfoUpdateSuccessPo {
    private List<ReAppInfoUpdatePo> success;

    public List<ReAppInfoUpdatePo> getSuccess() {
        return success;
    }

    public void setSuccess(List<ReAppInfoUpdatePo> success) {
        this.success = success;
    }
}
