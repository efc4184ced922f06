/*
 * Adapter for the left-hand category list of the classify screen. Each row shows a category name,
 * and the row at selectIndex is highlighted with a white background and the main title color. Rows
 * use the shared category view with its image part shown and its sub-category part hidden. Calling
 * setSelectIndex moves the highlight and refreshes the list.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;
import com.jalsatix.fresh.view.ClassifyCategoryAdapterView;
import com.jalsatix.fresh.view.ClassifyCategoryAdapterView_;
import com.jalsatix.webapp.R;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class ClassifyCateAdapter extends
        BaseStormListAdapter<ReCategoryQueryDetailListPo> {

    /**
     * Starts at 0, so the first category is highlighted until setSelectIndex is called.
     */
    private int selectIndex = 0;

    public ClassifyCateAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position,
            ViewGroup container) {
        ClassifyCategoryAdapterView view = ClassifyCategoryAdapterView_
                .build(getContext());
        // These two calls turn the shared view into a category row by showing the image part and
        // hiding the sub-category part.
        view.setImageVisible(View.VISIBLE);
        view.setGoryVisible(View.GONE);
        return view;
    }

    @Override
    protected void bindView(int position, View view) {
        ReCategoryQueryDetailListPo po = getItem(position);
        ClassifyCategoryAdapterView adapterView = ((ClassifyCategoryAdapterView) view);
        adapterView.setCateTitleText(po.getName());
        // Because views are recycled, both branches set background and color, so a reused row
        // never keeps an old highlight.
        if (position == selectIndex) {
            adapterView.setBackgroundResource(R.color.white);
            adapterView.setCateTitleColor(CommonUtils.getColor2(MyApplication.getInstance(),
                    R.color.main_title_color));
        } else {
            adapterView.setBackgroundResource(R.color.classify_category_background_color);
            adapterView.setCateTitleColor(CommonUtils.getColor2(MyApplication.getInstance(),
                    R.color.classify_category_title_color));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Redraws the rows so the previous highlight is cleared and the new one painted.
        notifyDataSetChanged();
    }

}
