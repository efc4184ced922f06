/*
 * Holds one located address that Gson maps to and from JSON through the @SerializedName keys on
 * its fields; code also reads and writes the fields through getters and setters. Equality and
 * hashing use only the id, so instances with the same id become a single entry in a HashSet or
 * among HashMap keys.
 */
package com.jalsatix.fresh.rpc.load.data;

import com.google.gson.annotations.SerializedName;

public class ReAddressLocationLoadStoreIdPo {
	/**
	 * The annotation value, not the Java field name, is the JSON key, so renaming mAddress leaves
	 * the wire format unchanged, while editing "address" changes it.
	 */
	@SerializedName("address")
	private String mAddress;
	@SerializedName("city")
	private String mCity;
	@SerializedName("district")
	private String mDistrict;
	@SerializedName("id")
	private String mId;
	/**
	 * mLat and mLng are doubles and stay 0.0 when the JSON omits them.
	 */
	@SerializedName("lat")
	private double mLat;
	@SerializedName("lng")
	private double mLng;
	@SerializedName("province")
	private String mProvince;
	@SerializedName("title")
	private String mTitle;
	@SerializedName("type")
	private int mType;
	private final String FIELD_LAT = "lat";
	private final String FIELD_ADDRESS = "address";
	private final String FIELD_CITY = "city";
	private final String FIELD_ID = "id";
	private final String FIELD_LNG = "lng";
	private final String FIELD_TITLE = "title";
	private final String FIELD_PROVINCE = "province";
	private final String FIELD_DISTRICT = "district";
	private final String FIELD_TYPE = "type";

	@Override
	public boolean equals(Object o) {
		// Compares ids only. Objects with id "12" are equal whatever their coordinates or titles,
		// two null ids are equal, and a null or other-typed argument gives false.
		if (!(o instanceof ReAddressLocationLoadStoreIdPo)) {
			return false;
		}
		String otherId = ((ReAddressLocationLoadStoreIdPo) o).getId();
		return this.mId == null ? otherId == null : this.mId.equals(otherId);
	}

	public String getAddress() {
		return mAddress;
	}

	public String getCity() {
		return mCity;
	}

	public String getDistrict() {
		return mDistrict;
	}

	public String getId() {
		return mId;
	}

	public double getLat() {
		return mLat;
	}

	public double getLng() {
		return mLng;
	}

	public String getProvince() {
		return mProvince;
	}

	public String getTitle() {
		return mTitle;
	}

	public int getType() {
		return mType;
	}

	@Override
	public int hashCode() {
		// Returns 0 for a null id and otherwise the id's own hash, matching equals so that equal
		// objects share a hash.
		return this.mId == null ? 0 : this.mId.hashCode();
	}

	public void setAddress(String mAddress) {
		this.mAddress = mAddress;
	}

	public void setCity(String mCity) {
		this.mCity = mCity;
	}

	public void setDistrict(String mDistrict) {
		this.mDistrict = mDistrict;
	}

	public void setId(String mId) {
		this.mId = mId;
	}

	public void setLat(double mLat) {
		this.mLat = mLat;
	}

	public void setLng(double mLng) {
		this.mLng = mLng;
	}

	public void setProvince(String mProvince) {
		this.mProvince = mProvince;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public void setType(int mType) {
		this.mType = mType;
	}

}
