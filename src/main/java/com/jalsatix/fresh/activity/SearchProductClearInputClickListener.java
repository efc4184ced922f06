/*
 * Sends any click on the attached view to the activity's clearInput, whichever view was clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class SearchProductClearInputClickListener
    implements android.view.View.OnClickListener
{

    final SearchProductActivity_ activity;

    SearchProductClearInputClickListener(SearchProductActivity_ searchproductactivity_)
    {
        activity = searchproductactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.clearInput();
    }
}
