package com.jalsatix.fresh.fragment;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadProductDetailPo;

/**
 * Model callback for the product detail request that binds a LoadProductDetailPo to the fragment
 * only when its status code equals "200", and otherwise reports a CodeError through onError.
 */
class ProductDetailNewLoadCallBack extends ModelCallBack<LoadProductDetailPo, Object> {
    final ProductDetailNewFragment fragment;
    private final Object param;

    ProductDetailNewLoadCallBack(ProductDetailNewFragment productdetailnewfragment, Object obj) {
        fragment = productdetailnewfragment;
        param = obj;
    }

    @Override
    protected Object createModel() {
        // The model is the object given to the constructor, returned as is.
        return param;
    }

    @Override
    public void a(LoadProductDetailPo loadproductdetailpo) {
        if (loadproductdetailpo.getStatusCode().equals("200")) {
            fragment.bindProduct(loadproductdetailpo);
            super.a(loadproductdetailpo);
        } else {
            // The response's msg becomes the VolleyError message.
            super.onError(new VolleyError(loadproductdetailpo.getMsg()), BaseRequestCallBack.ErrorMode.CodeError);
        }
    }
}
