/*
 * Describes one promotion a cart item can join. Every value is held as a String, including numbers
 * such as condition and actType in the sample. ReShoppingcartCheckHasJoinedPo extends this class,
 * so the same fields also describe promotions that are already joined.
 */
package com.jalsatix.fresh.rpc.load.entity;

public class ReShoppingcartCheckCanJoinPo {

    /**
     * abbreviation : 优惠100
     * actName : 小豆冰箱
     * actType : 5
     * action : 300#满300元减100元
     * condition : 300
     * depotGoodsId : 480
     * message : 满300元减100元
     */

    private String abbreviation;
    /**
     * In the sample, action is condition, then '#', then the message text, as in 300 followed by
     * the reduction message. Nothing here splits it apart, so a caller that needs either part must
     * parse the string itself.
     */
    private String actName;
    private String actType;
    private String action;
    private String condition;
    /**
     * Kept as text, 480 in the sample, under the same key name, depotGoodsId, that the check error
     * items use.
     */
    private String depotGoodsId;
    private String message;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getActName() {
        return actName;
    }

    public String getActType() {
        return actType;
    }

    public String getAction() {
        return action;
    }

    public String getCondition() {
        return condition;
    }

    public String getDepotGoodsId() {
        return depotGoodsId;
    }

    public String getMessage() {
        return message;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setDepotGoodsId(String depotGoodsId) {
        this.depotGoodsId = depotGoodsId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
