/*
 * Click listener that calls the crouton view's btn_product_detail_crouton_add handler on each
 * click; the clicked view is ignored.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ProductDetailCroutonAddClickListener implements View.OnClickListener {
    final ProductDetailCroutonView_ croutonView;

    ProductDetailCroutonAddClickListener(ProductDetailCroutonView_ croutonView) {
        this.croutonView = croutonView;
    }

    @Override
    public void onClick(View view) {
        croutonView.btn_product_detail_crouton_add();
    }
}
