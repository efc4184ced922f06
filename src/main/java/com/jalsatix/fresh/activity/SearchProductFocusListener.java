/*
 * Click listener that moves input focus to the activity's searchInput field each time the attached
 * view is clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;

class SearchProductFocusListener
    implements ConfirmClickListener
{

    final SearchProductActivity activity;

    SearchProductFocusListener(SearchProductActivity searchproductactivity)
    {
        activity = searchproductactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.searchInput.requestFocus();
    }
}
