/*
 * Wraps a search reply whose success key holds an array of search items, returned as stored.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReSearchSearchItemPo;

import java.util.List;

public class ReSearchSearchSuccessPo {

    /** 搜索出的数据数组pop */
    private List<ReSearchSearchItemPo> success;

    public List<ReSearchSearchItemPo> getSuccess() {
        return success;
    }

    public void setSuccess(List<ReSearchSearchItemPo> success) {
        this.success = success;
    }
}
