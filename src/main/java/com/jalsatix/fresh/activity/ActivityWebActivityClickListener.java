/*
 * Forwards each click on the view it is attached to straight to the activity's onCloseClick,
 * passing the clicked view along.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class ActivityWebActivityClickListener implements View.OnClickListener {
    final ActivityWebActivity_ activity;

    ActivityWebActivityClickListener(ActivityWebActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onCloseClick(view);
    }
}
