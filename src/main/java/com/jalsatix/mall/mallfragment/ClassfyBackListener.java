/*
 * Makes the classify detail fragment's navigation back action call the host activity's
 * onBackPressed, as if the system back key were pressed.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;

/**
 * 返回点击事件
 */
class ClassfyBackListener implements ActionClickListener {

    final ClassfyDetailFragment fragment;

    ClassfyBackListener(ClassfyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
