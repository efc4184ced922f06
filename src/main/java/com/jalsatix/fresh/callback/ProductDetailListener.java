/*
 * Callback that receives either an empty signal or one product detail together with its int
 * position.
 */
package com.jalsatix.fresh.callback;

import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;

public interface ProductDetailListener {

    void onEmpty();

    void onProductDetail(int position, ReCommodityQueryProductDetailPo detail);

}
