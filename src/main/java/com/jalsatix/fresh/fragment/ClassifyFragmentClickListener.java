/*
 * Navigation action handler for ClassifyFragment that asks the host MainTabActivity_ to open
 * location suggestions; the cast requires that host.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.MainTabActivity_;

class ClassifyFragmentClickListener
    implements ActionClickListener
{

    final ClassifyFragment fragment;

    ClassifyFragmentClickListener(ClassifyFragment classifyfragment) {
        super();
        fragment = classifyfragment;
    }

    @Override
    public void onClick(View view) {
        ((MainTabActivity_) fragment.getActivity()).openLocationSuggest();
    }
}
