/*
 * Inflates the one-head layout and fills the six view fields of HostActivityOneHeadView. It then
 * gives each of the three featured images that exists its own click listener object built with
 * this view. build chains the constructor, which registers the view-change listener on this
 * instance's notifier, with onFinishInflate, which inflates once and triggers onViewChanged.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HostActivityOneHeadView_
    extends HostActivityOneHeadView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set before inflating, so calling onFinishInflate again only repeats the super call.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HostActivityOneHeadView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Both bind methods dereference these fields, so they must be called on an instance that went
     * through here.
     */
    public static HostActivityOneHeadView build(Context context) {
        HostActivityOneHeadView_ instance = new HostActivityOneHeadView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The register call attaches to the current static notifier; the swap points it at this
        // instance's notifier, and the restore leaves the previous one in place for other views.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_fragment_host_activity_one_head, this);
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rimg_host_head_newproduct = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_host_head_newproduct));
        // The row container is read as a LinearLayout; addTableRow adds rows to it.
        tl_host_activity_head = ((LinearLayout) hasViews.internalFindViewById(R.id.tl_host_activity_head));
        rimg_host_head_purchase = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_host_head_purchase));
        ll_host_activity_head = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_host_activity_head));
        rimg_host_activity_head_adv = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_host_activity_head_adv));
        rimg_host_head_gratitude = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_host_head_gratitude));
        // The title image and the two containers get no listener here.
        if (rimg_host_head_purchase!= null) {
            rimg_host_head_purchase.setOnClickListener(new HostOneHeadViewItemClickListener1(this));
        }
        if (rimg_host_head_gratitude!= null) {
            rimg_host_head_gratitude.setOnClickListener(new HostOneHeadViewItemClickListener2(this));
        }
        if (rimg_host_head_newproduct!= null) {
            rimg_host_head_newproduct.setOnClickListener(new HostOneHeadViewItemClickListener3(this));
        }
    }

}
