/*
 * Gson-mapped label record in which each field takes its JSON key from a FIELD_ constant. Its
 * identity is the numeric id alone, so equals and hashCode agree and both ignore the name and url.
 */
package com.jalsatix.fresh.rpc.load.data;

import com.google.gson.annotations.SerializedName;

public class ReProductDetailLabelItemPo {
    /**
     * These final Strings are initialised with literals, which makes them constant expressions
     * that the SerializedName annotations below may name.
     */
    private final String FIELD_ID = "id";
    private final String FIELD_LABEL_NAME = "labelName";
    private final String FIELD_LABEL_URL = "labelUrl";

    @SerializedName(FIELD_ID)
    private long mId;
    @SerializedName(FIELD_LABEL_NAME)
    private String mLabelName;
    @SerializedName(FIELD_LABEL_URL)
    private String mLabelUrl;

    @Override
    public boolean equals(Object o) {
        // Any object of another type, null included, is unequal. Two items with id 7 but different
        // labelName values compare equal.
        if (!(o instanceof ReProductDetailLabelItemPo)) {
            return false;
        }
        ReProductDetailLabelItemPo otherItem = (ReProductDetailLabelItemPo) o;
        return otherItem.getId() == mId;
    }

    public long getId() {
        return mId;
    }

    public String getLabelName() {
        return mLabelName;
    }

    public String getLabelUrl() {
        return mLabelUrl;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(mId).hashCode();
    }

    public void setId(long id) {
        mId = id;
    }

    public void setLabelName(String labelName) {
        mLabelName = labelName;
    }

    public void setLabelUrl(String labelUrl) {
        mLabelUrl = labelUrl;
    }
}
