/*
 * Forwards each click to handleClick on the SelectedSiteActivity_ it was built with, passing the
 * clicked view so the activity can tell sources apart.
 */
package com.jalsatix.mall.mallactivity;

import android.view.View;

class SelectedSiteClickListener implements android.view.View.OnClickListener {
    final SelectedSiteActivity_ activity;
    
    SelectedSiteClickListener(SelectedSiteActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(final View view){
        activity.handleClick(view);
    }
    
}
