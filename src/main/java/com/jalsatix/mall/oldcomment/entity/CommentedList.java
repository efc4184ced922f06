/*
 * Holds one comment record read from JSON by Gson, which maps each key named in a SerializedName
 * annotation onto the private field below it, so a field can be renamed freely but changing an
 * annotation changes which key is read. The getters and setters only read and write those fields.
 * Equality and hashing rest on the Id alone, so two records with the same Id count as one in sets
 * and maps even when every other value differs.
 */
package com.jalsatix.mall.oldcomment.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentedList {

    /**
     * Keys must match the JSON exactly, case included; a key absent from the JSON leaves the field
     * at its Java default, 0 for numbers, false for booleans and null for objects.
     */
    @SerializedName("ApprovalCount")
    private int mApprovalCount;  // 点赞
    /**
     * Boxed Long, so unlike the int fields it can be null when the key is missing or null.
     */
    @SerializedName("AuthoritySrcId")
    private Long mAuthoritySrcId;
    @SerializedName("Checker")
    private String mChecker;
    @SerializedName("CommentTypeId")
    private int mCommentTypeId;  // 评论类型ID
    @SerializedName("Content")
    private String mContent;
    @SerializedName("CreateTime")
    private String mCreateTime;  // 创建时间
    @SerializedName("DisapprovalCount")
    private int mDisapprovalCount;
    @SerializedName("DisplayName")
    private String mDisplayName;  // 用户昵称
    @SerializedName("ExtendField1")
    private String mExtendField1;
    /**
     * Boxed, so it may be null; equals and hashCode both depend on it.
     */
    @SerializedName("Id")
    private Long mId;  // 点评的ID
    @SerializedName("IsAnonymity")
    private boolean mIsAnonymity;  // 是否为匿名
    @SerializedName("IsChecked")
    private boolean mIsChecked;
    @SerializedName("IsDisplay")
    private boolean mIsDisplay;
    @SerializedName("IsEssential")
    private boolean mIsEssential;
    /**
     * Read as a double, so a value such as 4.5 keeps its fraction, while the int fields would fail
     * to parse it.
     */
    @SerializedName("Points")
    private double mPoint;  // 此次点评的总评分
    /**
     * The key is singular but holds a JSON array; Gson fills it with ProductFeature objects, and
     * it stays null when the key is absent.
     */
    @SerializedName("ProductFeature")
    private List<ProductFeature> mProductFeatures;
    @SerializedName("ProductId")
    private int mProductId;  // 商品ID
    @SerializedName("Rater")
    private int mRater;  // 打分
    @SerializedName("ReplyCommentId")
    private int mReplyCommentId;  // 回复的ID
    @SerializedName("SiteName")
    private String mSiteName;
    @SerializedName("Status")
    private String mStatus;  // 状态
    @SerializedName("Subject")
    private String mSubject;
    @SerializedName("UserId")
    private int mUserId;  // 用户ID
    @SerializedName("UserLevelText")
    private String mUserLevelText;  // 用户等级
    @SerializedName("UserMemberRank")
    private int mUserMemberRank;  // 排名

    /**
     * An unset int reads as 0, which cannot be told apart from a real count of zero.
     */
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

    public double getPoint() {
        return mPoint;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this record.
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

    public int getUserId() {
        return mUserId;
    }

    public String getUserLevelText() {
        return mUserLevelText;
    }

    public int getUserMemberRank() {
        return mUserMemberRank;
    }

    /**
     * These return false when the key was absent, the same as an explicit false.
     */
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

    /**
     * Setters only assign; they check nothing, so negative counts or null strings are stored as
     * given.
     */
    public void setApprovalCount(int i) {
        mApprovalCount = i;
    }

    public void setAuthoritySrcId(Long authoritySrcId) {
        mAuthoritySrcId = authoritySrcId;
    }

    public void setChecker(String s) {
        mChecker = s;
    }

    public void setCommentTypeId(int i) {
        mCommentTypeId = i;
    }

    public void setContent(String s) {
        mContent = s;
    }

    public void setCreateTime(String s) {
        mCreateTime = s;
    }

    public void setDisapprovalCount(int i) {
        mDisapprovalCount = i;
    }

    public void setDisplayName(String s) {
        mDisplayName = s;
    }

    public void setExtendField1(String s) {
        mExtendField1 = s;
    }

    /**
     * Changing the Id changes equality and hash, so a record already held as a HashMap key or in a
     * HashSet would no longer be found by lookup.
     */
    public void setId(Long id) {
        mId = id;
    }

    public void setIsAnonymity(boolean flag) {
        mIsAnonymity = flag;
    }

    public void setIsChecked(boolean flag) {
        mIsChecked = flag;
    }

    public void setIsDisplay(boolean flag) {
        mIsDisplay = flag;
    }

    public void setIsEssential(boolean flag) {
        mIsEssential = flag;
    }

    public void setPoint(double d) {
        mPoint = d;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list appear here.
     */
    public void setProductFeatures(List<ProductFeature> list) {
        mProductFeatures = list;
    }

    public void setProductId(int i) {
        mProductId = i;
    }

    public void setRater(int i) {
        mRater = i;
    }

    public void setReplyCommentId(int i) {
        mReplyCommentId = i;
    }

    public void setSiteName(String s) {
        mSiteName = s;
    }

    public void setStatus(String s) {
        mStatus = s;
    }

    public void setSubject(String s) {
        mSubject = s;
    }

    public void setUserId(int i) {
        mUserId = i;
    }

    public void setUserLevelText(String s) {
        mUserLevelText = s;
    }

    public void setUserMemberRank(int i) {
        mUserMemberRank = i;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals, which accepts a null id.
        return mId == null ? 0 : mId.hashCode();
    }

    /**
     * Compares only the Id; because the check is instanceof, a subclass instance with the same Id
     * is equal too.
     */
    @Override
    public boolean equals(Object object) {
        // Null or any other type fails instanceof and gives false.
        if (object instanceof CommentedList) {
            CommentedList commentedlist = (CommentedList) object;
            // Two records with null Ids are equal; Ids 12 and 12 give true, 12 and null give
            // false.
            return mId == null ? commentedlist.getId() == null : mId.equals(commentedlist.getId());
        } else {
            return false;
        }
    }

    /**
     * Each constant holds the same text as one SerializedName key above, such as Points, the key
     * read into mPoint, so a renamed key must change in both places.
     */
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

}
