/*
 * List item-click listener that passes only the tapped position to the category view's
 * lv_classfifcation_cate method; the parent, item view and id go unused.
 */
package com.jalsatix.fresh.view;

import android.view.View;
import android.widget.AdapterView;

class ClassifyCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final ClassifyCategoryView_ categoryView;

    ClassifyCategoryItemClickListener(ClassifyCategoryView_ categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        categoryView.lv_classfifcation_cate(position);
    }
}
