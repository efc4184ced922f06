/*
 * Confirm-click handler on the product search screen that calls closeSearch on the host, which
 * must be a SearchProductNewActivity_ or the cast throws.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.SearchProductNewActivity_;

class ProductSearchBackClickListener implements ConfirmClickListener {
    final ProductSearchFragment fragment;

    ProductSearchBackClickListener(ProductSearchFragment productsearchfragment) {
        fragment = productsearchfragment;
    }

    @Override
    public void onClick(View view) {
        ((SearchProductNewActivity_)fragment.getActivity()).closeSearch();
    }
}
