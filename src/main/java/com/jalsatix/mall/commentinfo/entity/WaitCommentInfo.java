/*
 * Carries one paged server response for Gson, which maps each capitalized JSON key named in an
 * @SerializedName annotation onto a private field that has a plain getter and setter. The fields
 * fall into four groups: outcome (IsSuccess, ErrorType and the two messages), paging (PageIndex,
 * PageSize, TotalCount, TotalPages and the next/previous flags), request description strings, and
 * the CommentingList array. No method validates or derives anything, so every value is exactly
 * what was parsed or last set.
 */
package com.jalsatix.mall.commentinfo.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaitCommentInfo {
	@SerializedName("ActionName")
	private String mActionName;
	@SerializedName("AjaxCallback")
	private String mAjaxCallback;
	/**
	 * Kept as a raw int; nothing here gives meaning to particular codes, and a missing key leaves
	 * it at 0.
	 */
	@SerializedName("ErrorType")
	private int mErrorType;
	/**
	 * The paging flags are stored as received and are not recomputed from PageIndex and
	 * TotalPages, so the two can disagree if the server sends them that way.
	 */
	@SerializedName("HasNextPage")
	private boolean mHasNextPage;
	@SerializedName("HasPreviousPage")
	private boolean mHasPreviousPage;
	@SerializedName("IsAjax")
	private boolean mIsAjax;
	@SerializedName("IsSuccess")
	private boolean mIsSuccess;
	@SerializedName("ContainerSelector")
	private String mContainerSelector;
	@SerializedName("ControllerName")
	private String mControllerName;
	@SerializedName("ErrorMessage")
	private String mErrorMessage;
	@SerializedName("PageIndex")
	private int mPageIndex;
	@SerializedName("PageSize")
	private int mPageSize;
	/**
	 * The JSON key is the plural "Parameters", while the field and its accessors use the singular
	 * name; the value stays an unparsed string.
	 */
	@SerializedName("Parameters")
	private String mParameter;
	@SerializedName("SuccessMessage")
	private String mSuccessMessage;
	@SerializedName("TotalCount")
	private int mTotalCount;
	@SerializedName("TotalPages")
	private int mTotalPage;
	/**
	 * This is null when the key is absent from the JSON, so callers should check before iterating;
	 * an empty JSON array gives an empty list instead.
	 */
	@SerializedName("CommentingList")
	private List<CommentingList> mCommentingLists;
	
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
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_TOTAL_COUNT = "TotalCount";
	private final String FIELD_ACTION_NAME = "ActionName";
	private final String FIELD_COMMENTING_LIST = "CommentingList";
	private final String FIELD_CONTAINER_SELECTOR = "ContainerSelector";
	private final String FIELD_PAGE_SIZE = "PageSize";
	private final String FIELD_ERROR_MESSAGE = "ErrorMessage";
	
	public String getActionName() {
	    return mActionName;
	}
	public String getAjaxCallback() {
	    return mAjaxCallback;
	}
	public List<CommentingList> getCommentingLists() {
	    return mCommentingLists;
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
	 * The boolean getters put an "is" prefix in front of names that already start with Has or Is,
	 * which gives isHasNextPage and isIsAjax; callers must use these exact names.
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
	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getCommentingLists.
	 */
	public void setCommentingLists(List<CommentingList> mCommentingLists) {
	    this.mCommentingLists = mCommentingLists;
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
