/*
 * Gson-mapped payment channel with an id, a name and image fields. Its identity is the id alone,
 * so equals and hashCode ignore the name and images.
 */
package com.jalsatix.mall.defaultpay.entity;

import com.google.gson.annotations.SerializedName;

public class Channel {

    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImgBig")
    private String mImgBig;
    @SerializedName("ImgHost")
    private String mImgHost;
    @SerializedName("Name")
    private String mName;
    private final String FIELD_IMG_BIG = "ImgBig";
    private final String FIELD_ID = "Id";
    private final String FIELD_NAME = "Name";
    private final String FIELD_IMG_HOST = "ImgHost";

    @Override
    public boolean equals(Object o) {
        if(o instanceof Channel) {
            Channel channel = (Channel) o;
            // Two channels with id 5 are equal even when their names differ, and two channels with
            // null ids are also equal.
            return mId == null ? channel.getId() == null : mId.equals(channel.getId());
        }
        return false;
    }

    public Long getId() {
        return mId;
    }

    public String getImgBig() {
        return mImgBig;
    }

    public String getImgHost() {
        return mImgHost;
    }

    public String getName() {
        return mName;
    }

    /**
     * A null Id hashes to 0, matching equals, which accepts null ids.
     */
    @Override
    public int hashCode() {
        return mId == null ? 0 : mId.hashCode();
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setImgBig(String imgBig) {
        mImgBig = imgBig;
    }

    public void setImgHost(String imgHost) {
        mImgHost = imgHost;
    }

    public void setName(String name) {
        mName = name;
    }

}
