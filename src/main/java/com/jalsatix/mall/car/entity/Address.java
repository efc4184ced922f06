/*
 * Holds one shipping address as parsed from JSON by Gson, whose SerializedName keys map the
 * server's capitalised names onto the m-prefixed fields. Equality and hashing depend on the Id
 * alone, so sets, maps and comparisons treat two records with the same Id as one address even when
 * their other fields differ.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

public class Address {
	@SerializedName("AddressDetail")
	private String mAddressDetail;
	@SerializedName("AreaName")
	private String mAreaName;
	@SerializedName("CityName")
	private String mCityName;
	@SerializedName("CityZoneName")
	private String mCityZoneName;
	@SerializedName("ContactName")
	private String mContactName;
	@SerializedName("Id")
	private Long mId;
	@SerializedName("MobilePhone")
	private String mMobilePhone;
	@SerializedName("ProvinceName")
	private String mProvinceName;

	/**
	 * Each constant repeats the JSON key of the matching annotated field, so renaming a key means
	 * changing both places.
	 */
	private final String FIELD_ADDRESS_DETAIL = "AddressDetail";
	private final String FIELD_ID = "Id";
	private final String FIELD_MOBILE_PHONE = "MobilePhone";
	private final String FIELD_PROVINCE_NAME = "ProvinceName";
	private final String FIELD_CITY_ZONE_NAME = "CityZoneName";
	private final String FIELD_AREA_NAME = "AreaName";
	private final String FIELD_CITY_NAME = "CityName";
	private final String FIELD_CONTACT_NAME = "ContactName";

	/**
	 * Compares only Id and uses equals rather than ==, because boxed Long values compared with ==
	 * compare references; for example Ids 7L and 7L match, and two addresses that both have a null
	 * Id also count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Address) {
			Address address = (Address) obj;
			// 按Id的值比较
			return mId == null ? address.getId() == null : mId.equals(address.getId());
		} else
			return false;
	}

	public String getAddressDetail() {
		return mAddressDetail;
	}

	public String getAreaName() {
		return mAreaName;
	}

	public String getCityName() {
		return mCityName;
	}

	public String getCityZoneName() {
		return mCityZoneName;
	}

	public String getContactName() {
		return mContactName;
	}

	public Long getId() {
		return mId;
	}

	public String getMobilePhone() {
		return mMobilePhone;
	}

	public String getProvinceName() {
		return mProvinceName;
	}

	/**
	 * Returns 0 for a null Id and otherwise the Long hash, so hashCode agrees with equals, which
	 * also looks at Id alone.
	 */
	@Override
	public int hashCode() {
		return mId == null ? 0 : mId.hashCode();
	}

	public void setAddressDetail(String mAddressDetail) {
		this.mAddressDetail = mAddressDetail;
	}

	public void setAreaName(String mAreaName) {
		this.mAreaName = mAreaName;
	}

	public void setCityName(String mCityName) {
		this.mCityName = mCityName;
	}

	public void setCityZoneName(String mCityZoneName) {
		this.mCityZoneName = mCityZoneName;
	}

	public void setContactName(String contactName) {
		this.mContactName = contactName;
	}

	public void setId(Long mId) {
		this.mId = mId;
	}

	public void setMobilePhone(String mMobilePhone) {
		this.mMobilePhone = mMobilePhone;
	}

	public void setProvinceName(String mProvinceName) {
		this.mProvinceName = mProvinceName;
	}
}
