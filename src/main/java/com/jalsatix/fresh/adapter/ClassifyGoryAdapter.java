/*
 * Adapter for the sub-category list of the classify screen. It reuses the category row view with
 * the category part hidden, showing each child's name. The row at selectIndex, 0 by default, gets
 * the selected color for its title and image. Every other row gets the unselected colors.
 * setSelectIndex changes the chosen row and redraws.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.rpc.load.data.ReCategoryQueryDetailChildrenPo;
import com.jalsatix.fresh.view.ClassifyCategoryAdapterView;
import com.jalsatix.fresh.view.ClassifyCategoryAdapterView_;
import com.jalsatix.webapp.R;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class ClassifyGoryAdapter extends
        BaseStormListAdapter<ReCategoryQueryDetailChildrenPo> {

    private int selectIndex = 0;

    public ClassifyGoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position,
            ViewGroup container) {
        ClassifyCategoryAdapterView view = ClassifyCategoryAdapterView_
                .build(getContext());
        // Hiding the category part leaves only the sub-category title and image visible in each
        // row.
        view.setCateVisible(View.GONE);
        return view;
    }

    @Override
    protected void bindView(int position, View view) {
        ReCategoryQueryDetailChildrenPo po = getItem(position);
        ClassifyCategoryAdapterView classifyCategoryAdapterView = ((ClassifyCategoryAdapterView) view);
        classifyCategoryAdapterView.setGoryTitleText(po.getName());
        // Both branches set the title color and image resource, so a recycled view drops any
        // earlier highlight. A color resource is used as the image, which gives the row a solid
        // marker.
        if (position == selectIndex) {
            classifyCategoryAdapterView
                    .setGoryTitleColor(CommonUtils.getColor2(MyApplication.getInstance(),
                            R.color.classify_category_selected_color));
            classifyCategoryAdapterView
                    .setImageRes(R.color.classify_category_selected_color);
        } else {
            classifyCategoryAdapterView
                    .setGoryTitleColor(CommonUtils.getColor2(MyApplication.getInstance(),
                            R.color.classify_category_title_color));
            classifyCategoryAdapterView
                    .setImageRes(R.color.classify_category_unselected_color);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Refreshes the list so that only the new index shows the selected colors.
        notifyDataSetChanged();
    }
}
