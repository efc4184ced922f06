/*
 * Inflates the address row layout into an AddressManagerView and fills in its child view fields.
 * build constructs the view and calls onFinishInflate. That call inflates the layout once and then
 * notifies this view's private notifier, which calls onViewChanged. onViewChanged looks up each
 * child by id and attaches the edit button's click listener. The constructor alone inflates
 * nothing, so an instance is ready for bind only after onFinishInflate has run.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressManagerView_ extends AddressManagerView implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AddressManagerView_(Context context) {
        super(context);
        init_();
    }

    public static AddressManagerView build(Context context) {
        AddressManagerView_ instance = new AddressManagerView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // replaceNotifier swaps the library's current static notifier, so the registration lands
        // on this view's own notifier. Putting the previous notifier back afterwards leaves any
        // outer registration untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag lets inflation happen only once even if onFinishInflate is called again. A
        // second inflate would add the layout's children a second time.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.mall_lv_item_address, this);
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
        tv_des = (MarqueTextView) hasViews.internalFindViewById(R.id.tv_des);
        cb_address = (CheckBox) hasViews.internalFindViewById(R.id.cb_address);
        bt_editaddress = (Button) hasViews.internalFindViewById(R.id.bt_editaddress);
        tv_reciver = (TextView) hasViews.internalFindViewById(R.id.tv_reciver);
        tv_city = (TextView) hasViews.internalFindViewById(R.id.tv_city);
        tv_county = (MarqueTextView) hasViews.internalFindViewById(R.id.tv_county);
        tv_number = (TextView) hasViews.internalFindViewById(R.id.tv_number);
        // The listener is attached only when the layout has the button, so a layout without it
        // causes no NullPointerException.
        if (bt_editaddress != null) {
            bt_editaddress.setOnClickListener(new EditAddressClickListener(this));
        }
    }

}
