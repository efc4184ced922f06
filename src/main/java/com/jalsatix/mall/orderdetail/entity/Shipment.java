/*
 * Describes one shipment of an order, filled by Gson from JSON keys named in @SerializedName.
 * Beside carrier, method, status and delivery text fields it embeds a full ShipAddress object,
 * which Gson decodes through that class's own key mapping. As with the other entities, equals and
 * hashCode look at the Long id alone, so the nested address and status do not affect identity.
 */
package com.jalsatix.mall.orderdetail.entity;

import com.google.gson.annotations.SerializedName;

public class Shipment {
	private final String FIELD_CARRIER_TRACKING_NUMBER = "CarrierTrackingNumber";
	private final String FIELD_DELIVERER_NAME = "DelivererName";
	private final String FIELD_DELIVERY_LIMIT = "DeliveryLimit";
	private final String FIELD_DELIVERY_TIME_SPAN = "DeliveryTimeSpan";
	private final String FIELD_EXPENSE = "Expense";
	private final String FIELD_ID = "Id";
	private final String FIELD_IS_LACK_SEND = "IsLackSend";
	private final String FIELD_IS_SELF_PICK_UP_AT_STORE = "IsSelfPickUpAtStore";
	private final String FIELD_SELF_PICKUP_SITE_ID = "SelfPickupSiteId";
	/**
	 * The value under this key is a JSON object, not a string, and is decoded into a ShipAddress
	 * instance.
	 */
	private final String FIELD_SHIP_ADDRESS = "ShipAddress";
	/**
	 * Dates and delivery windows are kept as the raw strings from the JSON; no parsing or format
	 * check happens here.
	 */
	private final String FIELD_SHIP_DATE = "ShipDate";
	private final String FIELD_SHIP_METHOD = "ShipMethod";
	private final String FIELD_SHIP_METHOD_DESC = "ShipMethodDesc";
	private final String FIELD_SHIP_STATUS = "ShipStatus";

	@SerializedName(FIELD_CARRIER_TRACKING_NUMBER)
	private String mCarrierTrackingNumber;

	@SerializedName(FIELD_DELIVERER_NAME)
	private String mDelivererName;

	@SerializedName(FIELD_DELIVERY_LIMIT)
	private String mDeliveryLimit;

	@SerializedName(FIELD_DELIVERY_TIME_SPAN)
	private String mDeliveryTimeSpan;

	/**
	 * A primitive double, so a shipment without Expense reads as 0.0.
	 */
	@SerializedName(FIELD_EXPENSE)
	private double mExpense;

	@SerializedName(FIELD_ID)
	private Long mId;

	@SerializedName(FIELD_IS_LACK_SEND)
	private boolean mIsLackSend;

	@SerializedName(FIELD_IS_SELF_PICK_UP_AT_STORE)
	private boolean mIsSelfPickUpAtStore;

	/**
	 * Set independently of mIsSelfPickUpAtStore; nothing here requires a nonzero site id when that
	 * flag is true.
	 */
	@SerializedName(FIELD_SELF_PICKUP_SITE_ID)
	private int mSelfPickupSiteId;

	@SerializedName(FIELD_SHIP_ADDRESS)
	private ShipAddress mShipAddress;

	@SerializedName(FIELD_SHIP_DATE)
	private String mShipDate;

	@SerializedName(FIELD_SHIP_METHOD)
	private String mShipMethod;

	@SerializedName(FIELD_SHIP_METHOD_DESC)
	private String mShipMethodDesc;

	@SerializedName(FIELD_SHIP_STATUS)
	private String mShipStatus;

	@Override
	public boolean equals(Object o) {
		if (o instanceof Shipment) {
			Shipment s = (Shipment) o;
			// Two shipments with the same id are equal even when their ShipAddress objects differ,
			// since the nested address is never compared.
			return (mId == null ? s.getId() == null : mId.equals(s.getId()));
		}
		return false;
	}

	public String getCarrierTrackingNumber() {
		return mCarrierTrackingNumber;
	}

	public String getDelivererName() {
		return mDelivererName;
	}

	public String getDeliveryLimit() {
		return mDeliveryLimit;
	}

	public String getDeliveryTimeSpan() {
		return mDeliveryTimeSpan;
	}

	public double getExpense() {
		return mExpense;
	}

	public Long getId() {
		return mId;
	}

	public int getSelfPickupSiteId() {
		return mSelfPickupSiteId;
	}

	/**
	 * Returns the held ShipAddress reference itself, so changes made through it show up in this
	 * shipment.
	 */
	public ShipAddress getShipAddress() {
		return mShipAddress;
	}

	public String getShipDate() {
		return mShipDate;
	}

	public String getShipMethod() {
		return mShipMethod;
	}

	public String getShipMethodDesc() {
		return mShipMethodDesc;
	}

	public String getShipStatus() {
		return mShipStatus;
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, matching equals, which tolerates a null id.
		return mId == null ? 0 : mId.hashCode();
	}

	public boolean isIsLackSend() {
		return mIsLackSend;
	}

	public boolean isIsSelfPickUpAtStore() {
		return mIsSelfPickUpAtStore;
	}

	public void setCarrierTrackingNumber(String carrierTrackingNumber) {
		mCarrierTrackingNumber = carrierTrackingNumber;
	}

	public void setDelivererName(String delivererName) {
		mDelivererName = delivererName;
	}

	public void setDeliveryLimit(String deliveryLimit) {
		mDeliveryLimit = deliveryLimit;
	}

	public void setDeliveryTimeSpan(String deliveryTimeSpan) {
		mDeliveryTimeSpan = deliveryTimeSpan;
	}

	public void setExpense(double expense) {
		mExpense = expense;
	}

	public void setId(Long id) {
		mId = id;
	}

	public void setIsLackSend(boolean isLackSend) {
		mIsLackSend = isLackSend;
	}

	public void setIsSelfPickUpAtStore(boolean isSelfPickUpAtStore) {
		mIsSelfPickUpAtStore = isSelfPickUpAtStore;
	}

	public void setSelfPickupSiteId(int selfPickupSiteId) {
		mSelfPickupSiteId = selfPickupSiteId;
	}

	/**
	 * Stores the given reference as is; null is accepted and later returned by getShipAddress.
	 */
	public void setShipAddress(ShipAddress shipAddress) {
		mShipAddress = shipAddress;
	}

	public void setShipDate(String shipDate) {
		mShipDate = shipDate;
	}

	public void setShipMethod(String shipMethod) {
		mShipMethod = shipMethod;
	}

	public void setShipMethodDesc(String shipMethodDesc) {
		mShipMethodDesc = shipMethodDesc;
	}

	public void setShipStatus(String shipStatus) {
		mShipStatus = shipStatus;
	}

}
