/*
 * Wraps a home page reply whose success key holds a list of page entries, returned as stored.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;

import java.util.List;

/**
 * 正常返回实体
 */
public class ReHomePageQuerySuccessPo {
    private List<ReHomePageQueryPo> success;

    public List<ReHomePageQueryPo> getSuccess() {
        return success;
    }

    public void setSuccess(List<ReHomePageQueryPo> success) {
        this.success = success;
    }
}
