/*
 * List item listener for search results that passes the tapped row's position to the fragment's
 * openProductDetail; the view and row id are ignored.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;
import android.widget.AdapterView;

class ProductSearchItemClickListener implements AdapterView.OnItemClickListener {
    final ProductSearchFragment_ fragment;

    ProductSearchItemClickListener(ProductSearchFragment_ productsearchfragment_) {
        fragment = productsearchfragment_;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        fragment.openProductDetail(i);
    }
}
