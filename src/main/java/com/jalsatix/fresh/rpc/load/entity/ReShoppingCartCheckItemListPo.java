/*
 * Describes one failed check group from a cart check: an error code, its message and the items it
 * covers. The sample above shows such a group for goods that do not support the chosen delivery
 * time.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckItemPo;

import java.util.List;

public class ReShoppingCartCheckItemListPo {

//    {"errorCode":3,"errorMessage":"存在不支持该配送时间的商品","items":[{"depotGoodsId":"74","num":"1","param":"74"}]}

    private String errorCode;
    private String errorMessage;
    private List<ReShoppingCartCheckItemPo> items;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<ReShoppingCartCheckItemPo> getItems() {
        return items;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setItems(List<ReShoppingCartCheckItemPo> items) {
        this.items = items;
    }
}
