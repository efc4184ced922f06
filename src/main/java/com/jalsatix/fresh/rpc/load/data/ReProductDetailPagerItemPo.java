/*
 * Gson-mapped paging record in which each field takes its JSON key from a FIELD_ constant. It
 * pairs counters and index bounds with ordering settings and a nested list of index items. It only
 * stores values: nothing checks that the counters agree with each other, and it defines no equals
 * or hashCode, so two instances compare by reference.
 */
package com.jalsatix.fresh.rpc.load.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReProductDetailPagerItemPo {
    /**
     * These are compile-time constant Strings, so the SerializedName annotations can use them;
     * each holds the exact key expected in the JSON.
     */
    private final String FIELD_ORDER_DIRECTION = "orderDirection";
    private final String FIELD_PAGE_OFFSET = "pageOffset";
    private final String FIELD_PAGE_ID = "pageId";
    private final String FIELD_LENGTH = "length";
    private final String FIELD_START_INDEX = "startIndex";
    private final String FIELD_PAGE_COUNT = "pageCount";
    private final String FIELD_PAGE_SIZE = "pageSize";
    private final String FIELD_ROW_COUNT = "rowCount";
    private final String FIELD_MSSQL_QUERY_CONDITION = "mssqlQueryCondition";
    /**
     * The JSON key is spelled indexs while the field and its accessors say indices; renaming the
     * constant would stop Gson filling mIndices.
     */
    private final String FIELD_INDEXS = "indexs";
    private final String FIELD_END_INDEX = "endIndex";
    private final String FIELD_PAGE_TAIL = "pageTail";
    private final String FIELD_ORDER_FIELD = "orderField";
    private final String FIELD_ORDER_CONDITION = "orderCondition";

    /**
     * A JSON key missing from the input leaves its field at the Java default: false, 0 or null.
     */
    @SerializedName(FIELD_ORDER_DIRECTION)
    private boolean mOrderDirection;
    @SerializedName(FIELD_PAGE_OFFSET)
    private int mPageOffset;
    @SerializedName(FIELD_PAGE_ID)
    private int mPageId;
    @SerializedName(FIELD_LENGTH)
    private int mLength;
    @SerializedName(FIELD_START_INDEX)
    private int mStartIndex;
    @SerializedName(FIELD_PAGE_COUNT)
    private int mPageCount;
    @SerializedName(FIELD_PAGE_SIZE)
    private int mPageSize;
    @SerializedName(FIELD_ROW_COUNT)
    private int mRowCount;
    /**
     * The query condition text is kept exactly as received, as an opaque String.
     */
    @SerializedName(FIELD_MSSQL_QUERY_CONDITION)
    private String mMssqlQueryCondition;
    /**
     * Holds the list object Gson built; it is null when the key is missing.
     */
    @SerializedName(FIELD_INDEXS)
    private List<ReProductDetailIndexItemPo> mIndices;
    @SerializedName(FIELD_END_INDEX)
    private int mEndIndex;
    @SerializedName(FIELD_PAGE_TAIL)
    private int mPageTail;
    /**
     * The ordering field and condition are plain Strings, while mOrderDirection is stored
     * separately as a boolean.
     */
    @SerializedName(FIELD_ORDER_FIELD)
    private String mOrderField;
    @SerializedName(FIELD_ORDER_CONDITION)
    private String mOrderCondition;

    public int getEndIndex() {
        return mEndIndex;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<ReProductDetailIndexItemPo> getIndices() {
        return mIndices;
    }

    public int getLength() {
        return mLength;
    }

    public String getMssqlQueryCondition() {
        return mMssqlQueryCondition;
    }

    public String getOrderCondition() {
        return mOrderCondition;
    }

    public String getOrderField() {
        return mOrderField;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public int getPageId() {
        return mPageId;
    }

    public int getPageOffset() {
        return mPageOffset;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getPageTail() {
        return mPageTail;
    }

    public int getRowCount() {
        return mRowCount;
    }

    public int getStartIndex() {
        return mStartIndex;
    }

    /**
     * This boolean accessor uses the is prefix, unlike the int and String getters.
     */
    public boolean isOrderDirection() {
        return mOrderDirection;
    }

    public void setEndIndex(int endIndex) {
        mEndIndex = endIndex;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setIndices(List<ReProductDetailIndexItemPo> indices) {
        mIndices = indices;
    }

    public void setLength(int length) {
        mLength = length;
    }

    public void setMssqlQueryCondition(String mssqlQueryCondition) {
        mMssqlQueryCondition = mssqlQueryCondition;
    }

    public void setOrderCondition(String orderCondition) {
        mOrderCondition = orderCondition;
    }

    public void setOrderDirection(boolean orderDirection) {
        mOrderDirection = orderDirection;
    }

    public void setOrderField(String orderField) {
        mOrderField = orderField;
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public void setPageId(int pageId) {
        mPageId = pageId;
    }

    public void setPageOffset(int pageOffset) {
        mPageOffset = pageOffset;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setPageTail(int pageTail) {
        mPageTail = pageTail;
    }

    public void setRowCount(int rowCount) {
        mRowCount = rowCount;
    }

    public void setStartIndex(int startIndex) {
        mStartIndex = startIndex;
    }
}
