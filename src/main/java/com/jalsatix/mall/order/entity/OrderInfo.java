/*
 * Holds a page of orders decoded from JSON by Gson, along with status flags, messages, paging
 * counters, a party ID and request details such as controller, action and parameters. Each field
 * is bound to a JSON key through @SerializedName using the FIELD_ constants. Each accessor reads
 * or writes its field directly, with no checks and no copying. toString lists every data field in
 * declaration order and prints the nested Order objects through List.toString. Keys missing from
 * the JSON leave 0, false or null.
 */
package com.jalsatix.mall.order.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderInfo {

	private final String FIELD_ERROR_TYPE = "ErrorType";
	private final String FIELD_HAS_NEXT_PAGE = "HasNextPage";
	private final String FIELD_AJAX_CALLBACK = "AjaxCallback";
	private final String FIELD_ORDERS = "Orders";
	private final String FIELD_CONTROLLER_NAME = "ControllerName";
	private final String FIELD_PAGE_INDEX = "PageIndex";
	private final String FIELD_TOTAL_PAGES = "TotalPages";
	private final String FIELD_SUCCESS_MESSAGE = "SuccessMessage";
	private final String FIELD_HAS_PREVIOUS_PAGE = "HasPreviousPage";
	private final String FIELD_IS_AJAX = "IsAjax";
	private final String FIELD_PARAMETERS = "Parameters";
	private final String FIELD_PARTY_ID = "PartyId";
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_TOTAL_COUNT = "TotalCount";
	private final String FIELD_ACTION_NAME = "ActionName";
	private final String FIELD_ERROR_MESSAGE = "ErrorMessage";
	private final String FIELD_CONTAINER_SELECTOR = "ContainerSelector";
	private final String FIELD_PAGE_SIZE = "PageSize";

	/**
	 * 错误类型
	 */
	@SerializedName(FIELD_ERROR_TYPE)
	private int mErrorType;

	/**
	 * 是否有下一页
	 */
	@SerializedName(FIELD_HAS_NEXT_PAGE)
	private boolean mHasNextPage;

	/**
	 * AJAX调用和回调
	 */
	@SerializedName(FIELD_AJAX_CALLBACK)
	private String mAjaxCallback;

	/**
	 * 订单
	 */
	@SerializedName(FIELD_ORDERS)
	private List<Order> mOrders;

	/**
	 * 控制器名称
	 */
	@SerializedName(FIELD_CONTROLLER_NAME)
	private String mControllerName;

	/**
	 * pageIndex
	 */
	@SerializedName(FIELD_PAGE_INDEX)
	private int mPageIndex;

	/**
	 * 总页数
	 */
	@SerializedName(FIELD_TOTAL_PAGES)
	private int mTotalPage;

	/**
	 * 成功的信息
	 */
	@SerializedName(FIELD_SUCCESS_MESSAGE)
	private String mSuccessMessage;

	/**
	 * 是否有上一页
	 */
	@SerializedName(FIELD_HAS_PREVIOUS_PAGE)
	private boolean mHasPreviousPage;

	/**
	 * 是AJAX请求
	 */
	@SerializedName(FIELD_IS_AJAX)
	private boolean mIsAjax;

	/**
	 * 参数
	 */
	@SerializedName(FIELD_PARAMETERS)
	private String mParameter;

	/**
	 * 参与方ID
	 */
	@SerializedName(FIELD_PARTY_ID)
	private String mPartyId;

	/**
	 * 是否成功操作
	 */
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;

	/**
	 * 总数
	 */
	@SerializedName(FIELD_TOTAL_COUNT)
	private int mTotalCount;

	/**
	 * 操作名称
	 */
	@SerializedName(FIELD_ACTION_NAME)
	private String mActionName;

	/**
	 * 错误消息
	 */
	@SerializedName(FIELD_ERROR_MESSAGE)
	private String mErrorMessage;

	/**
	 * 容器选择器
	 */
	@SerializedName(FIELD_CONTAINER_SELECTOR)
	private String mContainerSelector;

	/**
	 * 每页记录数
	 */
	@SerializedName(FIELD_PAGE_SIZE)
	private int mPageSize;

	public String getActionName() {
		return mActionName;
	}

	public String getAjaxCallback() {
		return mAjaxCallback;
	}

	public String getContainerSelector() {
		return mContainerSelector;
	}

	public String getControllerName() {
		return mControllerName;
	}

	public String getErrorMessage() {
		return mErrorMessage;
	}

	public int getErrorType() {
		return mErrorType;
	}

	/**
	 * Returns the held list itself, not a copy. It is null when the JSON lacked an Orders key, so
	 * callers that iterate over it need to check for null first.
	 */
	public List<Order> getOrders() {
		return mOrders;
	}

	/**
	 * Kept as received. Nothing here checks it against TotalPages or PageSize, or decides whether
	 * counting starts at 0 or 1.
	 */
	public int getPageIndex() {
		return mPageIndex;
	}

	public int getPageSize() {
		return mPageSize;
	}

	public String getParameter() {
		return mParameter;
	}

	public String getPartyId() {
		return mPartyId;
	}

	public String getSuccessMessage() {
		return mSuccessMessage;
	}

	public int getTotalCount() {
		return mTotalCount;
	}

	public int getTotalPage() {
		return mTotalPage;
	}

	/**
	 * The flag is stored as sent rather than derived, so, for example, PageIndex 3 with TotalPages
	 * 3 can still carry true here.
	 */
	public boolean isHasNextPage() {
		return mHasNextPage;
	}

	public boolean isHasPreviousPage() {
		return mHasPreviousPage;
	}

	public boolean isIsAjax() {
		return mIsAjax;
	}

	/**
	 * Returns false when IsSuccess is absent from the JSON, because false is the boolean default.
	 * A missing flag therefore looks the same as a reported failure.
	 */
	public boolean isIsSuccess() {
		return mIsSuccess;
	}

	public void setActionName(String mActionName) {
		this.mActionName = mActionName;
	}

	public void setAjaxCallback(String mAjaxCallback) {
		this.mAjaxCallback = mAjaxCallback;
	}

	public void setContainerSelector(String mContainerSelector) {
		this.mContainerSelector = mContainerSelector;
	}

	public void setControllerName(String mControllerName) {
		this.mControllerName = mControllerName;
	}

	public void setErrorMessage(String mErrorMessage) {
		this.mErrorMessage = mErrorMessage;
	}

	public void setErrorType(int mErrorType) {
		this.mErrorType = mErrorType;
	}

	public void setHasNextPage(boolean mHasNextPage) {
		this.mHasNextPage = mHasNextPage;
	}

	public void setHasPreviousPage(boolean mHasPreviousPage) {
		this.mHasPreviousPage = mHasPreviousPage;
	}

	public void setIsAjax(boolean mIsAjax) {
		this.mIsAjax = mIsAjax;
	}

	public void setIsSuccess(boolean mIsSuccess) {
		this.mIsSuccess = mIsSuccess;
	}

	/**
	 * Keeps the caller's list reference, so later edits to that list show up here. A null argument
	 * is accepted.
	 */
	public void setOrders(List<Order> mOrders) {
		this.mOrders = mOrders;
	}

	public void setPageIndex(int mPageIndex) {
		this.mPageIndex = mPageIndex;
	}

	public void setPageSize(int mPageSize) {
		this.mPageSize = mPageSize;
	}

	public void setParameter(String mParameter) {
		this.mParameter = mParameter;
	}

	public void setPartyId(String mPartyId) {
		this.mPartyId = mPartyId;
	}

	public void setSuccessMessage(String mSuccessMessage) {
		this.mSuccessMessage = mSuccessMessage;
	}

	public void setTotalCount(int mTotalCount) {
		this.mTotalCount = mTotalCount;
	}

	public void setTotalPage(int mTotalPage) {
		this.mTotalPage = mTotalPage;
	}

	@Override
	public String toString() {
		// Uses one StringBuilder with an append per piece, so no intermediate strings are built.
		// The output starts with "OrderInfo [" and lists fields in declaration order, not getter
		// order.
		StringBuilder strBuilder = new StringBuilder();

		strBuilder.append("OrderInfo [mErrorType=");
		// Primitives print as numbers or true/false, and null Strings print as the word null. A
		// fresh instance therefore gives "OrderInfo [mErrorType=0, mHasNextPage=false,
		// mAjaxCallback=null, ...".
		strBuilder.append(mErrorType);
		strBuilder.append(", mHasNextPage=");
		strBuilder.append(mHasNextPage);
		strBuilder.append(", mAjaxCallback=");
		strBuilder.append(mAjaxCallback);
		strBuilder.append(", mOrders=");
		// The list prints through its own toString in the form [e1, e2]. Order does not override
		// toString, so each element shows as its class name, an @ and a hex hash code. A null list
		// prints as null.
		strBuilder.append(mOrders);
		strBuilder.append(", mControllerName=");
		strBuilder.append(mControllerName);
		strBuilder.append(", mPageIndex=");
		strBuilder.append(mPageIndex);
		strBuilder.append(", mTotalPage=");
		strBuilder.append(mTotalPage);
		strBuilder.append(", mSuccessMessage=");
		strBuilder.append(mSuccessMessage);
		strBuilder.append(", mHasPreviousPage=");
		strBuilder.append(mHasPreviousPage);
		strBuilder.append(", mIsAjax=");
		strBuilder.append(mIsAjax);
		strBuilder.append(", mParameter=");
		strBuilder.append(mParameter);
		strBuilder.append(", mPartyId=");
		strBuilder.append(mPartyId);
		strBuilder.append(", mIsSuccess=");
		strBuilder.append(mIsSuccess);
		strBuilder.append(", mTotalCount=");
		strBuilder.append(mTotalCount);
		strBuilder.append(", mActionName=");
		strBuilder.append(mActionName);
		strBuilder.append(", mErrorMessage=");
		strBuilder.append(mErrorMessage);
		strBuilder.append(", mContainerSelector=");
		strBuilder.append(mContainerSelector);
		strBuilder.append(", mPageSize=");
		strBuilder.append(mPageSize);
		// The FIELD_ constants are instance fields too, but they are left out, so only the
		// eighteen data fields appear before the closing bracket.
		strBuilder.append("]");

		return strBuilder.toString();
	}

}
