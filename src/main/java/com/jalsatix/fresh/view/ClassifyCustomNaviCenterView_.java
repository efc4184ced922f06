/*
 * Builds a ClassifyCustomNaviCenterView whose layout is inflated on the first onFinishInflate
 * call. The constructor registers this view with a private notifier. Inflation then triggers
 * onViewChanged, which binds the spinner and calls initViews to build and attach the category
 * drop-down.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;

import com.brisarel.views.NiceSpinnerMenu;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates fresh_view_classification_customnavi_center and binds its views.
 */
public final class ClassifyCustomNaviCenterView_ extends ClassifyCustomNaviCenterView implements HasViews, OnViewChangedListener {

    /**
     * Limits inflation, and with it the one-off creation of the category view in initViews, to the
     * first onFinishInflate call.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ClassifyCustomNaviCenterView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static ClassifyCustomNaviCenterView build(Context context) {
        ClassifyCustomNaviCenterView_ instance = new ClassifyCustomNaviCenterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to this view's own notifier, which is swapped in only for this call
        // and then replaced by the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_classification_customnavi_center, this);
            // Triggers onViewChanged on this view, so the spinner is bound and the drop-down
            // attached before super.onFinishInflate runs.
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
        nsm_classfifcation_species = ((NiceSpinnerMenu) hasViews.internalFindViewById(R.id.nsm_classfifcation_species));
        // Must follow the spinner lookup, since initViews sets the category view as the spinner's
        // content.
        initViews();
    }
}
