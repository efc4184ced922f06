/*
 * Extends the can-join promotion with the promotion content object it was joined under. A joined
 * entry therefore has every inherited field plus the nested block shown in the sample.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.jalsatix.fresh.rpc.load.data.ReShoppingCartPromotionsContentItemPo;

public class ReShoppingcartCheckHasJoinedPo extends ReShoppingcartCheckCanJoinPo {

    /**
     * promotionsContent : {"createTime":1456045146000,"depotGoodId":"177","supId":"30","type":4,"value":"10"}
     */

    private ReShoppingCartPromotionsContentItemPo promotionsContent;

    /**
     * Returns the stored object as is, or null if it was never set.
     */
    public ReShoppingCartPromotionsContentItemPo getPromotionsContent() {
        return promotionsContent;
    }

    public void setPromotionsContent(ReShoppingCartPromotionsContentItemPo promotionsContent) {
        this.promotionsContent = promotionsContent;
    }
}
