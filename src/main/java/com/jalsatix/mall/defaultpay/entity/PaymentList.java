/*
 * Gson-mapped entry of DefaultPayInfo's PaymentList array, carrying the same Type, Name, BankName,
 * Desc and Channels keys as DefaultPayment.
 */
package com.jalsatix.mall.defaultpay.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentList {

    @SerializedName("BankName")
    private String mBankName;
    /**
     * This is null when the key is missing. Lookups of a Channel in this list compare ids only,
     * since Channel.equals uses the id.
     */
    @SerializedName("Channels")
    private List<Channel> mChannels;
    @SerializedName("Desc")
    private String mDesc;
    @SerializedName("Name")
    private String mName;
    @SerializedName("Type")
    private String mType;
    /**
     * These constants repeat the JSON keys used in the annotations above.
     */
    private final String FIELD_TYPE = "Type";
    private final String FIELD_BANK_NAME = "BankName";
    private final String FIELD_DESC = "Desc";
    private final String FIELD_NAME = "Name";
    private final String FIELD_CHANNELS = "Channels";

    public String getBankName() {
        return mBankName;
    }

    public List<Channel> getChannels() {
        return mChannels;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getName() {
        return mName;
    }

    public String getType() {
        return mType;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public void setChannels(List<Channel> channels) {
        mChannels = channels;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setType(String type) {
        mType = type;
    }

}
