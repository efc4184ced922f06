/*
 * Empty type whose only member is a no-arg constructor, so an instance carries no data.
 */
package com.jalsatix.mall.entity;

public class Coupon {
	
	public Coupon() {
	}

}
