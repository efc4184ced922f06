/*
 * Groups a token, a user phone and a code for a coupon bind request. All three come from the only
 * constructor, so every instance starts with these values, which may be null, and the setters can
 * replace them afterward.
 */
package com.jalsatix.fresh.rpc.data;

public class CouponBindDataPo {

    private String  token;

    private String  userPhone;

    private String  code;

    public CouponBindDataPo(String token, String userPhone, String code) {
        this.token = token;
        this.userPhone = userPhone;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
