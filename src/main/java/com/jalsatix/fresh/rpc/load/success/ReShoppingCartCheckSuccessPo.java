/*
 * Wraps a cart check reply whose success key holds a list of error groups. The class comment shows
 * a reply where that list is empty, and each entry, when present, carries a code, a message and
 * its items.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReShoppingCartCheckItemListPo;

import java.util.List;

/**
 * {"success":[]}
 */
public class ReShoppingCartCheckSuccessPo {
    private List<ReShoppingCartCheckItemListPo> success;

    public List<ReShoppingCartCheckItemListPo> getSuccess() {
        return success;
    }

    public void setSuccess(List<ReShoppingCartCheckItemListPo> success) {
        this.success = success;
    }
}
