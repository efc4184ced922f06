/*
 * Store search record whose Gson-annotated fields take their JSON keys from FIELD_ constants, plus
 * one unannotated detAddress value. Identity rests on the String id alone: equals and hashCode
 * both read only mId, so instances work as set members or map keys by id. All address, phone and
 * operating-date values are ignored in comparisons.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.google.gson.annotations.SerializedName;

public class ReAddressLocationSearchStorePo {
    /**
     * Final Strings with literal initialisers are constant expressions, which the SerializedName
     * annotations require.
     */
    private final String FIELD_ROAD_NO = "roadNo";
    private final String FIELD_OPERATE_BEGIN_DATE = "operateBeginDate";
    private final String FIELD_USER_ROAD = "userRoad";
    private final String FIELD_DISTRICT_NAME = "districtName";
    private final String FIELD_CITY = "city";
    private final String FIELD_PHONE = "phone";
    private final String FIELD_ID = "id";
    private final String FIELD_ROAD_NAME = "roadName";
    private final String FIELD_NAME = "name";
    private final String FIELD_OPERATE_END_DATE = "operateEndDate";
    private final String FIELD_PROVINCES_NAME = "provincesName";

    @SerializedName(FIELD_ROAD_NO)
    private String mRoadNo;
    @SerializedName(FIELD_OPERATE_BEGIN_DATE)
    private String mOperateBeginDate;
    @SerializedName(FIELD_USER_ROAD)
    private String mUserRoad;
    @SerializedName(FIELD_DISTRICT_NAME)
    private String mDistrictName;
    @SerializedName(FIELD_CITY)
    private String mCity;
    @SerializedName(FIELD_PHONE)
    private String mPhone;
    @SerializedName(FIELD_ID)
    private String mId;
    @SerializedName(FIELD_ROAD_NAME)
    private String mRoadName;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_OPERATE_END_DATE)
    private String mOperateEndDate;
    @SerializedName(FIELD_PROVINCES_NAME)
    private String mProvincesName;
    /**
     * Without a SerializedName annotation this field is matched by its own name, detAddress, under
     * Gson's default naming.
     */
    private String detAddress;

    @Override
    public boolean equals(Object o) {
        // A null argument or an object of any other type returns false.
        if (!(o instanceof ReAddressLocationSearchStorePo)) {
            return false;
        }
        ReAddressLocationSearchStorePo otherItem = (ReAddressLocationSearchStorePo) o;
        // Null ids are handled on both sides: two records with null ids are equal, and a null id
        // never equals a non-null one. Ids "12" and "12" are equal via String.equals whatever the
        // other fields hold.
        return mId == null ? otherItem.getId() == null : mId.equals(otherItem.getId());
    }

    public String getCity() {
        return mCity;
    }

    public String getDetAddress() {
        return detAddress;
    }

    public String getDistrictName() {
        return mDistrictName;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getOperateBeginDate() {
        return mOperateBeginDate;
    }

    public String getOperateEndDate() {
        return mOperateEndDate;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getProvincesName() {
        return mProvincesName;
    }

    public String getRoadName() {
        return mRoadName;
    }

    public String getRoadNo() {
        return mRoadNo;
    }

    public String getUserRoad() {
        return mUserRoad;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals, which treats two null ids as equal.
        return mId == null ? 0 : mId.hashCode();
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setDetAddress(String detAddress) {
		this.detAddress = detAddress;
	}

	public void setDistrictName(String districtName) {
        mDistrictName = districtName;
    }

    /**
     * Changing the id of an object already stored in a HashSet or HashMap changes its hash code,
     * so remove the object before calling this and add it back afterwards.
     */
    public void setId(String id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOperateBeginDate(String operateBeginDate) {
        mOperateBeginDate = operateBeginDate;
    }

    public void setOperateEndDate(String operateEndDate) {
        mOperateEndDate = operateEndDate;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setProvincesName(String provincesName) {
        mProvincesName = provincesName;
    }

    public void setRoadName(String roadName) {
        mRoadName = roadName;
    }

    public void setRoadNo(String roadNo) {
        mRoadNo = roadNo;
    }

    public void setUserRoad(String userRoad) {
        mUserRoad = userRoad;
    }
}
