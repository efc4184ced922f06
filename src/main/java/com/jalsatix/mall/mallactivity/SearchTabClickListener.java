/*
 * Implements ActionClickListener for the search tab screen with an empty onClick, so clicks routed
 * here have no effect.
 */
package com.jalsatix.mall.mallactivity;

import android.view.View;

import com.brisarel.views.ActionClickListener;

class SearchTabClickListener implements ActionClickListener {
    final SearchTabActivity activity;
    
    SearchTabClickListener(SearchTabActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(final View view){
    }
}
