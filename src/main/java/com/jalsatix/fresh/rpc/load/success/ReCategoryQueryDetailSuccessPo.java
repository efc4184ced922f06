/*
 * Wraps a category detail reply; the success key holds a list of detail entries, returned as
 * stored.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;

import java.util.List;

public class ReCategoryQueryDetailSuccessPo {

    private List<ReCategoryQueryDetailListPo> success;

    public List<ReCategoryQueryDetailListPo> getSuccess() {
        return success;
    }

    public void setSuccess(List<ReCategoryQueryDetailListPo> success) {
        this.success = success;
    }
}
