/*
 * Inflates fresh_view_dialog_pop_mulit into a ProvincePopDialogView and connects it. The
 * constructor registers this object on a private notifier. onFinishInflate inflates the layout
 * once and notifies that notifier. onViewChanged stores the two wheels and gives the cancel and
 * sure buttons click listeners holding this view. The parent's getters and setData rely on the
 * wheel fields set here.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;

import com.brisarel.views.WheelView;
import com.jalsatix.fresh.rpc.load.entity.ReGetAreaListPo;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProvincePopDialogView_
    extends ProvincePopDialogView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second layout inflation when onFinishInflate runs twice.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProvincePopDialogView_(Context context)
    {
        super(context);
        init_();
    }

    public static ProvincePopDialogView build(Context context)
    {
        ProvincePopDialogView_ provincepopdialogview = new ProvincePopDialogView_(context);
        // build finishes the view itself, so the wheels are ready for setData on return.
        provincepopdialogview.onFinishInflate();
        return provincepopdialogview;
    }

    private void init_()
    {
        // The notifier swap lasts only for the registration, so the static current notifier is the
        // same before and after construction.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate()
    {
        if (!alreadyInflated_)
        {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_dialog_pop_mulit, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // These casts are unchecked: the element types come only from the declared field types,
        // not from the layout.
        wv_view_dialog_pop_first = (WheelView<String>)hasviews.internalFindViewById(R.id.wv_view_dialog_pop_first);
        wv_view_dialog_pop_second = (WheelView<ReGetAreaListPo>)hasviews.internalFindViewById(R.id.wv_view_dialog_pop_second);
        View view = hasviews.internalFindViewById(R.id.btn_view_dialog_pop_cancle);
        if (view != null)
        {
            view.setOnClickListener(new ProvincePopCancelClickListener(this));
        }
        View view1 = hasviews.internalFindViewById(R.id.btn_view_dialog_pop_sure);
        if (view1 != null)
        {
            view1.setOnClickListener(new ProvincePopSureClickListener(this));
        }
    }
}
