/*
 * View action callback that runs a Storm call on the SearchHistory entity with the app's Storm
 * instance, then empties the history fragment's adapter.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.db.entity.SearchHistory;
import com.jalsatix.fresh.view.ViewActionCallback;

import ru.noties.storm.exc.StormException;

class ProductSearchHistoryClearCallback implements ViewActionCallback {
    final ProductSearchHistoryFragment fragment;

    ProductSearchHistoryClearCallback(ProductSearchHistoryFragment productsearchhistoryfragment) {
        fragment = productsearchhistoryfragment;
    }

    @Override
    public void onAction() {
        try {
            ru.noties.storm.s.b(MyApplication.getStorm()).a(SearchHistory.class);
        } catch (StormException e) {
            e.printStackTrace();
        }
        fragment.adapter.clearItems();
    }
}
