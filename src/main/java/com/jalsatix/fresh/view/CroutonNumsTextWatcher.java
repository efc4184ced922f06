/*
 * Forwards each finished edit of the crouton count field to its owner, ProductDetailCroutonView_,
 * passing the whole edited text to et_product_detail_crouton_nums.
 */
package com.jalsatix.fresh.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the crouton's counter to the local cart.
 */
class CroutonNumsTextWatcher implements TextWatcher {
    final ProductDetailCroutonView_ owner;

    CroutonNumsTextWatcher(ProductDetailCroutonView_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only this callback acts, so the owner sees the text once per change, after the change is
        // applied.
        owner.et_product_detail_crouton_nums(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
