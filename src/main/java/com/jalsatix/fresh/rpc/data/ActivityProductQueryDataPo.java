/*
 * Carries the three values a caller supplies for an activity product query, which are store id,
 * activity code and show type, all set through the constructor. fromSource is not a constructor
 * argument and starts as "app" unless setFromSource replaces it.
 */
package com.jalsatix.fresh.rpc.data;

public class ActivityProductQueryDataPo {

    private String  storesId;

    private String  activityCode;

    private String  showType;

    /**
     * Preset to "app", so every instance carries this value without the caller passing it, and
     * only setFromSource changes it.
     */
    private String  fromSource = "app";

    public ActivityProductQueryDataPo(String storesId, String activityCode, String showType) {
        this.storesId = storesId;
        this.activityCode = activityCode;
        this.showType = showType;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getFromSource() {
        return fromSource;
    }

    public String getShowType() {
        return showType;
    }

    public String getStoresId() {
        return storesId;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setStoresId(String storesId) {
        this.storesId = storesId;
    }
}
