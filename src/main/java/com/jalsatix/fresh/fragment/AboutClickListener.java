/*
 * Click handler for the about screen's navigation action that calls goBack on the host activity,
 * so the host must be a ContentActivity_ or the cast fails.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class AboutClickListener
    implements ActionClickListener
{

    final AboutFragment fragment;

    AboutClickListener(AboutFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        ((ContentActivity_) fragment.getActivity()).goBack();
    }
}
