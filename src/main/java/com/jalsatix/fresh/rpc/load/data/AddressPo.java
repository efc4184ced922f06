/*
 * Holds one delivery address as text fields plus a numeric creation time, and turns the postal
 * parts and the contact into a two-line string. Setters store values without checks, getters
 * return them unchanged, and toString reads them back through the getters.
 */
package com.jalsatix.fresh.rpc.load.data;

public class AddressPo {
    /**
     * 收货地址id
     */
    private String id;

    /**
     * 联系人
     */
    private String contacts;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 省
     */
    private String provincesName;

    /**
     * 市(区)
     */
    private String city;

    /**
     * districtName is appended straight after city with no separator, so any spacing between the
     * two must already be part of the stored text.
     */
    private String districtName;

    /**
     * 路
     */
    private String road;

    /**
     * 路号
     */
    private String roadNo;
    /**
     * 详细地址
     */
    private String detAddress;

    /**
     * 创建时间
     */
    private long createDate;

    public String getCity() {
        return city;
    }

    public String getContacts() {
        return contacts;
    }

    public long getCreateDate() {
        return createDate;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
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

    @Override
    public String toString() {
        // Writes the province and a space, then city, district, road, road number and detail
        // address run together, then CRLF, then contacts, a colon and phone. For province "P",
        // city "C", district "D", road "R", number "5", detail "X", contacts "N" and phone "1" the
        // result is "P CDR5X\r\nN:1". An unset field prints as the word null, because StringBuffer
        // appends a null String as "null". The id and createDate do not appear in the output.
        StringBuffer result = new StringBuffer();
        result.append(getProvincesName()).append(" ");
        result.append(getCity()).append(getDistrictName()).append(getRoad())
                .append(getRoadNo()).append(getDetAddress());
        result.append("\r\n");
        result.append(getContacts()).append(":").append(getPhone());
        return result.toString();
    }
}
