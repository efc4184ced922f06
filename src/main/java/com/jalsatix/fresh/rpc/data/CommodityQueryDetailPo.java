/*
 * Describes a paged commodity query for one category and store. The no-argument constructor leaves
 * category and storeId null and page at 0, for filling through setters. The three-argument form
 * keeps the default limit, while the four-argument form overrides it.
 */
package com.jalsatix.fresh.rpc.data;

public class CommodityQueryDetailPo {

    private String  category;

    private String  storeId;

    private int page;

    /**
     * Default of 10 applies to the no-argument and three-argument constructors; for example, new
     * CommodityQueryDetailPo("c", "s", 2) ends up with page 2 and limit 10.
     */
    private int limit = 10;

    public CommodityQueryDetailPo() {
    }

    public CommodityQueryDetailPo(String category, String storeId, int page) {
        this.category = category;
        this.storeId = storeId;
        this.page = page;
    }

    public CommodityQueryDetailPo(String category, String storeId, int page, int limit) {
        this.category = category;
        this.storeId = storeId;
        this.page = page;
        this.limit = limit;
    }

    public String getCategory() {
        return category;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
