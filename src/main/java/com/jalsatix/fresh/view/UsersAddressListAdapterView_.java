/*
 * Builds the address row. build creates the view and calls onFinishInflate, which inflates the
 * address item layout once and fires a per-instance notifier. onViewChanged then stores the edit
 * icon and the three text views. No click listeners are attached here, so taps on the row are
 * handled elsewhere or not at all.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UsersAddressListAdapterView_ extends UsersAddressListAdapterView
        implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public UsersAddressListAdapterView_(Context context) {
        super(context);
        init_();
    }

    public static UsersAddressListAdapterView build(Context context) {
        UsersAddressListAdapterView_ builder = new UsersAddressListAdapterView_(context);
        // onFinishInflate is called by hand because a view made in code is not inflated from XML;
        // without it every field stays null.
        builder.onFinishInflate();
        return builder;
    }

    private void init_() {
        // Registers this view on its own notifier by swapping that notifier in, then restores the
        // previous one right away.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a repeated onFinishInflate from inflating the layout twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_lv_item_address, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the view at that id has that type; a missing id leaves the field null,
        // and setItem would then throw.
        img_lv_item_address_edit = ((ImageView) hasViews.internalFindViewById(R.id.img_lv_item_address_edit));
        tv_lv_item_address_name = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_address_name));
        tv_lv_item_address_phonenumber = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_address_phonenumber));
        tv_lv_item_address_address = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_address_address));
    }

}
