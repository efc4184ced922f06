/*
 * Carries no data: its only member is an empty no-arg constructor.
 */
package com.jalsatix.mall.entity;

public class GiftCard {
	public GiftCard(){
	}
}
