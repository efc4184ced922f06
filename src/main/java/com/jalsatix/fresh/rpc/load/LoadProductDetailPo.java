/*
 * Stands alone rather than extending ResultPo, and declares result, msg, costTime and statusCode
 * again as m-prefixed fields. Their Gson names are fixed by @SerializedName, so the JSON keys stay
 * unprefixed.
 */
package com.jalsatix.fresh.rpc.load;

import com.google.gson.annotations.SerializedName;
import com.jalsatix.fresh.rpc.load.success.ReProductDetailSuccessPo;

public class LoadProductDetailPo {

    /**
     * These are final instance Strings set from literals, which makes them constant expressions
     * and so legal as annotation values.
     */
    private final String FIELD_RESULT = "result";
    private final String FIELD_MSG = "msg";
    private final String FIELD_COST_TIME = "costTime";
    private final String FIELD_STATUS_CODE = "statusCode";

    @SerializedName(FIELD_RESULT)
    private ReProductDetailSuccessPo mResult;
    @SerializedName(FIELD_MSG)
    private String mMsg;
    /**
     * This is an int here, whereas ResultPo keeps costTime as a long.
     */
    @SerializedName(FIELD_COST_TIME)
    private int mCostTime;
    @SerializedName(FIELD_STATUS_CODE)
    private String mStatusCode;


    public int getCostTime() {
        return mCostTime;
    }

    public String getMsg() {
        return mMsg;
    }

    public ReProductDetailSuccessPo getResult() {
        return mResult;
    }

    public String getStatusCode() {
        return mStatusCode;
    }

    public void setCostTime(int mCostTime) {
        this.mCostTime = mCostTime;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setResult(ReProductDetailSuccessPo mResult) {
        this.mResult = mResult;
    }

    public void setStatusCode(String mStatusCode) {
        this.mStatusCode = mStatusCode;
    }


}
