/*
 * Click listener holding an adapter view and forwarding each click's view to that adapter view's
 * onItemClick method.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ClassifyItemFirstClickListener implements View.OnClickListener {
    final ClassifyAdapterView_ adapterView;

    ClassifyItemFirstClickListener(ClassifyAdapterView_ adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void onClick(View view) {
        adapterView.onItemClick(view);
    }
}
