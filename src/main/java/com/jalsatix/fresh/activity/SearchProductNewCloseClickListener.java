/*
 * Sends any click on the attached view to the activity's onCloseClick, whichever view was clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class SearchProductNewCloseClickListener
    implements android.view.View.OnClickListener
{

    final SearchProductNewActivity_ activity;

    SearchProductNewCloseClickListener(SearchProductNewActivity_ searchproductnewactivity_)
    {
        activity = searchproductnewactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onCloseClick();
    }
}
