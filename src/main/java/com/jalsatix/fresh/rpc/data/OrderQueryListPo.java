/*
 * Describes a paged order list query by user phone and token. The no-argument constructor leaves
 * the strings null and both page and limit at 0, unlike CouponQueryPo and CommodityQueryDetailPo,
 * which default limit to 10. The four-argument form sets every field.
 */
package com.jalsatix.fresh.rpc.data;

public class OrderQueryListPo {

    private String  userPhone;

    private String  token;

    private int page;

    private int limit;

    public OrderQueryListPo() {
    }

    public OrderQueryListPo(String userPhone, String token, int page, int limit) {
        this.userPhone = userPhone;
        this.token = token;
        this.page = page;
        this.limit = limit;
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
