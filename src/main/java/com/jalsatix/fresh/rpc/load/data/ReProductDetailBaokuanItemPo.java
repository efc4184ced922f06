/*
 * Holds one product item that Gson reads from JSON, with the @SerializedName keys fixing the wire
 * names whatever the m-prefixed field names are. Getters and setters pass values straight through
 * without checks. equals and hashCode use only mId, so in sets or as map keys two items with the
 * same id count as one even when their prices or stock fields differ.
 */
package com.jalsatix.fresh.rpc.load.data;

import com.google.gson.annotations.SerializedName;

public class ReProductDetailBaokuanItemPo {
	/**
	 * The annotation string is what has to match the JSON key; for example, the key
	 * "availPlatForm" fills mAvailPlatForm.
	 */
	@SerializedName("availPlatForm")
	private String mAvailPlatForm;
	@SerializedName("boundDepotGoodsId")
	private String mBoundDepotGoodsId;
	/**
	 * mCuPrice and mOrPrice are doubles here, so a fractional value such as 9.9 survives parsing,
	 * unlike the int fields of the same names in ReActivityProductQueryNormalItemPo.
	 */
	@SerializedName("cuPrice")
	private double mCuPrice;
	@SerializedName("depotGoodsId")
	private String mDepotGoodsId;
	/**
	 * mDiscount and mHot are Strings, so whatever text the JSON carries is kept as-is, with no
	 * parsing.
	 */
	@SerializedName("discount")
	private String mDiscount;
	@SerializedName("hot")
	private String mHot;
	@SerializedName("id")
	private String mId;
	@SerializedName("imageUrl")
	private String mImageUrl;
	/**
	 * mLimit and mSellPre are ints. A missing key leaves 0, while a fractional or non-numeric
	 * value makes Gson throw JsonSyntaxException during parsing.
	 */
	@SerializedName("limit")
	private int mLimit;
	@SerializedName("name")
	private String mName;
	@SerializedName("orPrice")
	private double mOrPrice;
	@SerializedName("pacType")
	private String mPacType;
	@SerializedName("productFlag")
	private String mProductFlag;
	@SerializedName("productSort")
	private String mProductSort;
	@SerializedName("productTypeId")
	private String mProductTypeId;
	@SerializedName("sellPre")
	private int mSellPre;
	/**
	 * mStatus is a free String, so every status value in the JSON is accepted unchecked.
	 */
	@SerializedName("status")
	private String mStatus;
	@SerializedName("thirdId")
	private String mThirdId;
	@SerializedName("thirdType")
	private String mThirdType;
	@SerializedName("unit")
	private String mUnit;
	private final String FIELD_IMAGE_URL = "imageUrl";
	private final String FIELD_PRODUCT_SORT = "productSort";
	private final String FIELD_STATUS = "status";
	private final String FIELD_SELL_PRE = "sellPre";
	private final String FIELD_THIRD_TYPE = "thirdType";
	private final String FIELD_DISCOUNT = "discount";
	private final String FIELD_OR_PRICE = "orPrice";
	private final String FIELD_ID = "id";
	private final String FIELD_PAC_TYPE = "pacType";
	private final String FIELD_LIMIT = "limit";
	private final String FIELD_PRODUCT_TYPE_ID = "productTypeId";
	private final String FIELD_CU_PRICE = "cuPrice";
	private final String FIELD_PRODUCT_FLAG = "productFlag";
	private final String FIELD_AVAIL_PLAT_FORM = "availPlatForm";
	private final String FIELD_HOT = "hot";
	private final String FIELD_DEPOT_GOODS_ID = "depotGoodsId";
	private final String FIELD_BOUND_DEPOT_GOODS_ID = "boundDepotGoodsId";
	private final String FIELD_THIRD_ID = "thirdId";
	private final String FIELD_UNIT = "unit";
	private final String FIELD_NAME = "name";

