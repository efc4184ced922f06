/*
 * Declares no fields, so any JSON object mapped onto it keeps no data.
 */
package com.jalsatix.mall.orderdetail.entity;

public class GiftCardPSList {
}
