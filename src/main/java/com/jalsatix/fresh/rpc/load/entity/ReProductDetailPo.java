/*
 * Holds one product's detail record as Gson builds it from a response. Each JSON key is bound to a
 * field through a @SerializedName that names one of the FIELD_ string constants. Values come in
 * through Gson reflection or the setters and go out through plain getters, and no method derives
 * one field from another. Identity rests on mId alone: equals and hashCode read only that field,
 * so records with the same id match in sets and maps whatever their other fields hold.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.google.gson.annotations.SerializedName;
import com.jalsatix.fresh.rpc.load.data.ReProductDetailBaokuanItemPo;
import com.jalsatix.fresh.rpc.load.data.ReProductDetailLabelItemPo;
import com.jalsatix.fresh.rpc.load.data.ReProductDetailPagerItemPo;
import com.jalsatix.fresh.rpc.load.data.ReProductDetailShowPropPo;

import java.util.List;

/**
 * 商品详情接口返回的数据
 */
public class ReProductDetailPo {
    private String imageUrlJointed;//组装过的图片地址
    /**
     * The annotation names FIELD_ID, which is declared further down. This compiles because a final
     * String with a literal initializer is a constant expression, and annotation values may refer
     * to constants declared later in the class.
     */
    @SerializedName(FIELD_ID)
    private String mId;//系统id
    /**
     * A primitive int, so when the key is missing from the JSON the value stays 0 and cannot be
     * told apart from a real 0.
     */
    @SerializedName(FIELD_SELL_PRE)
    private int mSellPre;
    private final String FIELD_GO_LIMIT = "goLimit";
    private final String FIELD_LIMIT_COUNT = "limitCount";
    private final String FIELD_STATUS = "status";
    private final String FIELD_STORES_NAME = "storesName";
    private final String FIELD_THIRD_TYPE = "thirdType";
    private final String FIELD_DISCOUNT = "discount";
    private final String FIELD_SETTLE_TIME = "settleTime";
    private final String FIELD_OR_CU_PRICE = "orCuPrice";
    private final String FIELD_PURCHASE_PRICE = "purchasePrice";
    private final String FIELD_SORT = "sort";
    private final String FIELD_MODIFY_TIME = "modifyTime";
    private final String FIELD_HOT = "hot";
    private final String FIELD_PROMOTION_RULES_ID = "promotionRulesId";
    private final String FIELD_GO_PAGE = "goPage";
    private final String FIELD_MADE_IN = "madeIn";
    private final String FIELD_LAST_UPDATE_BY = "lastUpdateBy";
    /**
     * The key "rows" fills the singular-named field mRow, an int.
     */
    private final String FIELD_ROWS = "rows";
    private final String FIELD_IMAGE_URL_A = "imageUrlA";
    private final String FIELD_STORE_CONDITION = "storeCondition";
    private final String FIELD_IMAGE_URL_B = "imageUrlB";
    private final String FIELD_TOM_INV = "tomInv";
    private final String FIELD_IMAGE_URL_C = "imageUrlC";
    private final String FIELD_IMAGE_URL_D = "imageUrlD";
    private final String FIELD_VALID_INV = "validInv";
    private final String FIELD_LIMIT_ACTIVITY = "limitActivity";
    private final String FIELD_PRODUCT_SORT = "productSort";
    /**
     * The plural key "propertys" fills mProperty, which is a single String and not a list.
     */
    private final String FIELD_PROPERTYS = "propertys";
    private final String FIELD_FROM_MINITER = "fromMiniter";
    private final String FIELD_STORES_ID = "storesId";
    private final String FIELD_LIMIT = "limit";
    private final String FIELD_SHOW_TYPE = "showType";
    private final String FIELD_CU_PRICE = "cuPrice";
    private final String FIELD_END_DATE = "endDate";
    private final String FIELD_UNIT = "unit";
    private final String FIELD_PAGE = "page";
    private final String FIELD_SORTING = "sorting";
    private final String FIELD_NAME = "name";
    private final String FIELD_ANGLE_IMAGE_URL = "angleImageUrl";
    private final String FIELD_CREATE_NAME = "createName";
    private final String FIELD_PAGER = "pager";
    private final String FIELD_FROM_DATE = "fromDate";
    private final String FIELD_PRODUCT_OLD_SORT = "productOldSort";
    private final String FIELD_SHOW_REGION_NAME = "showRegionName";
    private final String FIELD_SELL_PRE = "sellPre";
    /**
     * The key "baokuan" fills the list field mBaokuans, so the key and the field name differ in
     * number.
     */
    private final String FIELD_BAOKUAN = "baokuan";
    private final String FIELD_PAC_TYPE = "pacType";
    private final String FIELD_BRAND = "brand";
    /**
     * The key "des" fills the field mDe, exposed as getDe and setDe.
     */
    private final String FIELD_DES = "des";
    private final String FIELD_SHOW_REGION = "showRegion";
    private final String FIELD_CREATE_DATE = "createDate";
    private final String FIELD_PRODUCT_FLAG = "productFlag";
    private final String FIELD_MODIFY_NAME = "modifyName";
    private final String FIELD_DEPOT_GOODS_ID = "depotGoodsId";
    private final String FIELD_BOUND_DEPOT_GOODS_ID = "boundDepotGoodsId";
    private final String FIELD_THIRD_ID = "thirdId";
    private final String FIELD_PROMOTION_SCOPE_ID = "promotionScopeId";
    private final String FIELD_IMAGE_URL = "imageUrl";
    private final String FIELD_LAST_UPDATE_DATE = "lastUpdateDate";
    private final String FIELD_PROMOTION_PRICE = "promotionPrice";
    private final String FIELD_OR_PRICE = "orPrice";
    private final String FIELD_END_MINITER = "endMiniter";
    /**
     * FIELD_ID is the key behind mId, the only field that equals and hashCode read.
     */
    private final String FIELD_ID = "id";
    private final String FIELD_PROMOTION_ID = "promotionId";
    private final String FIELD_DETAIL_URL = "detailUrl";
    private final String FIELD_ORDER = "order";
    private final String FIELD_PRODUCT_TYPE_ID = "productTypeId";
    private final String FIELD_STANDARD = "standard";
    private final String FIELD_LABELS = "labels";
    private final String FIELD_TODAY_INV = "todayInv";
    private final String FIELD_OPERATE_BEGIN_DATE = "operateBeginDate";
    private final String FIELD_CREATE_TIME = "createTime";
    private final String FIELD_REMARK = "remark";
    private final String FIELD_OPERATE_END_DATE = "operateEndDate";
    private final String FIELD_CREATE_BY = "createBy";

