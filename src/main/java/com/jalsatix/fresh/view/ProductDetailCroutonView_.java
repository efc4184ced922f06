/*
 * Inflates the quantity bar layout into ProductDetailCroutonView and wires it up. Construction
 * registers this view with its own OnViewChangedNotifier. onFinishInflate inflates once and fires
 * the notifier. onViewChanged then assigns the six child fields, attaches the add, cart and
 * subtract click listeners and a text watcher on the quantity field, and calls initViews. build
 * runs onFinishInflate itself, so its result is ready for bind.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.jalsatix.webapp.R;
import com.zhy.autolayout.AutoLinearLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailCroutonView_ extends ProductDetailCroutonView implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation when both build and the framework call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductDetailCroutonView_(Context context) {
        super(context);
        init_();
    }

    public static ProductDetailCroutonView build(Context context) {
        ProductDetailCroutonView_ instance = new ProductDetailCroutonView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registers against this view's notifier, then restores whichever notifier was current
        // before.
        OnViewChangedNotifier contextHolder = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(contextHolder);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout's children are added to this view, which is where the lookups below
            // search.
            inflate(getContext(), R.layout.fresh_view_fragment_product_detail_crouton, this);
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        btn_product_detail_crouton_add = ((ImageButton) hasViews.internalFindViewById(R.id.btn_product_detail_crouton_add));
        btn_product_detail_crouton_shoppingcart = ((BGABadgeTextView) hasViews.internalFindViewById(R.id.btn_product_detail_crouton_shoppingcart));
        btn_product_detail_crouton_subtract = ((ImageButton) hasViews.internalFindViewById(R.id.btn_product_detail_crouton_subtract));
        // bind and every handler dereference this field, so it must exist in the layout.
        et_product_detail_crouton_nums = ((EditText) hasViews.internalFindViewById(R.id.et_product_detail_crouton_nums));
        tv_product_detail_crputon_unsail = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_crputon_unsail));
        all_product_detail_crouton_nums = ((AutoLinearLayout) hasViews.internalFindViewById(R.id.all_product_detail_crouton_nums));
        if (btn_product_detail_crouton_add != null) {
            btn_product_detail_crouton_add.setOnClickListener(new ProductDetailCroutonAddClickListener(this));
        }
        if (btn_product_detail_crouton_shoppingcart != null) {
            btn_product_detail_crouton_shoppingcart.setOnClickListener(new ProductDetailCroutonCartClickListener(this));
        }
        if (btn_product_detail_crouton_subtract != null) {
            btn_product_detail_crouton_subtract.setOnClickListener(new ProductDetailCroutonSubtractClickListener(this));
        }
        {
            // The watcher is attached during construction, before any bind. The first setText in
            // bind therefore already reaches et_product_detail_crouton_nums.
            View view = hasViews.internalFindViewById(R.id.et_product_detail_crouton_nums);
            if (view != null) {
                ((TextView) view).addTextChangedListener(new CroutonNumsTextWatcher(this));
            }
        }
        // Runs after all fields and listeners are in place.
        initViews();
    }

}
