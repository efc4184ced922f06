/*
 * List item listener for the search history that passes the tapped row's position to the
 * fragment's openHistoryItem; the view and row id are ignored.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;
import android.widget.AdapterView;

class ProductSearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final ProductSearchHistoryFragment_ fragment;

    ProductSearchHistoryItemClickListener(ProductSearchHistoryFragment_ productsearchhistoryfragment_) {
        fragment = productsearchhistoryfragment_;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        fragment.openHistoryItem(i);
    }
}
