/*
 * Bundles a forceVersion and a plat value for an app info update request. osType is not taken by
 * the constructor and defaults to "3", so every instance built here reports that value until
 * setOsType changes it.
 */
package com.jalsatix.fresh.rpc.data;

public class AppInfoUpdateDataPo {

    private String  forceVersion;

    private String  plat;

    private String osType = "3";

    public AppInfoUpdateDataPo(String forceVersion, String plat) {
        this.forceVersion = forceVersion;
        this.plat = plat;
    }

    public String getForceVersion() {
        return forceVersion;
    }

    public String getOsType() {
        return osType;
    }

    public String getPlat() {
        return plat;
    }

    public void setForceVersion(String forceVersion) {
        this.forceVersion = forceVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }
}
