/*
 * Base class holding costTime, msg and statusCode, which most holders here inherit next to their
 * own result field.
 */
package com.jalsatix.fresh.rpc.load;

public class ResultPo {

    /**
     * Until set, costTime stays 0 while msg and statusCode stay null.
     */
    private long costTime;
    private String msg;
    private String statusCode;

    public long getCostTime() {
        return costTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
