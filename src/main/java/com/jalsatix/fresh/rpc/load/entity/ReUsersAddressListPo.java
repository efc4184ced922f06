/*
 * Holds one saved delivery address for a user: province, city, district, road, road number and
 * detail text, plus the receiver, two phone numbers, a default marker, an id and a creation time.
 * It implements Serializable, so whole instances can go through Java serialization; every field is
 * a String or a long. Each field has a getter and a setter, and the default marker's pair is named
 * getDefault and setDefault.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReUsersAddressListPo implements Serializable {

    /** 省 */
    private String provincesName;
    /** 电话 */
    private String phone;
    /** 是否为默认 */
    @SerializedName("default")
    private String mDefault;
    /** 路或街 */
    private String road;
    /** 地址id */
    private String id;
    /** 收货人 */
    private String contacts;
    /** 会员注册电话 */
    private String userPhone;
    /** 市 */
    private String city;
    /** 创建时间 */
    private long createDate;
    /** 详细地址 */
    private String detAddress;
    /** 区 */
    private String districtName;
    /** 号数 */
    private String roadNo;

    public String getCity() {
        return city;
    }

    public String getContacts() {
        return contacts;
    }

    /**
     * createDate is a primitive long, so an unset value reads as 0; nothing here turns it into a
     * date.
     */
    public long getCreateDate() {
        return createDate;
    }

    public String getDefault() {
        return mDefault;
    }

    public String getDetAddress() {
        return detAddress;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvincesName() {
        return provincesName;
    }

    public String getRoad() {
        return road;
    }

    public String getRoadNo() {
        return roadNo;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    /**
     * The marker is a String, so callers test its text; no value is checked or normalised here.
     */
    public void setDefault(String mDefault) {
        this.mDefault = mDefault;
    }

    public void setDetAddress(String detAddress) {
        this.detAddress = detAddress;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvincesName(String provincesName) {
        this.provincesName = provincesName;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
