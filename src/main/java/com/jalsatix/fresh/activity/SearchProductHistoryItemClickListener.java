/*
 * Passes the adapter position of a tapped item to fillSearchText on the activity. The row view and
 * row id are ignored, so only the position matters.
 */
package com.jalsatix.fresh.activity;

import android.view.View;
import android.widget.AdapterView;

class SearchProductHistoryItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final SearchProductActivity_ activity;

    SearchProductHistoryItemClickListener(SearchProductActivity_ searchproductactivity_)
    {
        activity = searchproductactivity_;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        activity.fillSearchText(i);
    }
}
