/*
 * Represents a shipping address as decoded by Gson, with each field bound to its JSON key by
 * @SerializedName. It stores region data as paired numeric ids and display names for province,
 * city, city zone and area, plus contact details, flags and a pickup site id. Equality and hashing
 * depend solely on the boxed Long id, so address details can change without changing how the
 * object is matched in collections. Shipment holds one of these as its nested ShipAddress.
 */
package com.jalsatix.mall.orderdetail.entity;

import com.google.gson.annotations.SerializedName;

public class ShipAddress {
	/**
	 * These compile-time constant keys feed the annotations; the spelling IsAvaliable must match
	 * the JSON key exactly or mIsAvaliable stays false.
	 */
	private final String FIELD_ADDRESS_DETAIL = "AddressDetail";
	private final String FIELD_ADDRESS_TYPE = "AddressType";
	private final String FIELD_AREA_ID = "AreaId";
	private final String FIELD_AREA_NAME = "AreaName";
	private final String FIELD_CITY_ID = "CityId";
	private final String FIELD_CITY_NAME = "CityName";
	private final String FIELD_CITY_ZONE_ID = "CityZoneId";
	private final String FIELD_CITY_ZONE_NAME = "CityZoneName";
	private final String FIELD_CONTACT_NAME = "ContactName";
	private final String FIELD_CONTACT_PHONE = "ContactPhone";
	private final String FIELD_ID = "Id";
	private final String FIELD_IS_AVALIABLE = "IsAvaliable";
	private final String FIELD_IS_DEFAULT = "IsDefault";
	private final String FIELD_MOBILE_PHONE = "MobilePhone";
	private final String FIELD_PARTY = "Party";
	private final String FIELD_PARTY_ID = "PartyId";
	private final String FIELD_PICKUP_SITE_ID = "PickupSiteId";
	private final String FIELD_POSTAL_CODE = "PostalCode";
	private final String FIELD_PROVINCE_ID = "ProvinceId";
	private final String FIELD_PROVINCE_NAME = "ProvinceName";
	private final String FIELD_VALIDATE_CODE = "ValidateCode";
	private final String FIELD_ZI_TI_NAME = "ZiTiName";

	@SerializedName(FIELD_ADDRESS_DETAIL)
	private String mAddressDetail;

	@SerializedName(FIELD_ADDRESS_TYPE)
	private String mAddressType;

	/**
	 * Region ids are primitive ints paired with name strings; an absent id decodes as 0 while an
	 * absent name stays null, and nothing here checks that an id and its name agree.
	 */
	@SerializedName(FIELD_AREA_ID)
	private int mAreaId;

	@SerializedName(FIELD_AREA_NAME)
	private String mAreaName;

	@SerializedName(FIELD_CITY_ID)
	private int mCityId;

	@SerializedName(FIELD_CITY_NAME)
	private String mCityName;

	@SerializedName(FIELD_CITY_ZONE_ID)
	private int mCityZoneId;

	@SerializedName(FIELD_CITY_ZONE_NAME)
	private String mCityZoneName;

	@SerializedName(FIELD_CONTACT_NAME)
	private String mContactName;

	@SerializedName(FIELD_CONTACT_PHONE)
	private String mContactPhone;

	/**
	 * Boxed rather than primitive, so an address without an Id keeps null instead of 0; equals and
	 * hashCode handle that null.
	 */
	@SerializedName(FIELD_ID)
	private Long mId;

	@SerializedName(FIELD_IS_AVALIABLE)
	private boolean mIsAvaliable;

	@SerializedName(FIELD_IS_DEFAULT)
	private boolean mIsDefault;

	/**
	 * Held as a long, so only an integer value fits and a leading zero is not kept, unlike
	 * mContactPhone, which is a String and stores the text as given.
	 */
	@SerializedName(FIELD_MOBILE_PHONE)
	private long mMobilePhone;

	@SerializedName(FIELD_PARTY)
	private String mParty;

	@SerializedName(FIELD_PARTY_ID)
	private String mPartyId;

	/**
	 * An absent PickupSiteId decodes as 0, so 0 cannot be told apart from a missing site.
	 */
	@SerializedName(FIELD_PICKUP_SITE_ID)
	private int mPickupSiteId;