    /**
     * From here each field sits under the annotation that names its JSON key. Related values do
     * not share a type: the prices mCuPrice and mOrPrice are doubles while mOrCuPrice,
     * mPromotionPrice and mPurchasePrice are Strings, and mTomInv and mValidInv are ints while
     * mTodayInv is a String.
     */
    @SerializedName(FIELD_GO_LIMIT)
    private String mGoLimit;
    @SerializedName(FIELD_LIMIT_COUNT)
    private String mLimitCount;
    @SerializedName(FIELD_STATUS)
    private String mStatus;
    @SerializedName(FIELD_STORES_NAME)
    private String mStoresName;
    @SerializedName(FIELD_THIRD_TYPE)
    private String mThirdType;
    /**
     * Gson builds this list from a JSON array of objects. It stays null when the key is absent or
     * the JSON holds null, so callers must check before iterating.
     */
    @SerializedName(FIELD_BAOKUAN)
    private List<ReProductDetailBaokuanItemPo> mBaokuans;
    @SerializedName(FIELD_DISCOUNT)
    private String mDiscount;
    @SerializedName(FIELD_SETTLE_TIME)
    private String mSettleTime;
    /**
     * Held as a String, unlike the double mCuPrice, so any arithmetic on it needs an explicit
     * parse by the caller.
     */
    @SerializedName(FIELD_OR_CU_PRICE)
    private String mOrCuPrice;
    @SerializedName(FIELD_PURCHASE_PRICE)
    private String mPurchasePrice;
    @SerializedName(FIELD_SORT)
    private String mSort;
    @SerializedName(FIELD_MODIFY_TIME)
    private String mModifyTime;
    @SerializedName(FIELD_HOT)
    private String mHot;
    @SerializedName(FIELD_PROMOTION_RULES_ID)
    private String mPromotionRulesId;
    @SerializedName(FIELD_GO_PAGE)
    private String mGoPage;
    @SerializedName(FIELD_MADE_IN)
    private String mMadeIn;
    @SerializedName(FIELD_LAST_UPDATE_BY)
    private String mLastUpdateBy;
    /**
     * An int under the key "rows"; a missing key leaves 0.
     */
    @SerializedName(FIELD_ROWS)
    private int mRow;
    @SerializedName(FIELD_IMAGE_URL_A)
    private String mImageUrlA;
    @SerializedName(FIELD_STORE_CONDITION)
    private String mStoreCondition;
    @SerializedName(FIELD_IMAGE_URL_B)
    private String mImageUrlB;
    /**
     * An int, so a missing key reads as 0 stock; compare mTodayInv, which is a String and stays
     * null when missing.
     */
    @SerializedName(FIELD_TOM_INV)
    private int mTomInv;
    @SerializedName(FIELD_IMAGE_URL_C)
    private String mImageUrlC;
    @SerializedName(FIELD_IMAGE_URL_D)
    private String mImageUrlD;
    /**
     * An int like mTomInv, with the same default of 0 when the key is missing.
     */
    @SerializedName(FIELD_VALID_INV)
    private int mValidInv;
    @SerializedName(FIELD_LIMIT_ACTIVITY)
    private String mLimitActivity;
    private List<ReProductDetailShowPropPo> showProp;//用于通用详情页面展示的Property所封装的实体集合
    @SerializedName(FIELD_PRODUCT_SORT)
    private String mProductSort;
    @SerializedName(FIELD_PROPERTYS)
    private String mProperty;
    @SerializedName(FIELD_FROM_MINITER)
    private String mFromMiniter;
    @SerializedName(FIELD_STORES_ID)
    private String mStoresId;
    @SerializedName(FIELD_LIMIT)
    private int mLimit;
    @SerializedName(FIELD_SHOW_TYPE)
    private String mShowType;
    /**
     * A primitive double, so a missing key yields 0.0. A missing price and a real zero price look
     * the same to callers.
     */
    @SerializedName(FIELD_CU_PRICE)
    private double mCuPrice;
    @SerializedName(FIELD_END_DATE)
    private String mEndDate;
    @SerializedName(FIELD_UNIT)
    private String mUnit;
    @SerializedName(FIELD_PAGE)
    private int mPage;
    @SerializedName(FIELD_SORTING)
    private String mSorting;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_ANGLE_IMAGE_URL)
    private String mAngleImageUrl;
    @SerializedName(FIELD_CREATE_NAME)
    private String mCreateName;
    /**
     * A single nested object, not a list; it stays null when the key is absent.
     */
    @SerializedName(FIELD_PAGER)
    private ReProductDetailPagerItemPo mPager;
    @SerializedName(FIELD_FROM_DATE)
    private String mFromDate;
    @SerializedName(FIELD_PRODUCT_OLD_SORT)
    private String mProductOldSort;
    @SerializedName(FIELD_SHOW_REGION_NAME)
    private String mShowRegionName;
    @SerializedName(FIELD_PAC_TYPE)
    private String mPacType;
    @SerializedName(FIELD_BRAND)
    private String mBrand;
    @SerializedName(FIELD_DES)
    private String mDe;
    @SerializedName(FIELD_SHOW_REGION)
    private String mShowRegion;
    /**
     * A Long wrapper rather than a primitive, so a missing key leaves null instead of 0.
     */
    @SerializedName(FIELD_CREATE_DATE)
    private Long mCreateDate;
    @SerializedName(FIELD_PRODUCT_FLAG)
    private String mProductFlag;
    @SerializedName(FIELD_MODIFY_NAME)
    private String mModifyName;
    @SerializedName(FIELD_DEPOT_GOODS_ID)
    private String mDepotGoodsId;
    @SerializedName(FIELD_BOUND_DEPOT_GOODS_ID)
    private String mBoundDepotGoodsId;
    @SerializedName(FIELD_THIRD_ID)
    private String mThirdId;
    @SerializedName(FIELD_PROMOTION_SCOPE_ID)
    private String mPromotionScopeId;
    @SerializedName(FIELD_IMAGE_URL)
    private String mImageUrl;
    /**
     * A Long like mCreateDate, and null when the key is absent.
     */
    @SerializedName(FIELD_LAST_UPDATE_DATE)
    private Long mLastUpdateDate;
    @SerializedName(FIELD_PROMOTION_PRICE)
    private String mPromotionPrice;
    /**
     * A double like mCuPrice, with the same 0.0 default when the key is missing.
     */
    @SerializedName(FIELD_OR_PRICE)
    private double mOrPrice;
    @SerializedName(FIELD_END_MINITER)
    private String mEndMiniter;
    @SerializedName(FIELD_PROMOTION_ID)
    private String mPromotionId;
    @SerializedName(FIELD_DETAIL_URL)
    private String mDetailUrl;
    @SerializedName(FIELD_ORDER)
    private String mOrder;
    @SerializedName(FIELD_PRODUCT_TYPE_ID)
    private String mProductTypeId;
    @SerializedName(FIELD_STANDARD)
    private String mStandard;
    /**
     * Built by Gson from a JSON array; null when the key is absent.
     */
    @SerializedName(FIELD_LABELS)
    private List<ReProductDetailLabelItemPo> mLabels;
    /**
     * A String, while the other two stock counts are ints. A missing key gives null here, not 0.
     */
    @SerializedName(FIELD_TODAY_INV)
    private String mTodayInv;
    @SerializedName(FIELD_OPERATE_BEGIN_DATE)
    private String mOperateBeginDate;
    @SerializedName(FIELD_CREATE_TIME)
    private String mCreateTime;
    @SerializedName(FIELD_REMARK)
    private String mRemark;
    @SerializedName(FIELD_OPERATE_END_DATE)
    private String mOperateEndDate;
    @SerializedName(FIELD_CREATE_BY)
    private String mCreateBy;

    /**
     * 判断商品是否相同
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) falls through and returns false. Subclass
        // instances pass this test too.
        if (o instanceof ReProductDetailPo) {
            // Reads the other object's id through its getter, so an override of getId in a
            // subclass is what gets compared.
            String otherId = ((ReProductDetailPo) o).getId();
            // The == check covers both ids being null and both fields pointing to one String;
            // otherwise String.equals decides. For example ids "42" and "42" give true even if
            // names or prices differ, null and null give true, and null and "42" give false
            // because this.mId is null.
            if (otherId == this.mId || (this.mId != null && this.mId.equals(otherId))) {
                return true;
            }
        }
        // Reached for null, for any non-ReProductDetailPo, and for records whose ids differ.
        return false;
    }

    public String getAngleImageUrl() {
        return mAngleImageUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this record.
     * It may be null.
     */
    public List<ReProductDetailBaokuanItemPo> getBaokuans() {
        return mBaokuans;
    }

    public String getBoundDepotGoodsId() {
        return mBoundDepotGoodsId;
    }

    public String getBrand() {
        return mBrand;
    }

    public String getCreateBy() {
        return mCreateBy;
    }

    /**
     * May return null. Auto-unboxing the result into a long then throws NullPointerException.
     */
    public Long getCreateDate() {
        return mCreateDate;
    }

    public String getCreateName() {
        return mCreateName;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    /**
     * Returns 0.0 when the JSON had no cuPrice key, because the field is a primitive.
     */
    public double getCuPrice() {
        return mCuPrice;
    }

    /**
     * Returns the value read from the JSON key "des".
     */
    public String getDe() {
        return mDe;
    }

    public String getDepotGoodsId() {
        return mDepotGoodsId;
    }

    public String getDetailUrl() {
        return mDetailUrl;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getEndMiniter() {
        return mEndMiniter;
    }

    public String getFromDate() {
        return mFromDate;
    }

    public String getFromMiniter() {
        return mFromMiniter;
    }

    public String getGoLimit() {
        return mGoLimit;
    }

    public String getGoPage() {
        return mGoPage;
    }

    public String getHot() {
        return mHot;
    }

    /**
     * The value that decides equality and hashing for this record. It may be null.
     */
    public String getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getImageUrlA() {
        return mImageUrlA;
    }

    public String getImageUrlB() {
        return mImageUrlB;
    }

    public String getImageUrlC() {
        return mImageUrlC;
    }

    public String getImageUrlD() {
        return mImageUrlD;
    }

    /**
     * Returns whatever setImageUrlJointed or Gson last stored; null until one of them sets it.
     */
    public String getImageUrlJointed() {
        return imageUrlJointed;
    }

    /**
     * Returns the stored list reference, which may be null.
     */
    public List<ReProductDetailLabelItemPo> getLabels() {
        return mLabels;
    }

    public String getLastUpdateBy() {
        return mLastUpdateBy;
    }

    /**
     * May return null; unboxing it to a long throws NullPointerException.
     */
    public Long getLastUpdateDate() {
        return mLastUpdateDate;
    }

    public int getLimit() {
        return mLimit;
    }

    public String getLimitActivity() {
        return mLimitActivity;
    }

    public String getLimitCount() {
        return mLimitCount;
    }

    public String getMadeIn() {
        return mMadeIn;
    }

    public String getModifyName() {
        return mModifyName;
    }

    public String getModifyTime() {
        return mModifyTime;
    }

    public String getName() {
        return mName;
    }

    public String getOperateBeginDate() {
        return mOperateBeginDate;
    }

    public String getOperateEndDate() {
        return mOperateEndDate;
    }

    public String getOrCuPrice() {
        return mOrCuPrice;
    }

    /**
     * Returns 0.0 when the orPrice key was missing.
     */
    public double getOrPrice() {
        return mOrPrice;
    }

    public String getOrder() {
        return mOrder;
    }

    public String getPacType() {
        return mPacType;
    }

    public int getPage() {
        return mPage;
    }

    /**
     * Returns the nested pager object or null; no copy is made.
     */
    public ReProductDetailPagerItemPo getPager() {
        return mPager;
    }

    public String getProductFlag() {
        return mProductFlag;
    }

    public String getProductOldSort() {
        return mProductOldSort;
    }

    public String getProductSort() {
        return mProductSort;
    }

    public String getProductTypeId() {
        return mProductTypeId;
    }

    public String getPromotionId() {
        return mPromotionId;
    }

    public String getPromotionPrice() {
        return mPromotionPrice;
    }

    public String getPromotionRulesId() {
        return mPromotionRulesId;
    }

    public String getPromotionScopeId() {
        return mPromotionScopeId;
    }

    /**
     * Returns the raw String from the "propertys" key, not a parsed structure.
     */
    public String getProperty() {
        return mProperty;
    }

    public String getPurchasePrice() {
        return mPurchasePrice;
    }

    public String getRemark() {
        return mRemark;
    }

    /**
     * Returns the int read from the "rows" key, or 0 when it was absent.
     */
    public int getRow() {
        return mRow;
    }

    /**
     * Returns 0 when the sellPre key was absent, since the field is a primitive int.
     */
    public int getSellPre() {
        return mSellPre;
    }

    public String getSettleTime() {
        return mSettleTime;
    }

    /**
     * Returns the stored list reference, or null when it was never filled.
     */
    public List<ReProductDetailShowPropPo> getShowProp() {
        return showProp;
    }

    public String getShowRegion() {
        return mShowRegion;
    }

    public String getShowRegionName() {
        return mShowRegionName;
    }

    public String getShowType() {
        return mShowType;
    }

    public String getSort() {
        return mSort;
    }

    public String getSorting() {
        return mSorting;
    }

    public String getStandard() {
        return mStandard;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getStoreCondition() {
        return mStoreCondition;
    }

    public String getStoresId() {
        return mStoresId;
    }

    public String getStoresName() {
        return mStoresName;
    }

    public String getThirdId() {
        return mThirdId;
    }

    public String getThirdType() {
        return mThirdType;
    }

    /**
     * Returns a String that may be null. It is not comparable with getTomInv or getValidInv
     * without parsing.
     */
    public String getTodayInv() {
        return mTodayInv;
    }

    /**
     * Returns 0 when the key was absent, the same as a real count of 0.
     */
    public int getTomInv() {
        return mTomInv;
    }

    public String getUnit() {
        return mUnit;
    }

    /**
     * Returns 0 when the validInv key was absent.
     */
    public int getValidInv() {
        return mValidInv;
    }

    /**
     * Whatever equals compares, objects it calls equal must still produce equal hashes here. Since
     * only mId is hashed, two ids "42" give the same value "42".hashCode().
     */
    @Override
    public int hashCode() {
        // This uses the same single input as equals, so products equal by id land in the same hash
        // bucket; a null mId hashes to 0.
        return mId == null ? 0 : mId.hashCode();
    }

    public void setAngleImageUrl(String mAngleImageUrl) {
        this.mAngleImageUrl = mAngleImageUrl;
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show up through getBaokuans.
     */
    public void setBaokuans(List<ReProductDetailBaokuanItemPo> mBaokuans) {
        this.mBaokuans = mBaokuans;
    }

    public void setBoundDepotGoodsId(String mBoundDepotGoodsId) {
        this.mBoundDepotGoodsId = mBoundDepotGoodsId;
    }

    public void setBrand(String mBrand) {
        this.mBrand = mBrand;
    }

    public void setCreateBy(String mCreateBy) {
        this.mCreateBy = mCreateBy;
    }

    /**
     * Accepts null, which clears the date back to the same state as an absent JSON key.
     */
    public void setCreateDate(Long mCreateDate) {
        this.mCreateDate = mCreateDate;
    }

    public void setCreateName(String mCreateName) {
        this.mCreateName = mCreateName;
    }

    public void setCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    /**
     * Any double is stored as is, including 0.0, NaN or a negative value. No check is made.
     */
    public void setCuPrice(double mCuPrice) {
        this.mCuPrice = mCuPrice;
    }

    public void setDe(String mDe) {
        this.mDe = mDe;
    }

    public void setDepotGoodsId(String mDepotGoodsId) {
        this.mDepotGoodsId = mDepotGoodsId;
    }

    public void setDetailUrl(String mDetailUrl) {
        this.mDetailUrl = mDetailUrl;
    }

    public void setDiscount(String mDiscount) {
        this.mDiscount = mDiscount;
    }

    public void setEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setEndMiniter(String mEndMiniter) {
        this.mEndMiniter = mEndMiniter;
    }

    public void setFromDate(String mFromDate) {
        this.mFromDate = mFromDate;
    }

    public void setFromMiniter(String mFromMiniter) {
        this.mFromMiniter = mFromMiniter;
    }

    public void setGoLimit(String mGoLimit) {
        this.mGoLimit = mGoLimit;
    }

    public void setGoPage(String mGoPage) {
        this.mGoPage = mGoPage;
    }

    public void setHot(String mHot) {
        this.mHot = mHot;
    }

    /**
     * Changes the record's identity, because equals and hashCode read mId. A record changed while
     * it sits in a HashSet or is a HashMap key will no longer be found under its new hash.
     */
    public void setId(String mId) {
        this.mId = mId;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public void setImageUrlA(String mImageUrlA) {
        this.mImageUrlA = mImageUrlA;
    }

    public void setImageUrlB(String mImageUrlB) {
        this.mImageUrlB = mImageUrlB;
    }

    public void setImageUrlC(String mImageUrlC) {
        this.mImageUrlC = mImageUrlC;
    }

    public void setImageUrlD(String mImageUrlD) {
        this.mImageUrlD = mImageUrlD;
    }

    /**
     * The only way the assembled image address is filled besides Gson. Nothing in this class
     * derives it from mImageUrl or the lettered image fields.
     */
    public void setImageUrlJointed(String imageUrlJointed) {
        this.imageUrlJointed = imageUrlJointed;
    }

    /**
     * Stores the given list reference, not a copy; null is accepted.
     */
    public void setLabels(List<ReProductDetailLabelItemPo> mLabels) {
        this.mLabels = mLabels;
    }

    public void setLastUpdateBy(String mLastUpdateBy) {
        this.mLastUpdateBy = mLastUpdateBy;
    }

    public void setLastUpdateDate(Long mLastUpdateDate) {
        this.mLastUpdateDate = mLastUpdateDate;
    }

    public void setLimit(int mLimit) {
        this.mLimit = mLimit;
    }

    public void setLimitActivity(String mLimitActivity) {
        this.mLimitActivity = mLimitActivity;
    }

    public void setLimitCount(String mLimitCount) {
        this.mLimitCount = mLimitCount;
    }

    public void setMadeIn(String mMadeIn) {
        this.mMadeIn = mMadeIn;
    }

    public void setModifyName(String mModifyName) {
        this.mModifyName = mModifyName;
    }

    public void setModifyTime(String mModifyTime) {
        this.mModifyTime = mModifyTime;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setOperateBeginDate(String mOperateBeginDate) {
        this.mOperateBeginDate = mOperateBeginDate;
    }

    public void setOperateEndDate(String mOperateEndDate) {
        this.mOperateEndDate = mOperateEndDate;
    }

    public void setOrCuPrice(String mOrCuPrice) {
        this.mOrCuPrice = mOrCuPrice;
    }

    public void setOrPrice(double mOrPrice) {
        this.mOrPrice = mOrPrice;
    }

    public void setOrder(String mOrder) {
        this.mOrder = mOrder;
    }

    public void setPacType(String mPacType) {
        this.mPacType = mPacType;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    /**
     * Stores the given nested object reference; null is accepted.
     */
    public void setPager(ReProductDetailPagerItemPo mPager) {
        this.mPager = mPager;
    }

    public void setProductFlag(String mProductFlag) {
        this.mProductFlag = mProductFlag;
    }

    public void setProductOldSort(String mProductOldSort) {
        this.mProductOldSort = mProductOldSort;
    }

    public void setProductSort(String mProductSort) {
        this.mProductSort = mProductSort;
    }

    public void setProductTypeId(String mProductTypeId) {
        this.mProductTypeId = mProductTypeId;
    }

    public void setPromotionId(String mPromotionId) {
        this.mPromotionId = mPromotionId;
    }

    public void setPromotionPrice(String mPromotionPrice) {
        this.mPromotionPrice = mPromotionPrice;
    }

    public void setPromotionRulesId(String mPromotionRulesId) {
        this.mPromotionRulesId = mPromotionRulesId;
    }

    public void setPromotionScopeId(String mPromotionScopeId) {
        this.mPromotionScopeId = mPromotionScopeId;
    }

    /**
     * Sets the String that Gson would otherwise read from the "propertys" key.
     */
    public void setProperty(String mProperty) {
        this.mProperty = mProperty;
    }

    public void setPurchasePrice(String mPurchasePrice) {
        this.mPurchasePrice = mPurchasePrice;
    }

    public void setRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    /**
     * Sets the value that Gson reads from the "rows" key.
     */
    public void setRow(int mRow) {
        this.mRow = mRow;
    }

    public void setSellPre(int mSellPre) {
        this.mSellPre = mSellPre;
    }

    public void setSettleTime(String mSettleTime) {
        this.mSettleTime = mSettleTime;
    }

    /**
     * Stores the given list reference as is; null is accepted and getShowProp then returns null.
     */
    public void setShowProp(List<ReProductDetailShowPropPo> showProp) {
        this.showProp = showProp;
    }

    public void setShowRegion(String mShowRegion) {
        this.mShowRegion = mShowRegion;
    }

    public void setShowRegionName(String mShowRegionName) {
        this.mShowRegionName = mShowRegionName;
    }

    public void setShowType(String mShowType) {
        this.mShowType = mShowType;
    }

    public void setSort(String mSort) {
        this.mSort = mSort;
    }

    public void setSorting(String mSorting) {
        this.mSorting = mSorting;
    }

    public void setStandard(String mStandard) {
        this.mStandard = mStandard;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setStoreCondition(String mStoreCondition) {
        this.mStoreCondition = mStoreCondition;
    }

    public void setStoresId(String mStoresId) {
        this.mStoresId = mStoresId;
    }

    public void setStoresName(String mStoresName) {
        this.mStoresName = mStoresName;
    }

    public void setThirdId(String mThirdId) {
        this.mThirdId = mThirdId;
    }

    public void setThirdType(String mThirdType) {
        this.mThirdType = mThirdType;
    }

    /**
     * Takes a String, unlike setTomInv and setValidInv, which take ints. No check is made that the
     * text is numeric.
     */
    public void setTodayInv(String mTodayInv) {
        this.mTodayInv = mTodayInv;
    }

    /**
     * Any int is stored, including negative values; there is no range check.
     */
    public void setTomInv(int mTomInv) {
        this.mTomInv = mTomInv;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    /**
     * Stores any int with no range check, like setTomInv; the record keeps no rule linking the
     * three stock fields.
     */
    public void setValidInv(int mValidInv) {
        this.mValidInv = mValidInv;
    }
}
