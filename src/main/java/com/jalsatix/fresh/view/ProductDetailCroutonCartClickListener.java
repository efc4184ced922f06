/*
 * Click listener that calls the crouton view's btn_product_detail_crouton_shoppingcart handler on
 * every click, without passing the clicked view on.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ProductDetailCroutonCartClickListener implements View.OnClickListener {
    final ProductDetailCroutonView_ croutonView;

    ProductDetailCroutonCartClickListener(ProductDetailCroutonView_ croutonView) {
        this.croutonView = croutonView;
    }

    @Override
    public void onClick(View view) {
        croutonView.btn_product_detail_crouton_shoppingcart();
    }
}
