/*
 * Carries a channel-specific discount for one product, as Gson reads it from JSON: a flag saying
 * whether the discount applies, the discount price, and the product's id and name. The accessors
 * only store and return these values unchanged.
 */
package com.jalsatix.mall.orderdetail.entity;

import com.google.gson.annotations.SerializedName;

public class ChannelDiscount {
    /**
     * The discount price is an int, so a JSON value with a fractional part cannot be read into it.
     * The product id, by contrast, is held as text.
     */
    @SerializedName("ChannelDiscountPrice")
    private int mChannelDiscountPrice;
    @SerializedName("IsChannelDiscount")
    private boolean mIsChannelDiscount;
    @SerializedName("ProductId")
    private String mProductId;
    @SerializedName("ProductName")
    private String mProductName;
    /**
     * These repeat the key names from the annotations above. They are per-instance final fields
     * rather than static ones.
     */
    private final String FIELD_IS_CHANNEL_DISCOUNT = "IsChannelDiscount";
    private final String FIELD_PRODUCT_NAME = "ProductName";
    private final String FIELD_CHANNEL_DISCOUNT_PRICE = "ChannelDiscountPrice";
    private final String FIELD_PRODUCT_ID = "ProductId";
    public int getChannelDiscountPrice() {
        return mChannelDiscountPrice;
    }
    public String getProductId() {
        return mProductId;
    }
    public String getProductName() {
        return mProductName;
    }
    public boolean isIsChannelDiscount() {
        return mIsChannelDiscount;
    }
    public void setChannelDiscountPrice(int mChannelDiscountPrice) {
        this.mChannelDiscountPrice = mChannelDiscountPrice;
    }
    public void setIsChannelDiscount(boolean mIsChannelDiscount) {
        this.mIsChannelDiscount = mIsChannelDiscount;
    }
    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }
    public void setProductName(String mProductName) {
        this.mProductName = mProductName;
    }
}
