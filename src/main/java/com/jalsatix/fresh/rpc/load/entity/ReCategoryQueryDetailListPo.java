/*
 * Gson-mapped category node in which each annotated field takes its JSON key from a FIELD_
 * constant. It is also Java-Serializable, and it holds its nested children as a list of child
 * records. toString returns the name, so converting a node to a String shows its name.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.google.gson.annotations.SerializedName;
import com.jalsatix.fresh.rpc.load.data.ReCategoryQueryDetailChildrenPo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable category node; children are held in a nested list. Equality and the hash code use
 * the id only.
 */
public class ReCategoryQueryDetailListPo implements Serializable {
    /**
     * Literal-initialised final Strings count as constant expressions, so the annotations below
     * may name them.
     */
    private final String FIELD_CHILDREN = "children";
    private final String FIELD_ID = "id";
    private final String FIELD_ICO = "ico";
    private final String FIELD_PARENT_ID = "parentId";
    private final String FIELD_NAME = "name";

    @SerializedName(FIELD_CHILDREN)
    private List<ReCategoryQueryDetailChildrenPo> mChildren;
    @SerializedName(FIELD_ICO)
    private String mIco;
    @SerializedName(FIELD_ID)
    private String mId;
    @SerializedName(FIELD_NAME)
    private String mName;
    /**
     * The parent id is an int while mId is a String, so a caller comparing them must convert one
     * of them.
     */
    @SerializedName(FIELD_PARENT_ID)
    private int mParentId;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ReCategoryQueryDetailListPo)) {
            return false;
        }
        ReCategoryQueryDetailListPo otherItem = (ReCategoryQueryDetailListPo) o;
        // Two null ids compare equal, and a null id against "5" is unequal. Ids "5" and "5" are
        // equal regardless of name or children.
        return mId == null ? otherItem.getId() == null : mId.equals(otherItem.getId());
    }

    @Override
    public int hashCode() {
        return mId == null ? 0 : mId.hashCode();
    }

    public List<ReCategoryQueryDetailChildrenPo> getChildren() {
        return mChildren;
    }

    public String getIco() {
        return mIco;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getParentId() {
        return mParentId;
    }

    public void setChildren(List<ReCategoryQueryDetailChildrenPo> children) {
        mChildren = children;
    }

    public void setIco(String ico) {
        mIco = ico;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setParentId(int parentId) {
        mParentId = parentId;
    }

    @Override
    public String toString() {
        return getName();
    }
}
