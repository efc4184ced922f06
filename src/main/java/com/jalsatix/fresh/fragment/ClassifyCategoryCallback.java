/*
 * Receives category menu events for ClassifyFragment: choosing a child category closes the
 * drop-down, stores the child's id as categoryId, shows a "parent > child" label and starts a
 * fresh refresh; a refresh event only closes the drop-down.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.callback.CategoryListener;
import com.jalsatix.fresh.rpc.load.data.ReCategoryQueryDetailChildrenPo;
import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;

class ClassifyCategoryCallback
    implements CategoryListener
{

    final ClassifyFragment fragment;

    ClassifyCategoryCallback(ClassifyFragment ClassifyFragment1) {
        super();
        fragment = ClassifyFragment1;
    }

    /**
     * Choosing a top-level category does nothing here.
     */
    @Override
    public void onCategoryLoaded(
            ReCategoryQueryDetailListPo parentCategory) {
    }

    @Override
    public void onChildrenLoaded(
    		ReCategoryQueryDetailListPo parentCategory,
    		ReCategoryQueryDetailChildrenPo childCategory) {
        fragment.categoryMenu.dismissDropDown();
        fragment.categoryId = (new StringBuilder(
                String.valueOf(childCategory.getId()))).toString();
        fragment.categoryMenu.setText((new StringBuilder(
                String.valueOf(parentCategory.getName()))).append(" > ")
                .append(childCategory.getName()).toString());
        // Paging is reset before beginRefreshing so the refresh starts from page 1 with an empty
        // list.
        fragment.resetPaging();
        fragment.refreshLayout.beginRefreshing();
    }

    @Override
    public void onRefresh() {
        fragment.categoryMenu.dismissDropDown();
    }
}
