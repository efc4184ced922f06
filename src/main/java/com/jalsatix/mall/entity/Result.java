/*
 * Models the common envelope of a server reply, filled by Gson from the JSON keys named in the
 * FIELD_ constants. It carries the payload list under Data, success and error status, paging
 * counters and flags, and request details such as controller and action names. The class only
 * stores values; it does not check that paging fields agree with each other or with the size of
 * Data.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 后台返回的总的参数
 * 
 */
public class Result {

	/**
	 * Each FIELD_ constant is a final String literal, which is what lets it be used as the
	 * annotation argument on the next line.
	 */
	private final String FIELD_DATA = "Data";
	/**
	 * Null when the reply has no Data key; an empty JSON array gives an empty list instead.
	 */
	@SerializedName(FIELD_DATA)
	private List<Datum> mData;

	private final String FIELD_ERROR_TYPE = "ErrorType";
	@SerializedName(FIELD_ERROR_TYPE)
	private int mErrorType;

	private final String FIELD_HAS_NEXT_PAGE = "HasNextPage";
	@SerializedName(FIELD_HAS_NEXT_PAGE)
	private boolean mHasNextPage;

	private final String FIELD_AJAX_CALLBACK = "AjaxCallback";

	@SerializedName(FIELD_AJAX_CALLBACK)
	private String mAjaxCallback;

	private final String FIELD_CONTROLLER_NAME = "ControllerName";
	@SerializedName(FIELD_CONTROLLER_NAME)
	private String mControllerName;

	private final String FIELD_PAGE_INDEX = "PageIndex";
	@SerializedName(FIELD_PAGE_INDEX)
	private int mPageIndex;

	/**
	 * The key is plural TotalPages while the field and accessors say TotalPage; Gson maps by the
	 * key string only.
	 */
	private final String FIELD_TOTAL_PAGES = "TotalPages";
	@SerializedName(FIELD_TOTAL_PAGES)
	private int mTotalPage;

	private final String FIELD_SUCCESS_MESSAGE = "SuccessMessage";
	@SerializedName(FIELD_SUCCESS_MESSAGE)
	private String mSuccessMessage;

	private final String FIELD_HAS_PREVIOUS_PAGE = "HasPreviousPage";
	@SerializedName(FIELD_HAS_PREVIOUS_PAGE)
	private boolean mHasPreviousPage;

	private final String FIELD_IS_AJAX = "IsAjax";
	@SerializedName(FIELD_IS_AJAX)
	private boolean mIsAjax;

	/**
	 * Parameters arrives as one String, not a list or map; any structure inside it is left to the
	 * caller to parse.
	 */
	private final String FIELD_PARAMETERS = "Parameters";
	@SerializedName(FIELD_PARAMETERS)
	private String mParameter;

	/**
	 * IsSuccess and ErrorType are separate fields; a missing IsSuccess key leaves false and a
	 * missing ErrorType leaves 0.
	 */
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;

	private final String FIELD_TOTAL_COUNT = "TotalCount";
	@SerializedName(FIELD_TOTAL_COUNT)
	private int mTotalCount;

	private final String FIELD_ACTION_NAME = "ActionName";
	@SerializedName(FIELD_ACTION_NAME)
	private String mActionName;

	private final String FIELD_ERROR_MESSAGE = "ErrorMessage";
	@SerializedName(FIELD_ERROR_MESSAGE)
	private String mErrorMessage;

	/**
	 * PageIndex, PageSize, TotalPages and TotalCount are plain ints with no relation enforced
	 * here; for example TotalCount 45 and PageSize 20 can arrive beside any TotalPages value, and
	 * each is stored unchanged.
	 */
	private final String FIELD_PAGE_SIZE = "PageSize";
	@SerializedName(FIELD_PAGE_SIZE)
	private int mPageSize;

	private final String FIELD_CONTAINER_SELECTOR = "ContainerSelector";
	@SerializedName(FIELD_CONTAINER_SELECTOR)
	private String mContainerSelector;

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

	public List<Datum> getData() {
		return mData;
	}

	public String getErrorMessage() {
		return mErrorMessage;
	}

	public int getErrorType() {
		return mErrorType;
	}

	public int getPageIndex() {
		return mPageIndex;
	}

	public int getPageSize() {
		return mPageSize;
	}

	public String getParameter() {
		return mParameter;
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
	 * The next and previous page flags come straight from the server and are not computed from
	 * PageIndex and TotalPages.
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

	public void setData(List<Datum> mData) {
		this.mData = mData;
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

	public void setPageIndex(int mPageIndex) {
		this.mPageIndex = mPageIndex;
	}

	public void setPageSize(int mPageSize) {
		this.mPageSize = mPageSize;
	}

	public void setParameter(String mParameter) {
		this.mParameter = mParameter;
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
}
