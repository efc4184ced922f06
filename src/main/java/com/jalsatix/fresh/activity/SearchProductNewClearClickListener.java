/*
 * Sends any click on the attached view to the activity's clearSearchText, whichever view was
 * clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class SearchProductNewClearClickListener
    implements android.view.View.OnClickListener
{

    final SearchProductNewActivity_ activity;

    SearchProductNewClearClickListener(SearchProductNewActivity_ searchproductnewactivity_)
    {
        activity = searchproductnewactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.clearSearchText();
    }
}
