/*
 * Lets the activity decide editor actions. The action id and key event go to onSearchKey, and its
 * return value tells the TextView whether the action was consumed.
 */
package com.jalsatix.fresh.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchProductNewEditorActionListener
    implements android.widget.TextView.OnEditorActionListener
{

    final SearchProductNewActivity_ activity;

    SearchProductNewEditorActionListener(SearchProductNewActivity_ searchproductnewactivity_)
    {
        activity = searchproductnewactivity_;
    }

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        return activity.onSearchKey(i, keyevent);
    }
}
