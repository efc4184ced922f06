/*
 * Builds a ClassifyCategoryAdapterView whose row layout is inflated on the first onFinishInflate
 * call. The constructor registers this view with its own notifier. Inflation then triggers
 * onViewChanged, which looks up the image and the two title fields by id. Callers use build so
 * that the row is ready as soon as it is returned.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates fresh_lv_item_classication_category and binds its views.
 */
public final class ClassifyCategoryAdapterView_ extends ClassifyCategoryAdapterView implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate, so a later call neither inflates the layout again nor
     * rebinds the fields.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ClassifyCategoryAdapterView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static ClassifyCategoryAdapterView build(Context context) {
        ClassifyCategoryAdapterView_ instance = new ClassifyCategoryAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this view's notifier the static current one, registers this view on it, then
        // restores the previous notifier so that an outer registration is left untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_lv_item_classication_category, this);
            // Calls onViewChanged on this view, the only listener registered on this notifier, so
            // the fields are set as soon as the children exist.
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
        // Each lookup is cast to the widget type the layout must declare; a mismatch throws
        // ClassCastException and a missing id leaves the field null.
        img_lv_item_classication_category = ((ImageView) hasViews.internalFindViewById(R.id.img_lv_item_classication_category));
        tv_lv_item_classication_cate_title = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classication_cate_title));
        tv_lv_item_classication_gory_title = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classication_gory_title));
    }
}
