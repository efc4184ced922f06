/*
 * Inflates the product row layout on the first finish-inflate and connects its views. build
 * constructs the row, whose constructor registers it with a private OnViewChangedNotifier, then
 * calls onFinishInflate. That inflates fresh_lv_item_classifition once and notifies, so
 * onViewChanged assigns the view fields, attaches nine click listeners and a text watcher, and
 * finally calls initViews.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClassifyAdapterView_ extends ClassifyAdapterView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set before inflating, so a repeated onFinishInflate skips inflation and notification but
     * still reaches the superclass call.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ClassifyAdapterView_(Context context) {
        super(context);
        init_();
    }

    public static ClassifyAdapterView build(Context context) {
        ClassifyAdapterView_ instance = new ClassifyAdapterView_(context);
        // A row built in code gets no onFinishInflate from layout inflation, so build triggers it
        // to load the layout.
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // This view's notifier is swapped in only long enough for the registration, then the
        // previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_lv_item_classifition, this);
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
        // findViewById returns null for ids absent from the layout, and the null checks below skip
        // wiring those views.
        rimg_lv_item_classification_d = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_d));
        // ll_lv_item_classification_muns is assigned here but gets no listener.
        ll_lv_item_classification_muns = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_lv_item_classification_muns));
        rimg_lv_item_classification_c = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_c));
        rimg_lv_item_classification_b = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_b));
        tv_lv_item_classification_nums = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_nums));
        tv_lv_item_classification_price = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_price));
        btn_lv_item_classification_add = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_classification_add));
        rimg_lv_item_classification_a = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_a));
        rimg_lv_item_classification_head = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_head));
        tv_lv_item_classification_title = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_title));
        // Head, title, price, the four extra images, add and minus each get their own listener
        // class, each built with this row.
        if (rimg_lv_item_classification_head!= null) {
            rimg_lv_item_classification_head.setOnClickListener(new ClassifyItemFirstClickListener(this));
        }
        if (tv_lv_item_classification_title!= null) {
            tv_lv_item_classification_title.setOnClickListener(new ClassifyItemSecondClickListener(this));
        }
        if (tv_lv_item_classification_price!= null) {
            tv_lv_item_classification_price.setOnClickListener(new ClassifyItemThirdClickListener(this));
        }
        if (rimg_lv_item_classification_a!= null) {
            rimg_lv_item_classification_a.setOnClickListener(new ClassifyItemFourthClickListener(this));
        }
        if (rimg_lv_item_classification_b!= null) {
            rimg_lv_item_classification_b.setOnClickListener(new ClassifyItemFifthClickListener(this));
        }
        if (rimg_lv_item_classification_c!= null) {
            rimg_lv_item_classification_c.setOnClickListener(new ClassifyItemSixthClickListener(this));
        }
        if (rimg_lv_item_classification_d!= null) {
            rimg_lv_item_classification_d.setOnClickListener(new ClassifyItemSeventhClickListener(this));
        }
        if (btn_lv_item_classification_add!= null) {
            btn_lv_item_classification_add.setOnClickListener(new ClassifyAddClickListener(this));
        }
        {
            // The minus button is found only to attach its listener; no field keeps it.
            View view = hasViews.internalFindViewById(R.id.btn_lv_item_classification_minus);
            if (view!= null) {
                view.setOnClickListener(new ClassifyMinusClickListener(this));
            }
        }
        {
            // The count view is looked up again only to attach the text watcher, which is built
            // with this row.
            TextView textView = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_nums));
            if (textView!= null) {
                textView.addTextChangedListener(new ClassifyNumsTextWatcher(this));
            }
        }
        // Called last so initViews can use the head image and count fields assigned above.
        initViews();
    }

}
