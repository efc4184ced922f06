/*
 * Holds one entry with ico, id, name and parentId, which Gson maps by the @SerializedName keys and
 * which is Serializable for Java object streams. Equality and hashing depend on the id alone.
 */
package com.jalsatix.fresh.rpc.load.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReCategoryQueryDetailChildrenPo implements Serializable {
	@SerializedName("ico")
	private String mIco;
	@SerializedName("id")
	private String mId;
	@SerializedName("name")
	private String mName;
	/**
	 * mParentId is an int whereas mId is a String, so comparing the two values needs a conversion.
	 */
	@SerializedName("parentId")
	private int mParentId;
	private final String FIELD_ID = "id";
	private final String FIELD_ICO = "ico";
	private final String FIELD_PARENT_ID = "parentId";
	private final String FIELD_NAME = "name";

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ReCategoryQueryDetailChildrenPo)) {
			return false;
		}
		String otherId = ((ReCategoryQueryDetailChildrenPo) o).getId();
		return this.mId == null ? otherId == null : this.mId.equals(otherId);
	}

	@Override
	public int hashCode() {
		return mId == null ? 0 : mId.hashCode();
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

	public void setIco(String mIco) {
		this.mIco = mIco;
	}

	public void setId(String mId) {
		this.mId = mId;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public void setParentId(int mParentId) {
		this.mParentId = mParentId;
	}

	@Override
	public String toString() {
		// Returns only the name, so any text rendering of the object shows just that name; if the
		// name was never set, it returns null.
		return getName();
	}
}
