/*
 * Category callback for the navigation center view. It closes the species drop-down on refresh and
 * on load, and on load it also shows the loaded category's name and passes the loaded list on.
 */
package com.jalsatix.fresh.view;

import com.jalsatix.fresh.callback.CategoryListener;
import com.jalsatix.fresh.rpc.load.data.ReCategoryQueryDetailChildrenPo;
import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;

class ClassifyCustomNaviSpeciesListener implements CategoryListener {
    final ClassifyCustomNaviCenterView naviCenterView;

    ClassifyCustomNaviSpeciesListener(ClassifyCustomNaviCenterView naviCenterView) {
        this.naviCenterView = naviCenterView;
    }

    @Override
    public void onRefresh() {
        naviCenterView.nsm_classfifcation_species.dismissDropDown();
    }

    @Override
    public void onCategoryLoaded(ReCategoryQueryDetailListPo parent) {
        naviCenterView.nsm_classfifcation_species.dismissDropDown();//隐藏下拉框
        naviCenterView.nsm_classfifcation_species.setText(parent.getName());//更改分类名

        // The item-change listener is optional; when none is set, the name is still updated but
        // nothing else hears about the load.
        if (null != naviCenterView.mOnItemChange) {
            naviCenterView.mOnItemChange.onDetailListLoaded(parent);
        }
    }

    /**
     * Child-category loads are ignored here, so the drop-down text and the item-change listener
     * are untouched.
     */
    @Override
    public void onChildrenLoaded(ReCategoryQueryDetailListPo parent, ReCategoryQueryDetailChildrenPo category) {

    }
}
