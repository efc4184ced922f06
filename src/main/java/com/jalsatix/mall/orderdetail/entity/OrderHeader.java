/*
 * Models an order's header as Gson reads it from JSON: identifiers, status text, the order date,
 * deposit and shipping flags, the money breakdown, nested shipment and payment-preference objects,
 * and the list of order items. Accessors store and return values unchanged. No total is computed
 * or reconciled here, so TotalAmount, SubTotal and the discounts are exactly what the payload
 * carried. Equality and hashing use only the id, so headers with equal ids are interchangeable in
 * hash-based collections whatever their other fields hold.
 */
package com.jalsatix.mall.orderdetail.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHeader {

	@SerializedName("SalesOrderInvoice")
	private String mSalesOrderInvoice;

	@SerializedName("ShipDiscount")
	private double mShipDiscount;

	@SerializedName("Shipment")
	private Shipment mShipment;

	@SerializedName("ShipFee")
	private double mShipFee;

	@SerializedName("Status")
	private String mStatus;

	/**
	 * There are two separate deposit flags, IsDepositOrder and IsDeposit, each read from its own
	 * key and exposed through its own accessor pair.
	 */
	@SerializedName("IsDepositOrder")
	private boolean mIsDepositOrder;

	/**
	 * Reads the plural JSON key Comments into a singular-named field.
	 */
	@SerializedName("Comments")
	private String mComment;

	@SerializedName("InvoiceId")
	private int mInvoiceId;

	@SerializedName("IsShipSameDay")
	private boolean mIsShipSameDay;

	@SerializedName("OrderType")
	private int mOrderType;

	@SerializedName("Id")
	private long mId;

	@SerializedName("CouponDiscount")
	private double mCouponDiscount;

	@SerializedName("PartyId")
	private String mPartyId;

	/**
	 * The order date stays as the raw string from the payload; nothing here parses it.
	 */
	@SerializedName("OrderDate")
	private String mOrderDate;

	/**
	 * Money values are doubles, so sums of them can carry binary rounding error; for example, 0.1
	 * + 0.2 gives 0.30000000000000004.
	 */
	@SerializedName("TotalAmount")
	private double mTotalAmount;

	@SerializedName("IsDeposit")
	private boolean mIsDeposit;

	@SerializedName("StatusDesc")
	private String mStatusDesc;

	@SerializedName("OrderDiscount")
	private double mOrderDiscount;

	@SerializedName("TotalDeposit")
	private double mTotalDeposit;

	@SerializedName("PaymentPreference")
	private PaymentPreference mPaymentPreference;

	@SerializedName("SubTotal")
	private double mSubTotal;

	/**
	 * Gson fills this with OrderItem instances from the same package. It is null if OrderItems is
	 * absent.
	 */
	@SerializedName("OrderItems")
	private List<OrderItem> mOrderItems;

	/**
	 * These key-name constants mirror the annotations and are not linked to them, so renaming a
	 * key means editing both places.
	 */
	private final String FIELD_SALES_ORDER_INVOICE = "SalesOrderInvoice";
	private final String FIELD_SHIP_DISCOUNT = "ShipDiscount";
	private final String FIELD_SHIPMENT = "Shipment";
	private final String FIELD_SHIP_FEE = "ShipFee";
	private final String FIELD_STATUS = "Status";
	private final String FIELD_IS_DEPOSIT_ORDER = "IsDepositOrder";
	private final String FIELD_COMMENTS = "Comments";
	private final String FIELD_INVOICE_ID = "InvoiceId";
	private final String FIELD_IS_SHIP_SAME_DAY = "IsShipSameDay";
	private final String FIELD_ORDER_TYPE = "OrderType";
	private final String FIELD_ID = "Id";
	private final String FIELD_COUPON_DISCOUNT = "CouponDiscount";
	private final String FIELD_PARTY_ID = "PartyId";
	private final String FIELD_ORDER_DATE = "OrderDate";
	private final String FIELD_TOTAL_AMOUNT = "TotalAmount";
	private final String FIELD_IS_DEPOSIT = "IsDeposit";
	private final String FIELD_STATUS_DESC = "StatusDesc";
	private final String FIELD_ORDER_DISCOUNT = "OrderDiscount";
	private final String FIELD_TOTAL_DEPOSIT = "TotalDeposit";
	private final String FIELD_PAYMENT_PREFERENCE = "PaymentPreference";
	private final String FIELD_SUB_TOTAL = "SubTotal";
	private final String FIELD_ORDER_ITEMS = "OrderItems";

	public String getSalesOrderInvoice() {
		return mSalesOrderInvoice;
	}

	public double getShipDiscount() {
		return mShipDiscount;
	}

	public Shipment getShipment() {
		return mShipment;
	}

	public double getShipFee() {
		return mShipFee;
	}

	public String getStatus() {
		return mStatus;
	}

	public String getComment() {
		return mComment;
	}

	public int getInvoiceId() {
		return mInvoiceId;
	}

	public boolean isIsShipSameDay() {
		return mIsShipSameDay;
	}

	public int getOrderType() {
		return mOrderType;
	}

	public long getId() {
		return mId;
	}

	public double getCouponDiscount() {
		return mCouponDiscount;
	}

	public String getPartyId() {
		return mPartyId;
	}

	public String getOrderDate() {
		return mOrderDate;
	}

	public double getTotalAmount() {
		return mTotalAmount;
	}

	public boolean isIsDeposit() {
		return mIsDeposit;
	}

	public String getStatusDesc() {
		return mStatusDesc;
	}

	public double getOrderDiscount() {
		return mOrderDiscount;
	}

	public double getTotalDeposit() {
		return mTotalDeposit;
	}

	public PaymentPreference getPaymentPreference() {
		return mPaymentPreference;
	}

	public double getSubTotal() {
		return mSubTotal;
	}

	public List<OrderItem> getOrderItems() {
		return mOrderItems;
	}

	public void setSalesOrderInvoice(String salesOrderInvoice) {
		mSalesOrderInvoice = salesOrderInvoice;
	}

	public void setShipDiscount(double shipDiscount) {
		mShipDiscount = shipDiscount;
	}

	public void setShipment(Shipment shipment) {
		mShipment = shipment;
	}

	public void setShipFee(double shipFee) {
		mShipFee = shipFee;
	}

	public void setStatus(String status) {
		mStatus = status;
	}

	public void setComment(String comment) {
		mComment = comment;
	}

	public void setInvoiceId(int invoiceId) {
		mInvoiceId = invoiceId;
	}

	public void setIsShipSameDay(boolean isShipSameDay) {
		mIsShipSameDay = isShipSameDay;
	}

	public void setOrderType(int orderType) {
		mOrderType = orderType;
	}

	public void setId(long id) {
		mId = id;
	}

	public void setCouponDiscount(double couponDiscount) {
		mCouponDiscount = couponDiscount;
	}

	public void setPartyId(String partyId) {
		mPartyId = partyId;
	}

	public void setOrderDate(String orderDate) {
		mOrderDate = orderDate;
	}

	public void setTotalAmount(double totalAmount) {
		mTotalAmount = totalAmount;
	}

	public void setIsDeposit(boolean isDeposit) {
		mIsDeposit = isDeposit;
	}

	public void setStatusDesc(String statusDesc) {
		mStatusDesc = statusDesc;
	}

	public void setOrderDiscount(double orderDiscount) {
		mOrderDiscount = orderDiscount;
	}

	public void setTotalDeposit(double totalDeposit) {
		mTotalDeposit = totalDeposit;
	}

	public void setPaymentPreference(PaymentPreference paymentPreference) {
		mPaymentPreference = paymentPreference;
	}

	public void setSubTotal(double subTotal) {
		mSubTotal = subTotal;
	}

	public void setOrderItems(List<OrderItem> orderItems) {
		mOrderItems = orderItems;
	}

	public boolean isIsDepositOrder() {
		return mIsDepositOrder;
	}

	public void setIsDepositOrder(boolean isDepositOrder) {
		mIsDepositOrder = isDepositOrder;
	}

	@Override
	public boolean equals(Object o) {
		// Null and other types fall through to false. Ids are primitive longs, so == compares
		// their values directly.
		if (o instanceof OrderHeader) {
			return ((OrderHeader) o).getId() == this.mId;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Consistent with equals, since equal ids give equal hashes. For example, id 4294967297
		// (2^32 + 1) hashes to 1 ^ 1 = 0.
		return Long.valueOf(mId).hashCode();
	}
}
