/*
 * Sends any click on the attached view to the activity's closeSearch, whichever view was clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class SearchProductNewCloseSearchClickListener
    implements android.view.View.OnClickListener
{

    final SearchProductNewActivity_ activity;

    SearchProductNewCloseSearchClickListener(SearchProductNewActivity_ searchproductnewactivity_)
    {
        activity = searchproductnewactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.closeSearch();
    }
}
