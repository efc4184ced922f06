/*
 * Concrete ClassifyNewFragment that supplies the layout, looks up the views and collaborators,
 * then runs initView. During onCreate, init_ registers this fragment with bindingHolder and fills
 * adapter and requestHelper. After onViewCreated the holder calls onViewChanged, which finds the
 * views in contentView_, gives each sort button its own click listener and calls initView last, so
 * initView and loadTitles see every field set.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalsatix.mall.adapter.ClassifyProductListAdpater_;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClassifyNewFragment_
    extends ClassifyNewFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier bindingHolder = new OnViewChangedNotifier();

    @Override    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes bindingHolder the current notifier so the registration in init_
        // lands on it; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(bindingHolder);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    @Override    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the parent creates no view, the classify layout is inflated without attaching it to
        // container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.mall_classifynew_fragment, container, false);
        }
        return contentView_;
    }

    @Override    public void onDestroyView() {
        // Clearing contentView_ makes internalFindViewById return null once the view is destroyed.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        adapter = ClassifyProductListAdpater_.getInstance_(getActivity());
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    @Override    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingHolder.notifyViewChanged(this);
    }

    @Override    public void onViewChanged(HasViews hasViews) {
        priceButton = ((Button) hasViews.internalFindViewById(R.id.mall_bt_price));
        lineView = ((View) hasViews.internalFindViewById(R.id.mall_classsify_line_sv));
        saleButton = ((Button) hasViews.internalFindViewById(R.id.mall_bt_sale));
        listView = ((XListView) hasViews.internalFindViewById(R.id.lv_classify));
        timeButton = ((Button) hasViews.internalFindViewById(R.id.mall_bt_time));
        filterLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.mall_rg_classify));
        scrollView = ((ScrollView) hasViews.internalFindViewById(R.id.sv));
        refreshLayout = ((BGARefreshLayout) hasViews.internalFindViewById(R.id.refreshlayout));
        // Each listener is built with this fragment; a button missing from the layout gets no
        // listener.
        if (priceButton!= null) {
            priceButton.setOnClickListener(new ClassifyNewClickListener1(this));
        }
        if (saleButton!= null) {
            saleButton.setOnClickListener(new ClassifyNewClickListener2(this));
        }
        if (timeButton!= null) {
            timeButton.setOnClickListener(new ClassifyNewClickListener3(this));
        }
        // initView runs last because it uses listView, refreshLayout and adapter, which are bound
        // above.
        initView();
    }

    @Override    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

}
