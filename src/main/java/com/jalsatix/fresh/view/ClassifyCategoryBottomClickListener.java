/*
 * Click listener that calls the category view's rl_classfifcation_buttom handler on each click;
 * the clicked view itself is not passed on.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ClassifyCategoryBottomClickListener implements View.OnClickListener {
    final ClassifyCategoryView_ categoryView;

    ClassifyCategoryBottomClickListener(ClassifyCategoryView_ categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void onClick(View view) {
        categoryView.rl_classfifcation_buttom();
    }
}
