/*
 * Element type for a coupon's CouponUsageList array; it declares no members, so it keeps no data.
 */
package com.jalsatix.mall.coupon.entity;

public class CouponUsageList {
	
}
