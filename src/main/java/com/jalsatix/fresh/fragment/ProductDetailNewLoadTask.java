/*
 * Runnable that calls the base reload of a ProductDetailNewFragment_ each time it is run, keeping
 * only the fragment reference.
 */
package com.jalsatix.fresh.fragment;

class ProductDetailNewLoadTask implements Runnable {
    final ProductDetailNewFragment_ fragment;

    ProductDetailNewLoadTask(ProductDetailNewFragment_ productdetailnewfragment_) {
        fragment = productdetailnewfragment_;
    }

    @Override
    public void run() {
        ProductDetailNewFragment_.callSuperReload(fragment);
    }
}
