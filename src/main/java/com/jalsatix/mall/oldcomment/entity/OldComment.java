/*
 * Holds comment data decoded from JSON by Gson: a list of CommentedList entries and a list of
 * CommentPointList entries, plus the status, messages, paging counters and request details that
 * sit beside them. Each field's @SerializedName ties it to a JSON key, and the FIELD_ constants at
 * the top spell each key once. Every accessor reads or writes its field directly, with no checks
 * and no copying, so values stay exactly as decoded or last set. Keys missing from the JSON leave
 * the Java defaults in place: 0 for ints, false for booleans and null for strings and lists.
 */
package com.jalsatix.mall.oldcomment.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OldComment {
	private final String FIELD_ERROR_TYPE = "ErrorType";
	private final String FIELD_HAS_NEXT_PAGE = "HasNextPage";
	private final String FIELD_AJAX_CALLBACK = "AjaxCallback";
	private final String FIELD_CONTROLLER_NAME = "ControllerName";
	private final String FIELD_COMMENTED_LIST = "CommentedList";
	private final String FIELD_COMMENT_POINT_LIST = "CommentPointList";
	private final String FIELD_PAGE_INDEX = "PageIndex";
	private final String FIELD_TOTAL_PAGES = "TotalPages";
	private final String FIELD_SUCCESS_MESSAGE = "SuccessMessage";
	private final String FIELD_HAS_PREVIOUS_PAGE = "HasPreviousPage";
	private final String FIELD_IS_AJAX = "IsAjax";
	private final String FIELD_PARAMETERS = "Parameters";
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_TOTAL_COUNT = "TotalCount";
	private final String FIELD_ACTION_NAME = "ActionName";
	private final String FIELD_CONTAINER_SELECTOR = "ContainerSelector";
	private final String FIELD_PAGE_SIZE = "PageSize";
	private final String FIELD_ERROR_MESSAGE = "ErrorMessage";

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
	 * AJAX调用返回的回调函数
	 */
	@SerializedName(FIELD_AJAX_CALLBACK)
	private String mAjaxCallback;

	/**
	 * 已点评列表
	 */
	@SerializedName(FIELD_COMMENTED_LIST)
	private List<CommentedList> mCommentedLists;

	/**
	 * 点评分列表
	 */
	@SerializedName(FIELD_COMMENT_POINT_LIST)
	private List<CommentPointList> mCommentPointLists;

	/**
	 * 控制器名称
	 */
	@SerializedName(FIELD_CONTROLLER_NAME)
	private String mControllerName;

	/**
	 * 页索引
	 */
	@SerializedName(FIELD_PAGE_INDEX)
	private int mPageIndex;

	/**
	 * 总页数
	 */
	@SerializedName(FIELD_TOTAL_PAGES)
	private int mTotalPage;

	/**
	 * 成功完成消息
	 */
	@SerializedName(FIELD_SUCCESS_MESSAGE)
	private String mSuccessMessage;

	/**
	 * 是否有上一页
	 */
	@SerializedName(FIELD_HAS_PREVIOUS_PAGE)
	private boolean mHasPreviousPage;

	/**
	 * 是否异步请求
	 */
	@SerializedName(FIELD_IS_AJAX)
	private boolean mIsAjax;

	/**
	 * 参数
	 */
	@SerializedName(FIELD_PARAMETERS)
	private String mParameter;

	/**
	 * 是否成功
	 */
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;

	/**
	 * 总记录数
	 */
	@SerializedName(FIELD_TOTAL_COUNT)
	private int mTotalCount;

	/**
	 * 操作名
	 */
	@SerializedName(FIELD_ACTION_NAME)
	private String mActionName;

	/**
	 * 错误消息
	 */
	@SerializedName(FIELD_ERROR_MESSAGE)
	private String mErrorMessage;

	/**
	 * 容器选择器名称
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

	/**
	 * Returns the list object held in the field, not a copy, so edits made through it change this
	 * instance. It is null when the JSON had no CommentPointList key.
	 */
	public List<CommentPointList> getCommentPointLists() {
		return mCommentPointLists;
	}

	public List<CommentedList> getCommentedLists() {
		return mCommentedLists;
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
	 * Stored as received. This class does not check it against PageSize, TotalPages or TotalCount,
	 * and does not fix whether counting starts at 0 or 1.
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

	public String getSuccessMessage() {
		return mSuccessMessage;
	}

	/**
	 * Nothing ties this number to the sizes of the two lists, so one page may hold fewer entries
	 * than the total.
	 */
	public int getTotalCount() {
		return mTotalCount;
	}

	public int getTotalPage() {
		return mTotalPage;
	}

	/**
	 * Returns the flag exactly as sent. It is not worked out from PageIndex and TotalPages, so the
	 * two can disagree.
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
	 * Returns false when IsSuccess is missing from the JSON, because false is the boolean default.
	 * Callers therefore cannot tell an absent flag from an explicit false.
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

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * here. A null argument is accepted.
	 */
	public void setCommentPointLists(List<CommentPointList> mCommentPointLists) {
		this.mCommentPointLists = mCommentPointLists;
	}

	public void setCommentedLists(List<CommentedList> mCommentedLists) {
		this.mCommentedLists = mCommentedLists;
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
