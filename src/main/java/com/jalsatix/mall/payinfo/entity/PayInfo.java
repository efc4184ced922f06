package com.jalsatix.mall.payinfo.entity;

import com.google.gson.annotations.SerializedName;
import com.jalsatix.mall.defaultpay.entity.Channel;

import java.util.List;

/**
 * Gson model of the reply to /mobile/pay/{orderId}: the channels the order can be paid with.
 * An ErrorMessage in the same reply is read from the raw JSON by the caller.
 */
public class PayInfo {

    /**
     * Gson sets this field directly by the Channels key; the setter is not used for that.
     */
    @SerializedName("Channels")
    private List<Channel> mChannels;
    private final String FIELD_CHANNELS = "Channels";

    /**
     * Null when the JSON has no Channels key.
     */
    public List<Channel> getChannels() {
        return mChannels;
    }

    public void setChannels(List<Channel> channels) {
        mChannels = channels;
    }

}
