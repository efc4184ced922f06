/*
 * Passes each click on the views it is attached to into the generated detail fragment's
 * handleSortClick, along with the clicked view.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class ClassfyClickListener implements View.OnClickListener {

    final ClassfyDetailFragment_ fragment;

    ClassfyClickListener(ClassfyDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleSortClick(v);
    }
}
