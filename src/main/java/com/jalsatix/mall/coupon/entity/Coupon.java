/*
 * Holds one coupon record as Gson maps it from JSON, with each @SerializedName key feeding one
 * private field, plus the nested CouponUsageList array. The accessors are named after the fields
 * including their m prefix, such as getmId and ismIsLocked, and each one only reads or writes its
 * field. Dates, limits and most ids stay strings, so any parsing, comparison or arithmetic is left
 * to callers.
 */
package com.jalsatix.mall.coupon.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Coupon {
	@SerializedName("ActivityId")
	private String mActivityId;
	@SerializedName("ActivityName")
	private String mActivityName;
	@SerializedName("AreaSiteId")
	private String mAreaSiteId;
	@SerializedName("AreaSiteName")
	private String mAreaSiteName;
	/**
	 * A JSON false and a missing key both give false here, so the two cannot be told apart after
	 * parsing; the same holds for IsGlobal and IsLocked.
	 */
	@SerializedName("CanMixedUse")
	private boolean mCanMixedUse;
	@SerializedName("CouponType")
	private String mCouponType;
	@SerializedName("CreatedBy")
	private String mCreatedBy;
	/**
	 * Times are kept as the raw strings from the response; nothing here parses them or checks
	 * their format.
	 */
	@SerializedName("CreatedTime")
	private String mCreatedTime;
	@SerializedName("Description")
	private String mDescription;
	@SerializedName("DisplayName")
	private String mDisplayName;
	@SerializedName("ExtendField1")
	private String mExtendField1;
	@SerializedName("Id")
	private String mId;
	@SerializedName("IsGlobal")
	private boolean mIsGlobal;
	/**
	 * The class maps both a boolean IsLocked and a string IsLockedValue, and nothing keeps them in
	 * step, so setting one leaves the other unchanged.
	 */
	@SerializedName("IsLocked")
	private boolean mIsLocked;
	@SerializedName("IsLockedValue")
	private String mIsLockedValue;
	/**
	 * Gson matches keys case-sensitively, and this is the only key in the class that starts with a
	 * lowercase letter, so it must arrive exactly as "newOrderId" to be read.
	 */
	@SerializedName("newOrderId")
	private String mNewOrderId;
	@SerializedName("Number")
	private String mNumber;
	@SerializedName("OrderId")
	private String mOrderId;
	/**
	 * Unlike the other ids, this one is an int, so a missing key reads as 0 and a non-numeric JSON
	 * value makes the Gson parse throw.
	 */
	@SerializedName("PartyDepartmentId")
	private int mPartyDepartmentId;
	@SerializedName("PartyDepartmentName")
	private String mPartyDepartmentName;
	@SerializedName("PayAccount")
	private String mPayAccount;
	@SerializedName("PromoCategoryId")
	private String mPromoCategoryId;
	@SerializedName("PromoCategoryName")
	private String mPromoCategoryName;
	@SerializedName("Rule")
	private String mRule;
	/**
	 * The total limit is an int, but the per-user limit on the next field arrives as a string and
	 * must be parsed before any numeric use; a missing UseLimitAll reads as 0.
	 */
	@SerializedName("UseLimitAll")
	private int mUseLimitAll;
	@SerializedName("UseLimitPerUser")
	private String mUseLimitPerUser;
	@SerializedName("UsedCount")
	private int mUsedCount;
	@SerializedName("UserId")
	private String mUserId;
	/**
	 * ValidFrom and ValidTo are separate strings, so nothing here ensures that both are present or
	 * that the start comes before the end.
	 */
	@SerializedName("ValidFrom")
	private String mValidFrom;
	@SerializedName("ValidTo")
	private String mValidTo;
	/**
	 * This is null when the key is absent; its elements are CouponUsageList objects, which declare
	 * no fields, so only the number of entries survives parsing.
	 */
	@SerializedName("CouponUsageList")
	private List<CouponUsageList> mCouponUsageLists;
	
	/**
	 * These constants repeat the JSON keys of the annotations above as per-instance final fields,
	 * so changing a key in an annotation does not change it here.
	 */
	private final String FIELD_USED_COUNT = "UsedCount";
	private final String FIELD_PROMO_CATEGORY_NAME = "PromoCategoryName";
	private final String FIELD_DESCRIPTION = "Description";
	private final String FIELD_NUMBER = "Number";
	private final String FIELD_ID = "Id";
	private final String FIELD_DISPLAY_NAME = "DisplayName";
	private final String FIELD_AREA_SITE_ID = "AreaSiteId";
	private final String FIELD_CAN_MIXED_USE = "CanMixedUse";
	private final String FIELD_USE_LIMIT_PER_USER = "UseLimitPerUser";
	private final String FIELD_CREATED_TIME = "CreatedTime";
	private final String FIELD_EXTEND_FIELD1 = "ExtendField1";
	private final String FIELD_PARTY_DEPARTMENT_NAME = "PartyDepartmentName";
	private final String FIELD_VALID_FROM = "ValidFrom";
	private final String FIELD_COUPON_USAGE_LIST = "CouponUsageList";

	private final String FIELD_USE_LIMIT_ALL = "UseLimitAll";
	private final String FIELD_AREA_SITE_NAME = "AreaSiteName";
	private final String FIELD_NEW_ORDER_ID = "newOrderId";
	private final String FIELD_ACTIVITY_NAME = "ActivityName";
	private final String FIELD_ACTIVITY_ID = "ActivityId";
	private final String FIELD_ORDER_ID = "OrderId";
	private final String FIELD_PARTY_DEPARTMENT_ID = "PartyDepartmentId";
	private final String FIELD_RULE = "Rule";
	private final String FIELD_COUPON_TYPE = "CouponType";
	private final String FIELD_CREATED_BY = "CreatedBy";
	private final String FIELD_IS_GLOBAL = "IsGlobal";
	private final String FIELD_PROMO_CATEGORY_ID = "PromoCategoryId";
	private final String FIELD_IS_LOCKED = "IsLocked";
	private final String FIELD_IS_LOCKED_VALUE = "IsLockedValue";
	private final String FIELD_PAY_ACCOUNT = "PayAccount";
	private final String FIELD_VALID_TO = "ValidTo";
	private final String FIELD_USER_ID = "UserId";
	
	/**
	 * The getters keep the m prefix of the field names, so the public names are getmActivityId and
	 * so on rather than getActivityId, and renaming them changes what every caller uses.
	 */
	public String getmActivityId() {
	    return mActivityId;
	}
	public String getmActivityName() {
	    return mActivityName;
	}
	public String getmAreaSiteId() {
	    return mAreaSiteId;
	}
	public String getmAreaSiteName() {
	    return mAreaSiteName;
	}
	public String getmCouponType() {
	    return mCouponType;
	}
	/**
	 * Returns the stored reference, not a copy, so changes made through it alter this coupon's
	 * list.
	 */
	public List<CouponUsageList> getmCouponUsageLists() {
	    return mCouponUsageLists;
	}
	public String getmCreatedBy() {
	    return mCreatedBy;
	}
	public String getmCreatedTime() {
	    return mCreatedTime;
	}
	public String getmDescription() {
	    return mDescription;
	}
	public String getmDisplayName() {
	    return mDisplayName;
	}
	public String getmExtendField1() {
	    return mExtendField1;
	}
	public String getmId() {
	    return mId;
	}
	public String getmIsLockedValue() {
	    return mIsLockedValue;
	}
	public String getmNewOrderId() {
	    return mNewOrderId;
	}
	public String getmNumber() {
	    return mNumber;
	}
	public String getmOrderId() {
	    return mOrderId;
	}
	public int getmPartyDepartmentId() {
	    return mPartyDepartmentId;
	}
	public String getmPartyDepartmentName() {
	    return mPartyDepartmentName;
	}
	public String getmPayAccount() {
	    return mPayAccount;
	}
	public String getmPromoCategoryId() {
	    return mPromoCategoryId;
	}
	public String getmPromoCategoryName() {
	    return mPromoCategoryName;
	}
	public String getmRule() {
	    return mRule;
	}
	public int getmUseLimitAll() {
	    return mUseLimitAll;
	}
	/**
	 * Returns the per-user limit exactly as the JSON string gave it; this is null when the key is
	 * absent.
	 */
	public String getmUseLimitPerUser() {
	    return mUseLimitPerUser;
	}
	public int getmUsedCount() {
	    return mUsedCount;
	}
	public String getmUserId() {
	    return mUserId;
	}
	public String getmValidFrom() {
	    return mValidFrom;
	}
	public String getmValidTo() {
	    return mValidTo;
	}
	/**
	 * The boolean getters follow the same pattern with an is prefix, giving ismCanMixedUse,
	 * ismIsGlobal and ismIsLocked.
	 */
	public boolean ismCanMixedUse() {
	    return mCanMixedUse;
	}
	public boolean ismIsGlobal() {
	    return mIsGlobal;
	}
	public boolean ismIsLocked() {
	    return mIsLocked;
	}
	/**
	 * The setters assign without checks, so they accept null strings and any int value.
	 */
	public void setmActivityId(String mActivityId) {
	    this.mActivityId = mActivityId;
	}
	public void setmActivityName(String mActivityName) {
	    this.mActivityName = mActivityName;
	}
	public void setmAreaSiteId(String mAreaSiteId) {
	    this.mAreaSiteId = mAreaSiteId;
	}
	public void setmAreaSiteName(String mAreaSiteName) {
	    this.mAreaSiteName = mAreaSiteName;
	}
	public void setmCanMixedUse(boolean mCanMixedUse) {
	    this.mCanMixedUse = mCanMixedUse;
	}
	public void setmCouponType(String mCouponType) {
	    this.mCouponType = mCouponType;
	}
	public void setmCouponUsageLists(List<CouponUsageList> mCouponUsageLists) {
	    this.mCouponUsageLists = mCouponUsageLists;
	}
	public void setmCreatedBy(String mCreatedBy) {
	    this.mCreatedBy = mCreatedBy;
	}
	public void setmCreatedTime(String mCreatedTime) {
	    this.mCreatedTime = mCreatedTime;
	}
	public void setmDescription(String mDescription) {
	    this.mDescription = mDescription;
	}
	public void setmDisplayName(String mDisplayName) {
	    this.mDisplayName = mDisplayName;
	}
	public void setmExtendField1(String mExtendField1) {
	    this.mExtendField1 = mExtendField1;
	}
	public void setmId(String mId) {
	    this.mId = mId;
	}
	public void setmIsGlobal(boolean mIsGlobal) {
	    this.mIsGlobal = mIsGlobal;
	}
	public void setmIsLocked(boolean mIsLocked) {
	    this.mIsLocked = mIsLocked;
	}
	public void setmIsLockedValue(String mIsLockedValue) {
	    this.mIsLockedValue = mIsLockedValue;
	}
	public void setmNewOrderId(String mNewOrderId) {
	    this.mNewOrderId = mNewOrderId;
	}
	public void setmNumber(String mNumber) {
	    this.mNumber = mNumber;
	}
	public void setmOrderId(String mOrderId) {
	    this.mOrderId = mOrderId;
	}
	/**
	 * Stores any int, including negatives; nothing here enforces a valid range.
	 */
	public void setmPartyDepartmentId(int mPartyDepartmentId) {
	    this.mPartyDepartmentId = mPartyDepartmentId;
	}
	public void setmPartyDepartmentName(String mPartyDepartmentName) {
	    this.mPartyDepartmentName = mPartyDepartmentName;
	}
	public void setmPayAccount(String mPayAccount) {
	    this.mPayAccount = mPayAccount;
	}
	public void setmPromoCategoryId(String mPromoCategoryId) {
	    this.mPromoCategoryId = mPromoCategoryId;
	}
	public void setmPromoCategoryName(String mPromoCategoryName) {
	    this.mPromoCategoryName = mPromoCategoryName;
	}
	public void setmRule(String mRule) {
	    this.mRule = mRule;
	}
	public void setmUseLimitAll(int mUseLimitAll) {
	    this.mUseLimitAll = mUseLimitAll;
	}
	public void setmUseLimitPerUser(String mUseLimitPerUser) {
	    this.mUseLimitPerUser = mUseLimitPerUser;
	}
	public void setmUsedCount(int mUsedCount) {
	    this.mUsedCount = mUsedCount;
	}
	public void setmUserId(String mUserId) {
	    this.mUserId = mUserId;
	}
	public void setmValidFrom(String mValidFrom) {
	    this.mValidFrom = mValidFrom;
	}
	public void setmValidTo(String mValidTo) {
	    this.mValidTo = mValidTo;
	}
}
