/*
 * Wraps a list of CommodityQueryProductDetailDataPo entries in the single field productList. The
 * constructor and setter keep the list reference they are given rather than a copy, so later
 * changes the caller makes to that list show through getProductList.
 */
package com.jalsatix.fresh.rpc.data;

import java.util.List;

public class CommodityQueryProductDetailsDataPo {

    private List<CommodityQueryProductDetailDataPo> productList;

    public CommodityQueryProductDetailsDataPo(List<CommodityQueryProductDetailDataPo> productList) {
        this.productList = productList;
    }

    public List<CommodityQueryProductDetailDataPo> getProductList() {
        return productList;
    }

    public void setProductList(List<CommodityQueryProductDetailDataPo> productList) {
        this.productList = productList;
    }
}