	@Override
	public boolean equals(Object o) {
		// Compares by id only. Items with id "42" are equal however their other fields differ, two
		// null ids are equal, and a null or other-typed argument gives false. The instanceof test
		// means an instance of a subclass with the same id also counts as equal.
		if (!(o instanceof ReProductDetailBaokuanItemPo)) {
			return false;
		}
		String otherId = ((ReProductDetailBaokuanItemPo) o).getId();
		return this.mId == null ? otherId == null : this.mId.equals(otherId);
	}

	public String getAvailPlatForm() {
		return mAvailPlatForm;
	}

	public String getBoundDepotGoodsId() {
		return mBoundDepotGoodsId;
	}

	public double getCuPrice() {
		return mCuPrice;
	}

	public String getDepotGoodsId() {
		return mDepotGoodsId;
	}

	public String getDiscount() {
		return mDiscount;
	}

	public String getHot() {
		return mHot;
	}

	public String getId() {
		return mId;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	public int getLimit() {
		return mLimit;
	}

	public String getName() {
		return mName;
	}

	public double getOrPrice() {
		return mOrPrice;
	}

	public String getPacType() {
		return mPacType;
	}

	public String getProductFlag() {
		return mProductFlag;
	}

	public String getProductSort() {
		return mProductSort;
	}

	public String getProductTypeId() {
		return mProductTypeId;
	}

	public int getSellPre() {
		return mSellPre;
	}

	public String getStatus() {
		return mStatus;
	}

	public String getThirdId() {
		return mThirdId;
	}

	public String getThirdType() {
		return mThirdType;
	}

	public String getUnit() {
		return mUnit;
	}

	@Override
	public int hashCode() {
		// Mirrors equals: it returns 0 for a null id and otherwise the id's hash, so items that
		// are equal land in the same hash bucket.
		return this.mId == null ? 0 : this.mId.hashCode();
	}

	public void setAvailPlatForm(String mAvailPlatForm) {
		this.mAvailPlatForm = mAvailPlatForm;
	}

	public void setBoundDepotGoodsId(String mBoundDepotGoodsId) {
		this.mBoundDepotGoodsId = mBoundDepotGoodsId;
	}

	public void setCuPrice(double mCuPrice) {
		this.mCuPrice = mCuPrice;
	}

	public void setDepotGoodsId(String mDepotGoodsId) {
		this.mDepotGoodsId = mDepotGoodsId;
	}

	public void setDiscount(String mDiscount) {
		this.mDiscount = mDiscount;
	}

	public void setHot(String mHot) {
		this.mHot = mHot;
	}

	/**
	 * The id drives equals and hashCode, so changing it while the item sits in a HashSet or serves
	 * as a HashMap key leaves the item filed under its old hash, and lookups for it then fail.
	 */
	public void setId(String mId) {
		this.mId = mId;
	}

	public void setImageUrl(String mImageUrl) {
		this.mImageUrl = mImageUrl;
	}

	public void setLimit(int mLimit) {
		this.mLimit = mLimit;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public void setOrPrice(double mOrPrice) {
		this.mOrPrice = mOrPrice;
	}

	public void setPacType(String mPacType) {
		this.mPacType = mPacType;
	}

	public void setProductFlag(String mProductFlag) {
		this.mProductFlag = mProductFlag;
	}

	public void setProductSort(String mProductSort) {
		this.mProductSort = mProductSort;
	}

	public void setProductTypeId(String mProductTypeId) {
		this.mProductTypeId = mProductTypeId;
	}

	public void setSellPre(int mSellPre) {
		this.mSellPre = mSellPre;
	}

	public void setStatus(String mStatus) {
		this.mStatus = mStatus;
	}

	public void setThirdId(String mThirdId) {
		this.mThirdId = mThirdId;
	}

	public void setThirdType(String mThirdType) {
		this.mThirdType = mThirdType;
	}

	public void setUnit(String mUnit) {
		this.mUnit = mUnit;
	}

}
