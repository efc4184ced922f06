package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.noties.storm.a.b;

/**
 * 地址簿
 */
public class AddressList implements Serializable {
	/**
	 * The constants are grouped by whether they carry this marker, so moving one constant across a
	 * group changes which names the marker applies to.
	 */
	@b
	private final String FIELD_ADDRESS_DETAIL = "AddressDetail";
	/**
	 * The "Avaliable" spelling must stay as it is, because it is the JSON key being matched.
	 */
	private final String FIELD_IS_AVALIABLE = "IsAvaliable",
			FIELD_ZI_TI_NAME = "ZiTiName";
	@b
	private final String FIELD_CONTACT_PHONE = "ContactPhone";
	private final String FIELD_PARTY = "Party",
			FIELD_IS_DEFAULT = "IsDefault";
	@b
	private final String FIELD_CITY_ZONE_NAME = "CityZoneName";
	private final String FIELD_CITY_NAME = "CityName",
			FIELD_PROVINCE_ID = "ProvinceId",
			FIELD_PICKUP_SITE_ID = "PickupSiteId",
			FIELD_ID = "Id";
	@b
	private final String FIELD_MOBILE_PHONE = "MobilePhone";
	private final String FIELD_PARTY_ID = "PartyId",
			FIELD_AREA_ID = "AreaId",
			FIELD_PROVINCE_NAME = "ProvinceName",
			FIELD_ADDRESS_TYPE = "AddressType",
			FIELD_CITY_ZONE_ID = "CityZoneId",
			FIELD_CITY_ID = "CityId";
	@b
	private final String FIELD_AREA_NAME = "AreaName";
	private final String FIELD_POSTAL_CODE = "PostalCode";
	@b
	private final String FIELD_CONTACT_NAME = "ContactName";
	private final String FIELD_VALIDATE_CODE = "ValidateCode";

	/**
	 * The class is Serializable, so its non-transient instance constants are serialized along with
	 * the data fields.
	 */
	public AddressList() {
	}
	@SerializedName(FIELD_ADDRESS_DETAIL)
	private String mAddressDetail;
	@SerializedName(FIELD_IS_AVALIABLE)
	private boolean mIsAvaliable;
	@SerializedName(FIELD_ZI_TI_NAME)
	private String mZiTiName;
	@SerializedName(FIELD_CONTACT_PHONE)
	private String mContactPhone;
	@SerializedName(FIELD_PARTY)
	private String	mParty;

	@SerializedName(FIELD_IS_DEFAULT)
	private boolean	mIsDefault;
	@SerializedName(FIELD_CITY_ZONE_NAME)
	private String	mCityZoneName;
	
