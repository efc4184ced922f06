/*
 * Holds one search-history record: the search text, a time kept both as a String and as a long,
 * and four optional product strings. Every field carries annotations from ru.noties.storm and is
 * reached through plain getters and setters with no checks. Null or any other value is therefore
 * stored exactly as given. toString yields only the search text.
 */
package com.jalsatix.fresh.db.entity;

import ru.noties.storm.a.b;
import ru.noties.storm.a.g;
import ru.noties.storm.a.j;

@j(a = "SearchHistory")
public class SearchHistory {
    /**
     * {@link #searchContent} 表示搜索词
     */
    @b
    private String searchContent;
    @b
    private String searchTime;

    @b
    @g(a = 7)
    private long currentTime;
    @b
    @g(a = 8)
    private String category; // 分类
    @b
    @g(a = 8)
    private String productId; // 商品ID
    @b
    @g(a = 8)
    private String depotGoodsId; // 商品站点
    @b
    @g(a = 8)
    private String productSort; // 商品分类

    /**
     * Leaves every String null and currentTime at 0 until setters fill them.
     */
    public SearchHistory() {
    }

    /**
     * Sets only the text and the time string; currentTime stays 0 and the four product fields stay
     * null.
     */
    public SearchHistory(String searchContent, String searchTime) {
        this.searchContent = searchContent;
        this.searchTime = searchTime;
    }

    /**
     * Adds the numeric time; searchTime and currentTime are stored separately and are never
     * converted into each other here.
     */
    public SearchHistory(String searchContent, String searchTime, long currentTime) {
        this.searchContent = searchContent;
        this.searchTime = searchTime;
        this.currentTime = currentTime;
    }

    public SearchHistory(String searchContent, String searchTime, long currentTime, String category, String productId, String depotGoodsId, String productSort) {
        this.searchContent = searchContent;
        this.searchTime = searchTime;
        this.currentTime = currentTime;
        this.category = category;
        this.productId = productId;
        this.depotGoodsId = depotGoodsId;
        this.productSort = productSort;
    }


    public String getCategory() {
        return category;
    }

    public long getCurrentTime() {
        return currentTime;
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

    public String getSearchContent() {
        return searchContent;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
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

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    /**
     * Returns only the search text, so anything that renders this object through toString shows
     * the term. It returns null when searchContent was never set.
     */
    @Override
    public String toString() {
        return getSearchContent();
    }
}
