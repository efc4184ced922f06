/*
 * Carries the identifiers for one product in a detail query and is the element type of the list
 * held by CommodityQueryProductDetailsDataPo. It is Serializable, and every field is a String.
 * Each constructor fills a different subset. The four- and five-argument forms set storeId, while
 * the six-argument form sets storesId and productSort instead and leaves storeId null.
 */
package com.jalsatix.fresh.rpc.data;

import java.io.Serializable;

public class CommodityQueryProductDetailDataPo implements Serializable{

    /**
     * storeId and storesId are separate fields, and which one holds a value depends on the
     * constructor used, so a reader must call the matching getter.
     */
    private String storeId;

    private String productId;

    private String name;

    private String category;

    private String depotGoodsId;

    private String  productSort;

    private String  storesId;

    /**
     * Leaves every field null, for instances filled through setters.
     */
    public CommodityQueryProductDetailDataPo() {
    }

    public CommodityQueryProductDetailDataPo(String category, String storeId, String productId, String name) {
        this.category = category;
        this.storeId = storeId;
        this.productId = productId;
        this.name = name;
    }

    public CommodityQueryProductDetailDataPo(String category, String storeId, String productId, String depotGoodsId, String name) {
        this.category = category;
        this.storeId = storeId;
        this.productId = productId;
        this.depotGoodsId = depotGoodsId;
        this.name = name;
    }

    /**
     * Here the second argument goes to storesId, not storeId, and productSort is the fifth
     * argument. For example, new CommodityQueryProductDetailDataPo("c", "s1", "p", "d", "5", "n")
     * gives getStoresId() "s1" and getStoreId() null.
     */
    public CommodityQueryProductDetailDataPo(String category, String storesId, String productId, String depotGoodsId, String productSort, String name) {
        this.category = category;
        this.storesId = storesId;
        this.productId = productId;
        this.depotGoodsId = depotGoodsId;
        this.productSort = productSort;
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public String getDepotGoodsId() {
        return depotGoodsId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSort() {
        return productSort;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoresId() {
        return storesId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDepotGoodsId(String depotGoodsId) {
        this.depotGoodsId = depotGoodsId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSort(String productSort) {
        this.productSort = productSort;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoresId(String storesId) {
        this.storesId = storesId;
    }
}
