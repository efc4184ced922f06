/*
 * List item-click listener that hands only the tapped row's position to the category view's
 * lv_classfifcation_gory method, dropping the parent, the item view and the row id.
 */
package com.jalsatix.fresh.view;

import android.view.View;
import android.widget.AdapterView;

class ClassifyCategoryGoryItemClickListener implements AdapterView.OnItemClickListener {
    final ClassifyCategoryView_ categoryView;

    ClassifyCategoryGoryItemClickListener(ClassifyCategoryView_ categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        categoryView.lv_classfifcation_gory(position);
    }
}
