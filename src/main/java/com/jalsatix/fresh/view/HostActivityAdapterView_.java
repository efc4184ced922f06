/*
 * Inflates the host activity list row layout and binds its views to the fields inherited from
 * HostActivityAdapterView and its parent. Construction registers this view as its own view-change
 * listener. build then calls onFinishInflate, which inflates the layout once and triggers
 * onViewChanged. That method looks up every view, gives each clickable view it finds its own
 * listener object built with this view, adds a text watcher to the count text, and runs initViews
 * last.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HostActivityAdapterView_
    extends HostActivityAdapterView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set before inflating, so a later onFinishInflate call skips inflation and listener wiring;
     * only the super call repeats.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HostActivityAdapterView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Use this rather than the bare constructor: without the onFinishInflate call every view field
     * stays null and bind would throw.
     */
    public static HostActivityAdapterView build(Context context) {
        HostActivityAdapterView_ instance = new HostActivityAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The static register call adds to whatever notifier is current, so this notifier is
        // swapped in for that one call and the previous one is put back, keeping the listeners of
        // other views apart.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_lv_item_host_activity, this);
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Relies on findViewById's generic return, so the cast at each call site picks the type; a
        // layout mismatch fails there with ClassCastException.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_lv_item_classification_nums = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_nums));
        rimg_lv_item_classification_c = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_c));
        rimg_lv_item_classification_a = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_a));
        rimg_lv_item_classification_b = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_b));
        tv_lv_item_classification_title = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_title));
        ll_lv_item_classification_muns = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_lv_item_classification_muns));
        tv_lv_item_classification_price = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_price));
        rimg_lv_item_classification_d = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_d));
        btn_lv_item_classification_add = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_classification_add));
        rimg_lv_item_classification_head = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_head));
        rl_lv_item_classification = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_lv_item_classification));
        // A view missing from the layout yields null and is simply left without a listener.
        if (rimg_lv_item_classification_head!= null) {
            rimg_lv_item_classification_head.setOnClickListener(new HostActivityItemClickListener(this));
        }
        if (tv_lv_item_classification_title!= null) {
            tv_lv_item_classification_title.setOnClickListener(new HostAdapterItemClickListener1(this));
        }
        if (tv_lv_item_classification_price!= null) {
            tv_lv_item_classification_price.setOnClickListener(new HostAdapterItemClickListener2(this));
        }
        if (rimg_lv_item_classification_a!= null) {
            rimg_lv_item_classification_a.setOnClickListener(new HostAdapterItemClickListener3(this));
        }
        if (rimg_lv_item_classification_b!= null) {
            rimg_lv_item_classification_b.setOnClickListener(new HostAdapterItemClickListener4(this));
        }
        if (rimg_lv_item_classification_c!= null) {
            rimg_lv_item_classification_c.setOnClickListener(new HostAdapterItemClickListener5(this));
        }
        if (rimg_lv_item_classification_d!= null) {
            rimg_lv_item_classification_d.setOnClickListener(new HostAdapterItemClickListener6(this));
        }
        if (btn_lv_item_classification_add!= null) {
            btn_lv_item_classification_add.setOnClickListener(new HostAdapterAddClickListener(this));
        }
        // The minus button is looked up only to attach its listener and is kept in no field.
        View view_btn_lv_item_classification_minus = hasViews.internalFindViewById(R.id.btn_lv_item_classification_minus);
        if (view_btn_lv_item_classification_minus!= null) {
            view_btn_lv_item_classification_minus.setOnClickListener(new HostAdapterMinusClickListener(this));
        }
        // Looks up the same count TextView already stored above; the watcher sees every text
        // change on it, including ones made in code.
        TextView view_tv_lv_item_classification_nums = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_nums));
        if (view_tv_lv_item_classification_nums!= null) {
            view_tv_lv_item_classification_nums.addTextChangedListener(new ClassifyNumsTextWatcher(this));
        }
        // Runs only after every field and listener is in place.
        initViews();
    }

}
