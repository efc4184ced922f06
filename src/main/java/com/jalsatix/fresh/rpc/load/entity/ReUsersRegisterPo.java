/*
 * Holds a registration error reply, an error code with its text, as in the sample where code 1
 * comes with a message that the user already exists.
 */
package com.jalsatix.fresh.rpc.load.entity;

public class ReUsersRegisterPo {

    /**
     * errorCode : 1
     * errorValue : 用户已存在
     */

    private String errorCode;
    private String errorValue;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorValue() {
        return errorValue;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorValue(String errorValue) {
        this.errorValue = errorValue;
    }
}
