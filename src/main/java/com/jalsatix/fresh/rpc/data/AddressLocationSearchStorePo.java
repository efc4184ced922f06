/*
 * Holds an address and region for a store search, with roadNo optional. The two constructors
 * differ only in whether roadNo is given, so the shorter one leaves it null. storesId is never set
 * by a constructor and stays null until setStoresId is called.
 */
package com.jalsatix.fresh.rpc.data;

public class AddressLocationSearchStorePo {

    private String address;

    private String region;

    private String roadNo;

    private String storesId;

    /**
     * roadNo stays null with this form, so getRoadNo returns null until setRoadNo is called.
     */
    public AddressLocationSearchStorePo(String address, String region) {
        this.address = address;
        this.region = region;
    }

    public AddressLocationSearchStorePo(String address, String region, String roadNo) {
        this.address = address;
        this.region = region;
        this.roadNo = roadNo;
    }

    public String getAddress() {
        return address;
    }

    public String getRegion() {
        return region;
    }

    public String getRoadNo() {
        return roadNo;
    }

    public String getStoresId() {
        return storesId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    public void setStoresId(String storesId) {
        this.storesId = storesId;
    }
}
