/*
 * Models one product comment as Gson reads it from a JSON object, with each field bound to its
 * JSON key by @SerializedName and exposed through plain getters and setters. A comment's identity
 * is its Id alone: equals and hashCode both look only at mId, so two objects with the same Id
 * collapse into one entry in a HashSet or as HashMap keys, whatever their other fields hold.
 * Nested ProductFeature objects are read from the ProductFeature array into a list.
 */
package com.jalsatix.mall.commentinfo.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentList {
	
	/**
	 * The JSON key Points maps to mPoint, so the field and getter names drop the trailing s;
	 * changing the annotation, not the field name, is what breaks the mapping.
	 */
	@SerializedName("Points")
	private int mPoint;
	
	@SerializedName("DisapprovalCount")
	private int mDisapprovalCount;
	
	@SerializedName("IsDisplay")
	private boolean mIsDisplay;
	
	@SerializedName("ApprovalCount")
	private int mApprovalCount;
	
	@SerializedName("ProductFeature")
	private List<ProductFeature> mProductFeatures;
	
	@SerializedName("SiteName")
	private String mSiteName;
	
	@SerializedName("CommentTypeId")
	private int mCommentTypeId;
	
	/**
	 * Boxed Long rather than long, so a missing or null Id stays null instead of 0; equals and
	 * hashCode treat null as an identity of its own.
	 */
	@SerializedName("Id")
	private Long mId;
	
	@SerializedName("UserMemberRank")
	private int mUserMemberRank;
	
	@SerializedName("DisplayName")
	private String mDisplayName;//用户名
	
	@SerializedName("ExtendField1")
	private String mExtendField1;
	
	@SerializedName("Rater")
	private int mRater;
	
	/**
	 * Also boxed, so it reads back null when the key is absent, unlike the int fields, which read
	 * back 0.
	 */
	@SerializedName("AuthoritySrcId")
	private Long mAuthoritySrcId;
	
	@SerializedName("ProductId")
	private int mProductId;
	
	@SerializedName("Status")
	private String mStatus;
	
	@SerializedName("Subject")
	private String mSubject;//评论标题
	
	/**
	 * Plain int, so a missing key reads back as 0 and cannot be told apart from an explicit 0.
	 */
	@SerializedName("ReplyCommentId")
	private int mReplyCommentId;
	
	@SerializedName("IsChecked")
	private boolean mIsChecked;
	
	@SerializedName("IsEssential")
	private boolean mIsEssential;
	
	@SerializedName("IsAnonymity")
	private boolean mIsAnonymity;
	
	@SerializedName("Checker")
	private String mChecker;
	
	/**
	 * Kept as the raw text from the JSON; nothing here parses or checks its format.
	 */
	@SerializedName("CreateTime")
	private String mCreateTime;
	
	@SerializedName("UserLevelText")
	private String mUserLevelText;
	
	@SerializedName("Content")
	private String mContent;//评论内容
	
	@SerializedName("UserId")
	private String mUserId;
	
	private final String FIELD_POINTS = "Points";
	private final String FIELD_DISAPPROVAL_COUNT = "DisapprovalCount";
	private final String FIELD_IS_DISPLAY = "IsDisplay";
	private final String FIELD_APPROVAL_COUNT = "ApprovalCount";
	private final String FIELD_PRODUCT_FEATURE = "ProductFeature";
	private final String FIELD_SITE_NAME = "SiteName";
	private final String FIELD_COMMENT_TYPE_ID = "CommentTypeId";
	private final String FIELD_ID = "Id";
	private final String FIELD_USER_MEMBER_RANK = "UserMemberRank";
	private final String FIELD_DISPLAY_NAME = "DisplayName";
	private final String FIELD_EXTEND_FIELD1 = "ExtendField1";
	private final String FIELD_RATER = "Rater";
	private final String FIELD_AUTHORITY_SRC_ID = "AuthoritySrcId";
	private final String FIELD_PRODUCT_ID = "ProductId";
	private final String FIELD_STATUS = "Status";
	private final String FIELD_SUBJECT = "Subject";
	private final String FIELD_REPLY_COMMENT_ID = "ReplyCommentId";
	private final String FIELD_IS_CHECKED = "IsChecked";
	private final String FIELD_IS_ESSENTIAL = "IsEssential";
	private final String FIELD_IS_ANONYMITY = "IsAnonymity";
	private final String FIELD_CHECKER = "Checker";
	private final String FIELD_CREATE_TIME = "CreateTime";
	private final String FIELD_USER_LEVEL_TEXT = "UserLevelText";
	private final String FIELD_CONTENT = "Content";
	private final String FIELD_USER_ID = "UserId";


	/**
	 * Two comments are equal when both Ids are null or both are equal Long values. For example, Id
	 * 42 against Id 42 is true even if Content differs, null against null is true, and null
	 * against 42 is false. The instanceof check makes a comparison with null or another type
	 * return false before any cast.
	 */
	@Override
	public boolean equals(Object o) {
			return o instanceof CommentList
					&& (mId == null ? ((CommentList) o).getId() == null : mId.equals(((CommentList) o).getId()));
	}

	public int getApprovalCount() {
		return mApprovalCount;
	}
	
	public Long getAuthoritySrcId() {
		return mAuthoritySrcId;
	}
	
	public String getChecker() {
		return mChecker;
	}
	
	public int getCommentTypeId() {
		return mCommentTypeId;
	}
	
	public String getContent() {
		return mContent;
	}
	
	public String getCreateTime() {
		return mCreateTime;
	}
	
	public int getDisapprovalCount() {
		return mDisapprovalCount;
	}
	
	public String getDisplayName() {
		return mDisplayName;
	}
	
	public String getExtendField1() {
		return mExtendField1;
	}
	
	public Long getId() {
		return mId;
	}
	
	public int getPoint() {
		return mPoint;
	}
	
	/**
	 * Returns the stored list itself, so changes made through it show in this object; it is null
	 * when the JSON had no ProductFeature key.
	 */
	public List<ProductFeature> getProductFeatures() {
		return mProductFeatures;
	}
	
	public int getProductId() {
		return mProductId;
	}
	
	public int getRater() {
		return mRater;
	}
	
	public int getReplyCommentId() {
		return mReplyCommentId;
	}
	
	public String getSiteName() {
		return mSiteName;
	}
	
	public String getStatus() {
		return mStatus;
	}
	
	public String getSubject() {
		return mSubject;
	}
	
	public String getUserId() {
		return mUserId;
	}
	
	public String getUserLevelText() {
		return mUserLevelText;
	}
	
	public int getUserMemberRank() {
		return mUserMemberRank;
	}

	/**
	 * Hashes on the Id alone to stay consistent with equals; a null Id hashes to 0.
	 */
	@Override
	public int hashCode() {
		return mId == null ? 0 : mId.hashCode();
	}

	public boolean isIsAnonymity() {
		return mIsAnonymity;
	}

	public boolean isIsChecked() {
		return mIsChecked;
	}

	public boolean isIsDisplay() {
		return mIsDisplay;
	}

	public boolean isIsEssential() {
		return mIsEssential;
	}

	public void setApprovalCount(int mApprovalCount) {
		this.mApprovalCount = mApprovalCount;
	}

	public void setAuthoritySrcId(Long mAuthoritySrcId) {
		this.mAuthoritySrcId = mAuthoritySrcId;
	}

	public void setChecker(String mChecker) {
		this.mChecker = mChecker;
	}

	public void setCommentTypeId(int mCommentTypeId) {
		this.mCommentTypeId = mCommentTypeId;
	}

	public void setContent(String mContent) {
		this.mContent = mContent;
	}

	public void setCreateTime(String mCreateTime) {
		this.mCreateTime = mCreateTime;
	}

	public void setDisapprovalCount(int mDisapprovalCount) {
		this.mDisapprovalCount = mDisapprovalCount;
	}

	public void setDisplayName(String mDisplayName) {
		this.mDisplayName = mDisplayName;
	}

	public void setExtendField1(String mExtendField1) {
		this.mExtendField1 = mExtendField1;
	}

	/**
	 * Changing the Id changes equals and hashCode, so an object already held in a hash-based
	 * collection must be removed before the change and re-added after it, or lookups will miss it.
	 */
	public void setId(Long mId) {
		this.mId = mId;
	}

	public void setIsAnonymity(boolean mIsAnonymity) {
		this.mIsAnonymity = mIsAnonymity;
	}

	public void setIsChecked(boolean mIsChecked) {
		this.mIsChecked = mIsChecked;
	}

	public void setIsDisplay(boolean mIsDisplay) {
		this.mIsDisplay = mIsDisplay;
	}

	public void setIsEssential(boolean mIsEssential) {
		this.mIsEssential = mIsEssential;
	}

	public void setPoint(int mPoint) {
		this.mPoint = mPoint;
	}

	/**
	 * Stores the caller's list reference as given, without copying, so later changes by the caller
	 * show here.
	 */
	public void setProductFeatures(List<ProductFeature> mProductFeatures) {
		this.mProductFeatures = mProductFeatures;
	}

	public void setProductId(int mProductId) {
		this.mProductId = mProductId;
	}

	public void setRater(int mRater) {
		this.mRater = mRater;
	}

	public void setReplyCommentId(int mReplyCommentId) {
		this.mReplyCommentId = mReplyCommentId;
	}

	public void setSiteName(String mSiteName) {
		this.mSiteName = mSiteName;
	}

	public void setStatus(String mStatus) {
		this.mStatus = mStatus;
	}

	public void setSubject(String mSubject) {
		this.mSubject = mSubject;
	}

	public void setUserId(String mUserId) {
		this.mUserId = mUserId;
	}

	public void setUserLevelText(String mUserLevelText) {
		this.mUserLevelText = mUserLevelText;
	}

	public void setUserMemberRank(int mUserMemberRank) {
		this.mUserMemberRank = mUserMemberRank;
	}

}
