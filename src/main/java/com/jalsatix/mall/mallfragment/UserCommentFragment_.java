/*
 * Subclass of UserCommentFragment that takes its request helper from SharedHttpHelper during
 * onCreate. It inflates mall_fragment_comment when the parent gives no view. Once the view exists,
 * it binds the list, cart button and title, wires the back and cart clicks, and then calls
 * initList. The notifier swap in onCreate registers the fragment so that onViewCreated can trigger
 * that binding.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserCommentFragment_
    extends UserCommentFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The helper is set before super.onCreate, so it is ready long before initList can call
        // loadComments.
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView_ == null) {
            return null;
        } else {
            // Returns null when no root view is held, which onViewChanged relies on through its
            // null checks.
            return rootView_.findViewById(id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The notifier that was current before onCreate is restored here.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // attachToRoot is false because the fragment manager attaches the returned view.
            rootView_ = inflater.inflate(R.layout.mall_fragment_comment, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // The root is dropped before the parent's teardown, so later lookups return null.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // initList uses commentListView, titleText and cartButton without null checks, so the
        // layout must contain all three ids.
        commentListView = ((XListView) hasViews.internalFindViewById(R.id.lv_comment));
        cartButton = ((ActionBadgeButton) hasViews.internalFindViewById(R.id.bt_float));
        titleText = ((TextView) hasViews.internalFindViewById(R.id.mall_tv_center_title));
        View view = hasViews.internalFindViewById(R.id.ib_left_bt);
        if (view!= null) {
            // The back listener receives this fragment; what it calls is decided inside that
            // listener class.
            view.setOnClickListener(new UserCommentClickListener(this));
        }
        if (cartButton!= null) {
            cartButton.setOnClickListener(new UserCommentRefreshListener(this));
        }
        // initList runs on every view creation, so recreating the view clears the list and, with
        // the "usercom" tag, reloads page 1.
        initList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged after the super call, so the view hierarchy is complete when
        // initList runs.
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
