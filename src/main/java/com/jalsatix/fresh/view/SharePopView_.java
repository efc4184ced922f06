/*
 * Inflates fresh_view_pop_share into a SharePopView and attaches its three button listeners. The
 * constructor registers this object on a private notifier. onFinishInflate inflates once and
 * notifies. onViewChanged gives the cancel, friends and wx views click listeners holding this
 * view, skipping any id missing from the layout. No view fields are kept.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharePopView_
    extends SharePopView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice when onFinishInflate is called by build and again
     * later.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SharePopView_(Context context)
    {
        super(context);
        init_();
    }

    public static SharePopView build(Context context)
    {
        SharePopView_ sharepopview = new SharePopView_(context);
        // Without this call, a view created in code would have no children and no listeners.
        sharepopview.onFinishInflate();
        return sharepopview;
    }

    private void init_()
    {
        // Registration targets the current static notifier, so this instance's notifier is made
        // current for that call only and the old one restored.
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
            inflate(getContext(), R.layout.fresh_view_pop_share, this);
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
        View view = hasviews.internalFindViewById(R.id.btn_pop_share_cannel);
        if (view != null)
        {
            view.setOnClickListener(new SharePopCancelClickListener(this));
        }
        View view1 = hasviews.internalFindViewById(R.id.btn_pop_share_friends);
        if (view1 != null)
        {
            view1.setOnClickListener(new SharePopFriendsClickListener(this));
        }
        View view2 = hasviews.internalFindViewById(R.id.btn_pop_share_wx);
        if (view2 != null)
        {
            view2.setOnClickListener(new SharePopWxClickListener(this));
        }
    }
}
