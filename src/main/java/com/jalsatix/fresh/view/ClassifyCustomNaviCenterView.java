/*
 * Holds a NiceSpinnerMenu whose drop-down content is a ClassifyCategoryView built in initViews.
 * bind and setCateSelectedIndex forward to that view, while setText and setTextColor forward to
 * the spinner. categoryView stays null until initViews has run, so bind and setCateSelectedIndex
 * must wait until then.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.brisarel.views.NiceSpinnerMenu;
import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;

import java.util.List;

/**
 * Navigation centre of the classify page: a drop-down naming the current category, whose content
 * lists the categories. A chosen category goes to the item change listener.
 */
public class ClassifyCustomNaviCenterView extends LinearLayout {

    NiceSpinnerMenu nsm_classfifcation_species;

    ClassifyCategoryView categoryView;

    CategoryDetailListener mOnItemChange;

    public ClassifyCustomNaviCenterView(Context context) {
        super(context);
    }

    void initViews() {
        // build inflates and binds the category view at once, so it can be set as the spinner's
        // content straight away.
        categoryView = ClassifyCategoryView_.build(getContext());
        categoryView.setOnItemClickListener(new ClassifyCustomNaviSpeciesListener(this));
        nsm_classfifcation_species.setContentView(categoryView);
    }

    public void bind(List<ReCategoryQueryDetailListPo> categories) {
        categoryView.bindParent(categories);
    }

    /**
     * The index must lie within the list last passed to bind; choosing a parent also resets the
     * child selection to -1 and lists that parent's children.
     */
    public void setCateSelectedIndex(int index) {
        categoryView.selectSpecies(index);
    }

    public void setText(String text) {
        nsm_classfifcation_species.setText(text);
    }

    public void setTextColor(int color) {
        nsm_classfifcation_species.setTextColor(color);
    }

    public void setOnItemChange(CategoryDetailListener onItemChange) {
        this.mOnItemChange = onItemChange;
    }
}
