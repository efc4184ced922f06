/*
 * Inflates fresh_lv_item_search_new into a ProductSearchAdapterView and binds its fields.
 * Construction registers this object on its own notifier. onFinishInflate, run once by build or
 * the framework, inflates the layout and notifies. onViewChanged then looks up the row's views by
 * id and gives the add and minus buttons click listeners and the count text a text watcher, each
 * holding this view. Fields whose ids are missing from the layout stay null and get no listener.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductSearchAdapterView_
    extends ProductSearchAdapterView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards inflation, so calling onFinishInflate from both build and an inflater adds the layout
     * only once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductSearchAdapterView_(Context context)
    {
        super(context);
        init_();
    }

    public static ProductSearchAdapterView build(Context context)
    {
        ProductSearchAdapterView_ productsearchadapterview = new ProductSearchAdapterView_(context);
        // A view made with new is not finished by any inflater, so build calls onFinishInflate
        // itself to inflate and bind before returning.
        productsearchadapterview.onFinishInflate();
        return productsearchadapterview;
    }

    private void init_()
    {
        // Swaps in this instance's notifier just long enough to register on it, then puts the
        // previous static notifier back so other views being built are not affected.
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
            inflate(getContext(), R.layout.fresh_lv_item_search_new, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        btn_lv_item_classification_minus = (Button)hasviews.internalFindViewById(R.id.btn_lv_item_classification_minus);
        tv_lv_item_classification_nums = (TextView)hasviews.internalFindViewById(R.id.tv_lv_item_classification_nums);
        img_lv_item_search_hui = (ImageView)hasviews.internalFindViewById(R.id.img_lv_item_search_hui);
        img_lv_item_search_zeng = (ImageView)hasviews.internalFindViewById(R.id.img_lv_item_search_zeng);
        rimg_lv_item_search_head = (NetworkImageViewPlus)hasviews.internalFindViewById(R.id.rimg_lv_item_search_head);
        tv_lv_item_search_price = (TextView)hasviews.internalFindViewById(R.id.tv_lv_item_search_price);
        img_lv_item_search_jian = (ImageView)hasviews.internalFindViewById(R.id.img_lv_item_search_jian);
        tv_lv_item_search_title = (TextView)hasviews.internalFindViewById(R.id.tv_lv_item_search_title);
        img_lv_item_search_zhe = (ImageView)hasviews.internalFindViewById(R.id.img_lv_item_search_zhe);
        tv_lv_item_search_old_price = (TextView)hasviews.internalFindViewById(R.id.tv_lv_item_search_old_price);
        btn_lv_item_classification_add = (Button)hasviews.internalFindViewById(R.id.btn_lv_item_classification_add);
        if (btn_lv_item_classification_add != null)
        {
            btn_lv_item_classification_add.setOnClickListener(new ProductSearchAddClickListener(this));
        }
        if (btn_lv_item_classification_minus != null)
        {
            btn_lv_item_classification_minus.setOnClickListener(new ProductSearchMinusClickListener(this));
        }
        // The count view is looked up a second time here. The watcher goes on the view with that
        // id, the same one stored in tv_lv_item_classification_nums above.
        TextView textview = (TextView)hasviews.internalFindViewById(R.id.tv_lv_item_classification_nums);
        if (textview != null)
        {
            textview.addTextChangedListener(new ProductSearchCountWatcher(this));
        }
    }
}
