/*
 * Carries paging and placement values for a home page query. page, rows, parentPosition and
 * storeId come from the constructor, status starts at 1, and childPosition stays null until
 * setChildPosition is called. childPosition is a String while parentPosition is an int, so the two
 * are not interchangeable.
 */
package com.jalsatix.fresh.rpc.data;

public class HomePageQueryDataPo {

    private int page;

    private int rows;

    private int parentPosition;

    /**
     * Preset to 1 for every instance, and only setStatus changes it.
     */
    private int status = 1;

    private String  storeId;

    /**
     * Null after construction, because the constructor has no parameter for it.
     */
    private String childPosition;

    public HomePageQueryDataPo(int page, int rows, int parentPosition, String storeId) {
        this.page = page;
        this.rows = rows;
        this.parentPosition = parentPosition;
        this.storeId = storeId;
    }

    public String getChildPosition() {
        return childPosition;
    }

    public int getPage() {
        return page;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getRows() {
        return rows;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setChildPosition(String childPosition) {
        this.childPosition = childPosition;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
