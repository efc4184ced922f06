/*
 * Pairs a token and a user phone with a page number for a coupon query. limit is not a constructor
 * argument and starts at 10, so new CouponQueryPo(t, p, 1) holds page 1 with limit 10 unless
 * setLimit is called.
 */
package com.jalsatix.fresh.rpc.data;

public class CouponQueryPo {

    private String  token;

    private String  userPhone;

    private int page;

    private int limit = 10;

    public CouponQueryPo(String token, String userPhone, int page) {
        this.token = token;
        this.userPhone = userPhone;
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getToken() {
        return token;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