	@SerializedName(FIELD_CITY_NAME)
	private String  mCityName;
	/**
	 * ProvinceId, PickupSiteId and CityId are read as ints, while the other ids are read as
	 * Strings. A non-numeric value in an int key makes Gson fail to parse.
	 */
	@SerializedName(FIELD_PROVINCE_ID)
	private int	    mProvinceId;
	@SerializedName(FIELD_PICKUP_SITE_ID)
	private int	    mPickupSiteId;
	/**
	 * The id is a String and is the only value hashCode uses.
	 */
	@SerializedName(FIELD_ID)
	private String	mId;
	@SerializedName(FIELD_MOBILE_PHONE)
	private String	mMobilePhone;
	@SerializedName(FIELD_PARTY_ID)
	private String  mPartyId;
	@SerializedName(FIELD_AREA_ID)
	private String  mAreaId;
	@SerializedName(FIELD_PROVINCE_NAME)
	private String  mProvinceName;
	@SerializedName(FIELD_ADDRESS_TYPE)
	private String mAddressType;
	@SerializedName(FIELD_CITY_ZONE_ID)
	private String mCityZoneId;
	@SerializedName(FIELD_CITY_ID)
	private int mCityId;
	@SerializedName(FIELD_AREA_NAME)
	private String mAreaName;
	@SerializedName(FIELD_POSTAL_CODE)
	private String mPostalCode;
	@SerializedName(FIELD_CONTACT_NAME)
	private String mContactName;
	@SerializedName(FIELD_VALIDATE_CODE)
	private String mValidateCode;
	/**
	 * @return the addressDetail
	 */
	public String getAddressDetail() {
		return mAddressDetail;
	}
	/**
	 * @return the addressType
	 */
	public String getAddressType() {
		return mAddressType;
	}
	/**
	 * @return the areaId
	 */
	public String getAreaId() {
		return mAreaId;
	}
	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		return mAreaName;
	}
	/**
	 * @return the cityId
	 */
	public int getCityId() {
		return mCityId;
	}
	/**
	 * @return the cityName
	 */
	public String getCityName() {
		return mCityName;
	}
	/**
	 * @return the cityZoneId
	 */
	public String getCityZoneId() {
		return mCityZoneId;
	}
	/**
	 * @return the cityZoneName
	 */
	public String getCityZoneName() {
		return mCityZoneName;
	}
	/**
	 * @return the contactName
	 */
	public String getContactName() {
		return mContactName;
	}
	/**
	 * @return the contactPhone
	 */
	public String getContactPhone() {
		return mContactPhone;
	}
	/**
	 * @return the mobilePhone
	 */
	public String getMobilePhone() {
		return mMobilePhone;
	}
	/**
	 * @return the party
	 */
	public String getParty() {
		return mParty;
	}
	/**
	 * @return the partyId
	 */
	public String getPartyId() {
		return mPartyId;
	}
	/**
	 * @return the pickupSiteId
	 */
	public int getPickupSiteId() {
		return mPickupSiteId;
	}
	/**
	 * @return the postalCode
	 */
	public String getPostalCode() {
		return mPostalCode;
	}
	/**
	 * @return the provinceId
	 */
	public int getProvinceId() {
		return mProvinceId;
	}
	/**
	 * @return the provinceName
	 */
	public String getProvinceName() {
		return mProvinceName;
	}
	/**
	 * @return the validateCode
	 */
	public String getValidateCode() {
		return mValidateCode;
	}
	/**
	 * @return the ziTiName
	 */
	public String getZiTiName() {
		return mZiTiName;
	}
	/**
	 * @return the mId
	 */
	public String getmId() {
		return mId;
	}

	/**
	 * A null mId, for example for an entry built with the no-arg constructor and no setmId call,
	 * hashes to 0. equals is not overridden, so two instances with the same id are still unequal
	 * in a HashSet.
	 */
	@Override
	public int hashCode() {
		return mId == null ? 0 : mId.hashCode();
	}
	/**
	 * @return the isAvaliable
	 */
	public boolean isIsAvaliable() {
		return mIsAvaliable;
	}
	/**
	 * @return the isDefault
	 */
	public boolean isIsDefault() {
		return mIsDefault;
	}
	/**
	 * @param addressDetail the addressDetail to set
	 */
	public void setAddressDetail(String addressDetail) {
		this.mAddressDetail = addressDetail;
	}
	/**
	 * @param addressType the addressType to set
	 */
	public void setAddressType(String addressType) {
		this.mAddressType = addressType;
	}
	/**
	 * @param areaId the areaId to set
	 */
	public void setAreaId(String areaId) {
		this.mAreaId = areaId;
	}
	/**
	 * @param areaName the areaName to set
	 */
	public void setAreaName(String areaName) {
		this.mAreaName = areaName;
	}
	/**
	 * @param cityId the cityId to set
	 */
	public void setCityId(int cityId) {
		this.mCityId = cityId;
	}
	/**
	 * @param cityName the cityName to set
	 */
	public void setCityName(String cityName) {
		this.mCityName = cityName;
	}
	/**
	 * @param cityZoneId the cityZoneId to set
	 */
	public void setCityZoneId(String cityZoneId) {
		this.mCityZoneId = cityZoneId;
	}
	/**
	 * @param cityZoneName the cityZoneName to set
	 */
	public void setCityZoneName(String cityZoneName) {
		this.mCityZoneName = cityZoneName;
	}
	/**
	 * @param contactName the contactName to set
	 */
	public void setContactName(String contactName) {
		this.mContactName = contactName;
	}
	/**
	 * @param contactPhone the contactPhone to set
	 */
	public void setContactPhone(String contactPhone) {
		this.mContactPhone = contactPhone;
	}
	/**
	 * @param isAvaliable the isAvaliable to set
	 */
	public void setIsAvaliable(boolean isAvaliable) {
		this.mIsAvaliable = isAvaliable;
	}
	/**
	 * @param isDefault the isDefault to set
	 */
	public void setIsDefault(boolean isDefault) {
		this.mIsDefault = isDefault;
	}
	/**
	 * @param mobilePhone the mobilePhone to set
	 */
	public void setMobilePhone(String mobilePhone) {
		this.mMobilePhone = mobilePhone;
	}
	/**
	 * @param party the party to set
	 */
	public void setParty(String party) {
		this.mParty = party;
	}
	/**
	 * @param partyId the partyId to set
	 */
	public void setPartyId(String partyId) {
		this.mPartyId = partyId;
	}
	/**
	 * @param pickupSiteId the pickupSiteId to set
	 */
	public void setPickupSiteId(int pickupSiteId) {
		this.mPickupSiteId = pickupSiteId;
	}
	/**
	 * @param postalCode the postalCode to set
	 */
	public void setPostalCode(String postalCode) {
		this.mPostalCode = postalCode;
	}
	/**
	 * @param provinceId the provinceId to set
	 */
	public void setProvinceId(int provinceId) {
		this.mProvinceId = provinceId;
	}
	/**
	 * @param provinceName the provinceName to set
	 */
	public void setProvinceName(String provinceName) {
		this.mProvinceName = provinceName;
	}
	/**
	 * @param validateCode the validateCode to set
	 */
	public void setValidateCode(String validateCode) {
		this.mValidateCode = validateCode;
	}
	/**
	 * @param ziTiName the ziTiName to set
	 */
	public void setZiTiName(String ziTiName) {
		this.mZiTiName = ziTiName;
	}
	/**
	 * @param mId the mId to set
	 */
	public void setmId(String mId) {
		this.mId = mId;
	}
	
	/**
	 * The output includes the contact and mobile phone numbers, so any log that prints this object
	 * contains them.
	 */
	@Override
	public String toString() {
		return "["
				+ " mAddressDetail=" + mAddressDetail + ", mIsAvaliable="
				+ mIsAvaliable + ", mZiTiName=" + mZiTiName + ", mContactPhone="
				+ mContactPhone + ", mParty=" + mParty + ", mIsDefault="
				+ mIsDefault + ", " + "mCityZoneName=" + mCityZoneName
				+ ", mCityName=" + mCityName + ", mProvinceId=" + mProvinceId
				+ ", mPickupSiteId=" + mPickupSiteId + ", mId=" + mId
				+ ", mMobilePhone=" + mMobilePhone + ", mPartyId=" + mPartyId
				+ ", mAreaId=" + mAreaId + ", mProvinceName=" + mProvinceName
				+ ", mAddressType=" + mAddressType + ", mCityZoneId="
				+ mCityZoneId + ", mCityId=" + mCityId + ", mAreaName="
				+ mAreaName + ", mPostalCode=" + mPostalCode + ", mContactName="
				+ mContactName + ", mValidateCode=" + mValidateCode
				+ "]";
	}
	
}
