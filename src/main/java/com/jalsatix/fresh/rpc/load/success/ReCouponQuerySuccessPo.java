/*
 * Wraps a coupon query reply whose success key holds a list of coupons.
 */
package com.jalsatix.fresh.rpc.load.success;

import com.jalsatix.fresh.rpc.load.entity.ReCouponQueryListPo;

import java.util.List;

public class ReCouponQuerySuccessPo {
    private List<ReCouponQueryListPo> success;

    public List<ReCouponQueryListPo> getSuccess() {
        return success;
    }

    public void setSuccess(List<ReCouponQueryListPo> success) {
        this.success = success;
    }
}
