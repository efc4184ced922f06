/*
 * Sends any click on the attached view to the activity's onSearchOrBack, whichever view was
 * clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class SearchProductSearchClickListener
    implements android.view.View.OnClickListener
{

    final SearchProductActivity_ activity;

    SearchProductSearchClickListener(SearchProductActivity_ searchproductactivity_)
    {
        activity = searchproductactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onSearchOrBack();
    }
}
