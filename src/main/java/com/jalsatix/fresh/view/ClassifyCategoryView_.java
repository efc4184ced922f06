/*
 * Builds a ClassifyCategoryView wired to its layout. The constructor obtains both list adapters
 * and registers this view with a private notifier, and the first onFinishInflate inflates the
 * layout and triggers onViewChanged. That callback binds the two lists and hooks item clicks on
 * each list, and the click on the bottom bar, to listener objects holding this view. It then
 * attaches the adapters through initViews.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.jalsatix.fresh.adapter.ClassifyCateAdapter_;
import com.jalsatix.fresh.adapter.ClassifyGoryAdapter_;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates fresh_view_classification_category and binds its views.
 */
public final class ClassifyCategoryView_ extends ClassifyCategoryView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ClassifyCategoryView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static ClassifyCategoryView build(Context context) {
        ClassifyCategoryView_ instance = new ClassifyCategoryView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Adapters are set in the constructor, before any inflation, because onViewChanged ends in
        // initViews, which hands cateAdapter and goryAdapter to the lists.
        initAdapters_();
        // Registers this view on its own notifier only, restoring whichever notifier was current
        // before the call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Inflates at most once per instance; any later call only reaches super.onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_classification_category, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lv_classfifcation_cate = ((ListView) hasViews.internalFindViewById(R.id.lv_classfifcation_cate));
        lv_classfifcation_gory = ((ListView) hasViews.internalFindViewById(R.id.lv_classfifcation_gory));
        // A layout without one of these ids gets no listener for it instead of failing here.
        if (lv_classfifcation_cate != null) {
            lv_classfifcation_cate.setOnItemClickListener(new ClassifyCategoryItemClickListener(this));
        }
        if (lv_classfifcation_gory != null) {
            lv_classfifcation_gory.setOnItemClickListener(new ClassifyCategoryGoryItemClickListener(this));
        }
        View view = hasViews.internalFindViewById(R.id.rl_classfifcation_buttom);
        if (view != null) {
            view.setOnClickListener(new ClassifyCategoryBottomClickListener(this));
        }
        // Runs last, once both lists are bound, since it calls setAdapter on them.
        initViews();
    }

    private void initAdapters_() {
        cateAdapter = ClassifyCateAdapter_.getInstance_(getContext());
        goryAdapter = ClassifyGoryAdapter_.getInstance_(getContext());
    }
}
