package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalsatix.fresh.adapter.ClassifyCateAdapter;
import com.jalsatix.fresh.adapter.ClassifyGoryAdapter;
import com.jalsatix.fresh.callback.CategoryListener;
import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;

import java.util.List;

/**
 * Category drop-down content: parent categories on the left, the chosen parent's children on the
 * right and a bottom bar that closes the menu. Choices go to the listener the fragment sets.
 */
public class ClassifyCategoryView extends LinearLayout {

    ListView lv_classfifcation_cate;

    ListView lv_classfifcation_gory;

    ClassifyCateAdapter cateAdapter;

    ClassifyGoryAdapter goryAdapter;

    CategoryListener mOnItemClickListener;

    List<ReCategoryQueryDetailListPo> parents;

    public ClassifyCategoryView(Context context) {
        super(context);
    }

    /**
     * Runs once the lists are bound; both adapters must exist by then.
     */
    void initViews() {
        lv_classfifcation_cate.setAdapter(cateAdapter);
        lv_classfifcation_gory.setAdapter(goryAdapter);
    }

    public void setOnItemClickListener(CategoryListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Shows the parents with the first one chosen.
     */
    public void bindParent(List<ReCategoryQueryDetailListPo> parents) {
        this.parents = parents;
        cateAdapter.setItems(parents);
        // selectSpecies reads parents.get(position), so it is skipped for a null or empty list;
        // the adapter still gets the list.
        if (parents != null && parents.size() > 0) {
            selectSpecies(0);
        }
    }

    void lv_classfifcation_cate(int position) {
        // Switches the child list before the listener is told, so the listener sees the new
        // children.
        selectSpecies(position);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onCategoryLoaded(parents.get(position));
        }
    }

    void lv_classfifcation_gory(int position) {
        selectGory(position);
        if (mOnItemClickListener != null) {
            // The parent comes from the adapter's selected index, so a child click relies on a
            // parent being selected first, as bindParent does.
            ReCategoryQueryDetailListPo parent = parents.get(cateAdapter.getSelectIndex());
            mOnItemClickListener.onChildrenLoaded(parent, parent.getChildren().get(position));
        }
    }

    void rl_classfifcation_buttom() {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onRefresh();
        }
    }

    /**
     * Marks a parent as chosen and lists its children.
     */
    void selectSpecies(int position) {
        cateAdapter.setSelectIndex(position);
        goryAdapter.setItems(parents.get(position).getChildren());
        // -1 clears the child highlight left from the previous parent.
        goryAdapter.setSelectIndex(-1);
    }

    void selectGory(int position) {
        goryAdapter.setSelectIndex(position);
    }
}
