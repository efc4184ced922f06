/*
 * Sends any click on the attached view to the activity's clearHistory, whichever view was clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class SearchProductClearHistoryClickListener
    implements android.view.View.OnClickListener
{

    final SearchProductActivity_ activity;

    SearchProductClearHistoryClickListener(SearchProductActivity_ searchproductactivity_)
    {
        activity = searchproductactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.clearHistory();
    }
}
