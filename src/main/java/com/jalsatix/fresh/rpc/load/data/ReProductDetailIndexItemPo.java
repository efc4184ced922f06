package com.jalsatix.fresh.rpc.load.data;

/**
 * 商品详情index接口-page-item节点po
 */
public class ReProductDetailIndexItemPo {
}
