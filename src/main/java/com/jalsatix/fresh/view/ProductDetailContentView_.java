/*
 * Adds layout inflation and view wiring to ProductDetailContentView. Construction registers this
 * object with its own OnViewChangedNotifier and fetches the suggestion adapter. onFinishInflate
 * then inflates the content layout into this view once and fires the notifier, which calls
 * onViewChanged to look up each child, attach the two click listeners and run initViews. Instances
 * must come from build, or from a layout inflater that calls onFinishInflate, before bind is used;
 * otherwise every view field stays null.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.client.view.ProductHorizontalScrollView;
import com.jalsatix.fresh.adapter.ProductDetailSuggestAdapter_;
import com.jalsatix.webapp.R;
import com.zhy.autolayout.AutoLinearLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailContentView_ extends ProductDetailContentView implements HasViews, OnViewChangedListener {

    /**
     * Makes inflation happen once, even though both build and the framework can call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductDetailContentView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view made in code is never inflated by the framework, so build calls onFinishInflate
     * itself to fill the child fields.
     */
    public static ProductDetailContentView build(Context context) {
        ProductDetailContentView_ instance = new ProductDetailContentView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ProductDetailContentView build(Context context, AttributeSet attrs) {
        ProductDetailContentView_ instance = new ProductDetailContentView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps in this view's notifier so the registration below targets it. The previous
        // notifier is restored afterwards so any outer holder is left as it was.
        OnViewChangedNotifier contextHolder = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter is obtained before inflation, so it is ready by the time bind can run.
        mAdapter = ProductDetailSuggestAdapter_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(contextHolder);
    }

    public ProductDetailContentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates into this view itself, so the layout's children become its own children and
            // findViewById can reach them.
            inflate(getContext(), R.layout.fresh_view_fragment_product_detail_content, this);
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        // The parent hook runs on every call, after the fields have been set.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to its field's type. An id missing from the layout yields null, and
        // bind would then fail on that field.
        tv_product_detail_value_third = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_value_third));
        rl_product_detail_detail = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_product_detail_detail));
        tv_product_detail_value_second = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_value_second));
        phsv_product_detail_suggest = ((ProductHorizontalScrollView) hasViews.internalFindViewById(R.id.phsv_product_detail_suggest));
        tv_product_detail_name_third = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_name_third));
        tv_product_detail_price_old = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_price_old));
        all_product_detail_preferential = ((AutoLinearLayout) hasViews.internalFindViewById(R.id.all_product_detail_preferential));
        tv_product_detail_name_first = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_name_first));
        tv_product_detail_value_first = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_value_first));
        tv_product_detail_price = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_price));
        tv_product_detail_name_second = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_name_second));
        tv_product_detail_title = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_title));
        ll_product_detail_suggest = ((AutoLinearLayout) hasViews.internalFindViewById(R.id.ll_product_detail_suggest));
        tv_product_detail_desc = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_desc));
        // The next button is kept only as a local because the class has no field for it. It gets
        // its listener only if it is present.
        View btn_product_detail_next = hasViews.internalFindViewById(R.id.btn_product_detail_next);
        if (btn_product_detail_next != null) {
            btn_product_detail_next.setOnClickListener(new ProductDetailNextClickListener(this));
        }
        // The detail row is both stored in a field for bind and given the tap listener.
        if (rl_product_detail_detail != null) {
            rl_product_detail_detail.setOnClickListener(new ProductDetailDetailClickListener(this));
        }
        // Runs last so the hook can rely on every field being assigned.
        initViews();
    }

}
