/*
 * Builds an IndexLvFruitView from the mall_lv_pro_pic layout and wires its children through
 * androidannotations view-changed callbacks. build runs the constructor, which registers this view
 * on its own notifier. It then calls onFinishInflate, which inflates the layout once and notifies
 * that listener. onViewChanged then finds the three images and the name and attaches click
 * listeners, so bind on the base class works only after this sequence.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.webapp.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IndexLvFruitView_ extends IndexLvFruitView implements HasViews, OnViewChangedListener {

    /**
     * Keeps a repeated onFinishInflate call from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public IndexLvFruitView_(Context context) {
        super(context);
        init_();
    }

    public static IndexLvFruitView build(Context context) {
        IndexLvFruitView_ instance = new IndexLvFruitView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // This instance's notifier is swapped in only while registering, so the listener lands on
        // it, and the notifier that was current before is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.mall_lv_pro_pic, this);
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        left_right_top = ((RecycleImageView) hasViews.internalFindViewById(R.id.left_right_top));
        left_right_bottom = ((RecycleImageView) hasViews.internalFindViewById(R.id.left_right_bottom));
        left_pic = ((RecycleImageView) hasViews.internalFindViewById(R.id.left_pic));
        pro_name = ((TextView) hasViews.internalFindViewById(R.id.pro_name));
        // A missing id leaves the field null, and no listener is attached to it.
        if (left_right_top != null) {
            left_right_top.setOnClickListener(new LeftRightTopClickListener(this));
        }
        if (left_right_bottom != null) {
            left_right_bottom.setOnClickListener(new LeftRightBottomClickListener(this));
        }
        if (left_pic != null) {
            left_pic.setOnClickListener(new LeftPicClickListener(this));
        }
    }

}
