/*
 * Models one page of product comments as Gson reads it from a JSON reply: the list of CommentList
 * entries plus paging data, rating figures, success and error fields and request details. Every
 * field is bound to its key by @SerializedName and read or written by plain getters and setters.
 * Nothing here computes one value from another, so paging data and counts are exactly as sent, and
 * toString dumps both the key constants and every field.
 */
package com.jalsatix.mall.commentinfo.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsInfo {

	/**
	 * ErrorType, IsSuccess, SuccessMessage and ErrorMessage are stored independently; no method
	 * here checks that they agree.
	 */
	@SerializedName("ErrorType")
	private int mErrorType;

	@SerializedName("HasNextPage")
	private boolean mHasNextPage;

	@SerializedName("AjaxCallback")
	private String mAjaxCallback;

	/**
	 * AverageRater is held as an int while Rating is a double, so only Rating can carry a
	 * fractional score.
	 */
	@SerializedName("AverageRater")
	private int mAverageRater;

	@SerializedName("ControllerName")
	private String mControllerName;

	/**
	 * PageIndex, TotalPages, PageSize, TotalCount and the two Has flags are copied as sent; for
	 * example, TotalCount 45 with PageSize 10 leaves TotalPages at whatever the JSON held, not a
	 * computed 5.
	 */
	@SerializedName("PageIndex")
	private int mPageIndex;

	/**
	 * The JSON key is TotalPages, but the field and accessors use the singular name; the
	 * annotation alone ties them together.
	 */
	@SerializedName("TotalPages")
	private int mTotalPage;

	@SerializedName("SuccessMessage")
	private String mSuccessMessage;

	@SerializedName("HasPreviousPage")
	private boolean mHasPreviousPage;

	@SerializedName("IsAjax")
	private boolean mIsAjax;

	/**
	 * Likewise the key Parameters fills mParameter, read by getParameter and kept as one string.
	 */
	@SerializedName("Parameters")
	private String mParameter;

	@SerializedName("IsSuccess")
	private boolean mIsSuccess;

	@SerializedName("TotalCount")
	private int mTotalCount;

	@SerializedName("ActionName")
	private String mActionName;

	/**
	 * Null when the reply has no CommentList key; an empty JSON array gives an empty list instead.
	 */
	@SerializedName("CommentList")
	private List<CommentList> mCommentLists;

	@SerializedName("Rating")
	private double mRating;

	@SerializedName("ContainerSelector")
	private String mContainerSelector;

	@SerializedName("PageSize")
	private int mPageSize;

	@SerializedName("ErrorMessage")
	private String mErrorMessage;
	
	/**
	 * These constants spell out as text the JSON keys bound above; toString prints them before the
	 * field values.
	 */
	private final String FIELD_ERROR_TYPE = "ErrorType";
	private final String FIELD_HAS_NEXT_PAGE = "HasNextPage";
	private final String FIELD_AJAX_CALLBACK = "AjaxCallback";
	private final String FIELD_AVERAGE_RATER = "AverageRater";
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
	private final String FIELD_COMMENT_LIST = "CommentList";
	private final String FIELD_RATING = "Rating";
	private final String FIELD_CONTAINER_SELECTOR = "ContainerSelector";
	private final String FIELD_PAGE_SIZE = "PageSize";
	private final String FIELD_ERROR_MESSAGE = "ErrorMessage";

	public String getActionName() {
		return mActionName;
	}

	public String getAjaxCallback() {
		return mAjaxCallback;
	}

	public int getAverageRater() {
		return mAverageRater;
	}

	/**
	 * Returns the stored list itself, so edits made through it change this page's comments.
	 */
	public List<CommentList> getCommentLists() {
		return mCommentLists;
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

	public double getRating() {
		return mRating;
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

	public void setAverageRater(int mAverageRater) {
		this.mAverageRater = mAverageRater;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public void setCommentLists(List<CommentList> mCommentLists) {
		this.mCommentLists = mCommentLists;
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
	 * Stores the index as given; nothing checks it for negatives or against TotalPages.
	 */
	public void setPageIndex(int mPageIndex) {
		this.mPageIndex = mPageIndex;
	}

	public void setPageSize(int mPageSize) {
		this.mPageSize = mPageSize;
	}

	public void setParameter(String mParameter) {
		this.mParameter = mParameter;
	}

	public void setRating(double mRating) {
		this.mRating = mRating;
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

	/**
	 * Builds one string in a fixed order: all nineteen key constants with their texts, then all
	 * nineteen field values. Null strings and a null comment list print as null, and the comment
	 * list prints through List.toString, which calls toString on each CommentList entry.
	 */
	@Override
	public String toString() {
		return "GoodsInfo [FIELD_ERROR_TYPE=" + FIELD_ERROR_TYPE + ", FIELD_HAS_NEXT_PAGE=" + FIELD_HAS_NEXT_PAGE
				+ ", FIELD_AJAX_CALLBACK=" + FIELD_AJAX_CALLBACK + ", FIELD_AVERAGE_RATER=" + FIELD_AVERAGE_RATER
				+ ", FIELD_CONTROLLER_NAME=" + FIELD_CONTROLLER_NAME + ", FIELD_PAGE_INDEX=" + FIELD_PAGE_INDEX
				+ ", FIELD_TOTAL_PAGES=" + FIELD_TOTAL_PAGES + ", FIELD_SUCCESS_MESSAGE=" + FIELD_SUCCESS_MESSAGE
				+ ", FIELD_HAS_PREVIOUS_PAGE=" + FIELD_HAS_PREVIOUS_PAGE + ", FIELD_IS_AJAX=" + FIELD_IS_AJAX
				+ ", FIELD_PARAMETERS=" + FIELD_PARAMETERS + ", FIELD_IS_SUCCESS=" + FIELD_IS_SUCCESS
				+ ", FIELD_TOTAL_COUNT=" + FIELD_TOTAL_COUNT + ", FIELD_ACTION_NAME=" + FIELD_ACTION_NAME
				+ ", FIELD_COMMENT_LIST=" + FIELD_COMMENT_LIST + ", FIELD_RATING=" + FIELD_RATING
				+ ", FIELD_CONTAINER_SELECTOR=" + FIELD_CONTAINER_SELECTOR + ", FIELD_PAGE_SIZE=" + FIELD_PAGE_SIZE
				+ ", FIELD_ERROR_MESSAGE=" + FIELD_ERROR_MESSAGE + ", mErrorType=" + mErrorType + ", mHasNextPage="
				+ mHasNextPage + ", mAjaxCallback=" + mAjaxCallback + ", mAverageRater=" + mAverageRater
				+ ", mControllerName=" + mControllerName + ", mPageIndex=" + mPageIndex + ", mTotalPage=" + mTotalPage
				+ ", mSuccessMessage=" + mSuccessMessage + ", mHasPreviousPage=" + mHasPreviousPage + ", mIsAjax="
				+ mIsAjax + ", mParameter=" + mParameter + ", mIsSuccess=" + mIsSuccess + ", mTotalCount="
				+ mTotalCount + ", mActionName=" + mActionName + ", mCommentLists=" + mCommentLists + ", mRating="
				+ mRating + ", mContainerSelector=" + mContainerSelector + ", mPageSize=" + mPageSize
				+ ", mErrorMessage=" + mErrorMessage + "]";
	}
	
}
