/*
 * Second navigation handler for ClassifyFragment that asks the host MainTabActivity_ to open
 * product search; the cast requires that host.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;
import com.jalsatix.fresh.activity.MainTabActivity_;

class ClassifyFragmentSecondListener
    implements ClickHandler
{

    final ClassifyFragment fragment;

    ClassifyFragmentSecondListener(ClassifyFragment classifyfragment) {
        super();
        fragment = classifyfragment;
    }

    @Override
    public void onClick(View view) {
        ((MainTabActivity_) fragment.getActivity()).openProductSearch();
    }
}
