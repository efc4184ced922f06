/*
 * Holds one page of a product listing response as parsed by Gson. Each private field is bound to a
 * JSON key through @SerializedName, and the key text lives in a FIELD_ constant, so the Java names
 * can differ from the payload. The paging values (index, size, total pages, total count, previous
 * and next flags) travel together with the product list and a set of success and error fields.
 * Gson fills the fields by reflection, so any key missing from the payload leaves the Java default
 * of false, 0 or null. Getters and setters only read and write the fields, with no checks.
 */
package com.jalsatix.mall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassifyProduct {
	private final String FIELD_ERROR_TYPE = "ErrorType";
	private final String FIELD_HAS_NEXT_PAGE = "HasNextPage";
	private final String FIELD_AJAX_CALLBACK = "AjaxCallback";
	private final String FIELD_CONTROLLER_NAME = "ControllerName";
	private final String FIELD_PAGE_INDEX = "PageIndex";
	private final String FIELD_TOTAL_PAGES = "TotalPages";
	private final String FIELD_SUCCESS_MESSAGE = "SuccessMessage";
	private final String FIELD_HAS_PREVIOUS_PAGE = "HasPreviousPage";
	private final String FIELD_IS_AJAX = "IsAjax";
	private final String FIELD_PARAMETERS = "Parameters";
	private final String FIELD_PRODUCTS = "Products";
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_TOTAL_COUNT = "TotalCount";
	private final String FIELD_ACTION_NAME = "ActionName";
	private final String FIELD_CONTAINER_SELECTOR = "ContainerSelector";
	private final String FIELD_PAGE_SIZE = "PageSize";
	private final String FIELD_ERROR_MESSAGE = "ErrorMessage";
	
	@SerializedName(FIELD_HAS_PREVIOUS_PAGE)
	private boolean mHasPreviousPage;
	@SerializedName(FIELD_PAGE_SIZE)
	private int mPageSize;
	@SerializedName(FIELD_ERROR_TYPE)
	private int mErrorType;
	@SerializedName(FIELD_HAS_NEXT_PAGE)
	private boolean mHasNextPage;
	@SerializedName(FIELD_AJAX_CALLBACK)
	private String mAjaxCallback;
	@SerializedName(FIELD_CONTROLLER_NAME)
	private String mControllerName;
	@SerializedName(FIELD_PAGE_INDEX)
	private int mPageIndex;
	/**
	 * The payload key is the plural TotalPages, while the field and its accessors use the singular
	 * TotalPage.
	 */
	@SerializedName(FIELD_TOTAL_PAGES)
	private int mTotalPage;
	
	@SerializedName(FIELD_SUCCESS_MESSAGE)
	private String mSuccessMessage;
	
	@SerializedName(FIELD_IS_AJAX)
	private boolean mIsAjax;
	/**
	 * Parameters is bound to a single String, so the payload value must be a JSON string; an
	 * object or array there makes Gson parsing fail.
	 */
	@SerializedName(FIELD_PARAMETERS)
	private String mParameter;
	/**
	 * Null when the Products key is absent, but an empty list when it holds an empty JSON array,
	 * so code that iterates must tell these two cases apart.
	 */
	@SerializedName(FIELD_PRODUCTS)
	private List<Product> mProducts;
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;
	@SerializedName(FIELD_TOTAL_COUNT)
	private int mTotalCount;
	@SerializedName(FIELD_ACTION_NAME)
	private String mActionName;
	@SerializedName(FIELD_CONTAINER_SELECTOR)
	private String mContainerSelector;

	@SerializedName(FIELD_ERROR_MESSAGE)
	private String mErrorMessage;
	
	/**
	 * The no-arg constructor lets Gson and hand-written code create an empty instance before
	 * filling it field by field.
	 */
	public ClassifyProduct() {
		super();
	}
	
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

	public int getPageIndex() {
		return mPageIndex;
	}

	public int getPageSize() {
		return mPageSize;
	}

	public String getParameter() {
		return mParameter;
	}

	/**
	 * Returns the stored list itself, so any change a caller makes to it is seen by every other
	 * holder of this object.
	 */
	public List<Product> getProducts() {
		return mProducts;
	}
	public String getSuccessMessage() {
		return mSuccessMessage;
	}

	public int getTotalCount() {
		return mTotalCount;
	}

	/**
	 * Returns the value parsed from the TotalPages key.
	 */
	public int getTotalPage() {
		return mTotalPage;
	}

	/**
	 * Only reports the flag taken from the payload; nothing here derives it from PageIndex and
	 * TotalPages.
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

	public void setProducts(List<Product> mProducts) {
		this.mProducts = mProducts;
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
