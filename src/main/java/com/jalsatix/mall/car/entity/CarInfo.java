/*
 * Carries the cart summary returned by the server: items, packages, discounts, fees, points and
 * the success or error outcome of the request. Gson fills each field from the JSON key named in
 * its SerializedName annotation, and keys are matched exactly, so the lowercase keys isPointPay
 * and payTotalPoints and the spelling CustomerPonints must stay as they are. A key missing from
 * the JSON leaves a primitive at 0 or false and a list or object at null, so callers reading the
 * lists must allow for null.
 */
package com.jalsatix.mall.car.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarInfo {
	@SerializedName("CanUseCoupon")
	private boolean mCanUseCoupon;
	@SerializedName("CartItems")
	private List<CartItem> mCartItems;
	@SerializedName("ChannelDiscount")
	private ChannelDiscount mChannelDiscount;
	@SerializedName("ContainsPackages")
	private List<ContainsPackage> mContainsPackages;
	@SerializedName("CouponDiscount")
	private double mCouponDiscount;
	/**
	 * The JSON key keeps its plural spelling CustomerPonints while the getter and setter use the
	 * singular CustomerPonint.
	 */
	@SerializedName("CustomerPonints")
	private double mCustomerPonint;
	/**
	 * ErrorType and ErrorMessage are read alongside IsSuccess; ErrorType is 0 and ErrorMessage
	 * null when the response omits them.
	 */
	@SerializedName("ErrorMessage")
	private String mErrorMessage;
	@SerializedName("ErrorType")
	private int mErrorType;
	@SerializedName("ExpectPromotions")
	private String mExpectPromotion;
	/**
	 * The key is isPointPay with a lowercase i; a response sending IsPointPay would not bind here
	 * and the field would stay false.
	 */
	@SerializedName("isPointPay")
	private boolean mIsPointPay;
	/**
	 * An absent key gives false, the same value as an explicit failure, so a response lacking
	 * IsSuccess reads as unsuccessful.
	 */
	@SerializedName("IsSuccess")
	private boolean mIsSuccess;
	@SerializedName("MaxPointMoney")
	private double mMaxPointMoney;
	@SerializedName("OrderDiscount")
	private double mOrderDiscount;
	/**
	 * payTotalPoints also starts lowercase, unlike its neighbours; a capitalised key would leave
	 * this at 0.
	 */
	@SerializedName("payTotalPoints")
	private double mPayTotalPoint;
	/**
	 * Null rather than an empty list when the JSON has no PointsValid key.
	 */
	@SerializedName("PointsValid")
	private List<PointsValid> mPointsValids;
	@SerializedName("ShipDiscount")
	private double mShipDiscount;
	@SerializedName("ShipFee")
	private double mShipFee;
	@SerializedName("SubTotalAmount")
	private double mSubTotalAmount;
	@SerializedName("SuccessMessage")
	private String mSuccessMessage;
	@SerializedName("TotalDeposit")
	private double mTotalDeposit;
	@SerializedName("TotalItemNumber")
	private int mTotalItemNumber;
	@SerializedName("TotalNumber")
	private int mTotalNumber;
	/**
	 * Money, point and weight amounts are doubles, so sums built from them carry binary
	 * floating-point rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
	 */
	@SerializedName("TotalPoints")
	private double mTotalPoint;
	@SerializedName("TotalPriceAmount")
	private double mTotalPriceAmount;
	@SerializedName("TotalWeight")
	private double mTotalWeight;

	/**
	 * These constants repeat the JSON keys of the annotated fields one to one, including the
	 * lowercase and unusual spellings, so any key change must be made in both places.
	 */
	private final String FIELD_SUB_TOTAL_AMOUNT = "SubTotalAmount";
	private final String FIELD_SHIP_FEE = "ShipFee";
	private final String FIELD_CAN_USE_COUPON = "CanUseCoupon";
	private final String FIELD_POINTS_VALID = "PointsValid";
	private final String FIELD_SUCCESS_MESSAGE = "SuccessMessage";
	private final String FIELD_TOTAL_NUMBER = "TotalNumber";
	private final String FIELD_CHANNEL_DISCOUNT = "ChannelDiscount";
	private final String FIELD_TOTAL_ITEM_NUMBER = "TotalItemNumber";
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_IS_POINT_PAY = "isPointPay";
	private final String FIELD_TOTAL_PRICE_AMOUNT = "TotalPriceAmount";
	private final String FIELD_SHIP_DISCOUNT = "ShipDiscount";
	private final String FIELD_ERROR_TYPE = "ErrorType";
	private final String FIELD_CUSTOMER_PONINTS = "CustomerPonints";
	private final String FIELD_TOTAL_WEIGHT = "TotalWeight";
	private final String FIELD_TOTAL_POINTS = "TotalPoints";
	private final String FIELD_PAY_TOTAL_POINTS = "payTotalPoints";
	private final String FIELD_COUPON_DISCOUNT = "CouponDiscount";
	private final String FIELD_MAX_POINT_MONEY = "MaxPointMoney";
	private final String FIELD_CART_ITEMS = "CartItems";
	private final String FIELD_EXPECT_PROMOTIONS = "ExpectPromotions";
	private final String FIELD_ORDER_DISCOUNT = "OrderDiscount";
	private final String FIELD_TOTAL_DEPOSIT = "TotalDeposit";
	private final String FIELD_CONTAINS_PACKAGES = "ContainsPackages";
	private final String FIELD_ERROR_MESSAGE = "ErrorMessage";

	/**
	 * Returns the stored list itself, so changes made through it change this object's items.
	 */
	public List<CartItem> getCartItems() {
		return mCartItems;
	}

	public ChannelDiscount getChannelDiscount() {
		return mChannelDiscount;
	}

	public List<ContainsPackage> getContainsPackages() {
		return mContainsPackages;
	}

	public double getCouponDiscount() {
		return mCouponDiscount;
	}

	public double getCustomerPonint() {
		return mCustomerPonint;
	}

	public String getErrorMessage() {
		return mErrorMessage;
	}

	public int getErrorType() {
		return mErrorType;
	}

	public String getExpectPromotion() {
		return mExpectPromotion;
	}

	public double getMaxPointMoney() {
		return mMaxPointMoney;
	}

	public double getOrderDiscount() {
		return mOrderDiscount;
	}

	public double getPayTotalPoint() {
		return mPayTotalPoint;
	}

	public List<PointsValid> getPointsValids() {
		return mPointsValids;
	}

	public double getShipDiscount() {
		return mShipDiscount;
	}

	public double getShipFee() {
		return mShipFee;
	}

	public double getSubTotalAmount() {
		return mSubTotalAmount;
	}

	public String getSuccessMessage() {
		return mSuccessMessage;
	}

	public double getTotalDeposit() {
		return mTotalDeposit;
	}

	public int getTotalItemNumber() {
		return mTotalItemNumber;
	}

	public int getTotalNumber() {
		return mTotalNumber;
	}

	public double getTotalPoint() {
		return mTotalPoint;
	}

	public double getTotalPriceAmount() {
		return mTotalPriceAmount;
	}

	public double getTotalWeight() {
		return mTotalWeight;
	}

	public boolean isCanUseCoupon() {
		return mCanUseCoupon;
	}

	/**
	 * Named isIsPointPay because the boolean getter prefix is added in front of the field's own Is
	 * prefix; isIsSuccess follows the same pattern.
	 */
	public boolean isIsPointPay() {
		return mIsPointPay;
	}

	public boolean isIsSuccess() {
		return mIsSuccess;
	}

	public void setCanUseCoupon(boolean canUseCoupon) {
		this.mCanUseCoupon = canUseCoupon;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show up here.
	 */
	public void setCartItems(List<CartItem> cartItems) {
		this.mCartItems = cartItems;
	}

	public void setChannelDiscount(ChannelDiscount channelDiscount) {
		this.mChannelDiscount = channelDiscount;
	}

	public void setContainsPackages(List<ContainsPackage> containsPackages) {
		this.mContainsPackages = containsPackages;
	}

	public void setCouponDiscount(double couponDiscount) {
		this.mCouponDiscount = couponDiscount;
	}

	public void setCustomerPonint(double customerPonint) {
		this.mCustomerPonint = customerPonint;
	}

	public void setErrorMessage(String errorMessage) {
		this.mErrorMessage = errorMessage;
	}

	public void setErrorType(int errorType) {
		this.mErrorType = errorType;
	}

	public void setExpectPromotion(String expectPromotion) {
		this.mExpectPromotion = expectPromotion;
	}

	public void setIsPointPay(boolean isPointPay) {
		this.mIsPointPay = isPointPay;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.mIsSuccess = isSuccess;
	}

	public void setMaxPointMoney(double maxPointMoney) {
		this.mMaxPointMoney = maxPointMoney;
	}

	public void setOrderDiscount(double orderDiscount) {
		this.mOrderDiscount = orderDiscount;
	}

	public void setPayTotalPoint(double payTotalPoint) {
		this.mPayTotalPoint = payTotalPoint;
	}

	public void setPointsValids(List<PointsValid> pointsValids) {
		this.mPointsValids = pointsValids;
	}

	public void setShipDiscount(double shipDiscount) {
		this.mShipDiscount = shipDiscount;
	}

	public void setShipFee(int shipFee) {
		mShipFee = shipFee;
	}

	public void setSubTotalAmount(double subTotalAmount) {
		this.mSubTotalAmount = subTotalAmount;
	}

	public void setSuccessMessage(String successMessage) {
		this.mSuccessMessage = successMessage;
	}

	public void setTotalDeposit(double totalDeposit) {
		this.mTotalDeposit = totalDeposit;
	}

	public void setTotalItemNumber(int totalItemNumber) {
		this.mTotalItemNumber = totalItemNumber;
	}

	public void setTotalNumber(int totalNumber) {
		this.mTotalNumber = totalNumber;
	}

	public void setTotalPoint(double totalPoint) {
		this.mTotalPoint = totalPoint;
	}

	public void setTotalPriceAmount(double totalPriceAmount) {
		this.mTotalPriceAmount = totalPriceAmount;
	}

	public void setTotalWeight(double totalWeight) {
		this.mTotalWeight = totalWeight;
	}
}