	@SerializedName(FIELD_POSTAL_CODE)
	private String mPostalCode;

	@SerializedName(FIELD_PROVINCE_ID)
	private int mProvinceId;

	@SerializedName(FIELD_PROVINCE_NAME)
	private String mProvinceName;

	@SerializedName(FIELD_VALIDATE_CODE)
	private String mValidateCode;

	@SerializedName(FIELD_ZI_TI_NAME)
	private String mZiTiName;

	@Override
	public boolean equals(Object o) {
		if (o instanceof ShipAddress) {
			ShipAddress sa = (ShipAddress) o;
			// Null-safe id comparison: both null is equal, one null is unequal, otherwise
			// Long.equals decides by value, e.g. ids 12 and 12 match even if one address is marked
			// default and the other is not.
			return (mId == null ? sa.getId() == null : mId.equals(sa.getId()));
		}
		return false;
	}

	public String getAddressDetail() {
		return mAddressDetail;
	}

	public String getAddressType() {
		return mAddressType;
	}

	public int getAreaId() {
		return mAreaId;
	}

	public String getAreaName() {
		return mAreaName;
	}

	public int getCityId() {
		return mCityId;
	}

	public String getCityName() {
		return mCityName;
	}

	public int getCityZoneId() {
		return mCityZoneId;
	}

	public String getCityZoneName() {
		return mCityZoneName;
	}

	public String getContactName() {
		return mContactName;
	}

	public String getContactPhone() {
		return mContactPhone;
	}

	public Long getId() {
		return mId;
	}

	public long getMobilePhone() {
		return mMobilePhone;
	}

	public String getParty() {
		return mParty;
	}

	public String getPartyId() {
		return mPartyId;
	}

	public int getPickupSiteId() {
		return mPickupSiteId;
	}

	public String getPostalCode() {
		return mPostalCode;
	}

	public int getProvinceId() {
		return mProvinceId;
	}

	public String getProvinceName() {
		return mProvinceName;
	}

	public String getValidateCode() {
		return mValidateCode;
	}

	public String getZiTiName() {
		return mZiTiName;
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, matching equals, which allows one.
		return mId == null ? 0 : mId.hashCode();
	}

	public boolean isIsAvaliable() {
		return mIsAvaliable;
	}

	/**
	 * Returns the IsDefault flag as decoded; setting it on one address does not clear it on any
	 * other, since no shared state links instances.
	 */
	public boolean isIsDefault() {
		return mIsDefault;
	}

	public void setAddressDetail(String addressDetail) {
		mAddressDetail = addressDetail;
	}

	public void setAddressType(String addressType) {
		mAddressType = addressType;
	}

	public void setAreaId(int areaId) {
		mAreaId = areaId;
	}

	public void setAreaName(String areaName) {
		mAreaName = areaName;
	}

	public void setCityId(int cityId) {
		mCityId = cityId;
	}

	public void setCityName(String cityName) {
		mCityName = cityName;
	}

	public void setCityZoneId(int cityZoneId) {
		mCityZoneId = cityZoneId;
	}

	public void setCityZoneName(String cityZoneName) {
		mCityZoneName = cityZoneName;
	}

	public void setContactName(String contactName) {
		mContactName = contactName;
	}

	public void setContactPhone(String contactPhone) {
		mContactPhone = contactPhone;
	}

	public void setId(Long id) {
		mId = id;
	}

	public void setIsAvaliable(boolean isAvaliable) {
		mIsAvaliable = isAvaliable;
	}

	public void setIsDefault(boolean isDefault) {
		mIsDefault = isDefault;
	}

	public void setMobilePhone(long mobilePhone) {
		mMobilePhone = mobilePhone;
	}

	public void setParty(String party) {
		mParty = party;
	}

	public void setPartyId(String partyId) {
		mPartyId = partyId;
	}

	public void setPickupSiteId(int pickupSiteId) {
		mPickupSiteId = pickupSiteId;
	}

	public void setPostalCode(String postalCode) {
		mPostalCode = postalCode;
	}

	public void setProvinceId(int provinceId) {
		mProvinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		mProvinceName = provinceName;
	}

	public void setValidateCode(String validateCode) {
		mValidateCode = validateCode;
	}

	public void setZiTiName(String ziTiName) {
		mZiTiName = ziTiName;
	}
}
