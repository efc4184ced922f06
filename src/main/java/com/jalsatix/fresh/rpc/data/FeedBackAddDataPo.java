/*
 * Holds a feedback submission in which token, user phone and content come from the constructor.
 * ext starts null, and status and osType start at preset values. Every field can be replaced
 * through its setter after construction.
 */
package com.jalsatix.fresh.rpc.data;

public class FeedBackAddDataPo {

    private String  token;

    private String  userPhone;

    private String  content;

    /**
     * Left null unless setExt is called, because the constructor takes no value for it.
     */
    private String ext;

    /**
     * Preset to "1" and, like osType preset to "3", present in every instance without any caller
     * input.
     */
    private String status = "1";

    private String osType = "3";

    public FeedBackAddDataPo(String token, String userPhone, String content) {
        this.token = token;
        this.userPhone = userPhone;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public String getOsType() {
        return osType;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
