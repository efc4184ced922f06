/*
 * Adds view binding to DetailInfoFragment. During onCreate the fragment registers with its own
 * notifier, which is swapped in only for the base onCreate. Once the view exists, onViewCreated
 * fires onViewChanged, which binds the web view, hooks up the back and cart buttons and shows the
 * description. Lookups go through internalFindViewById against the root kept from onCreateView and
 * cleared in onDestroyView.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the back and cart buttons and the web view, then shows the description.
 */
public final class DetailInfoFragment_
    extends DetailInfoFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        if (rootView_ == null) {
            return null;
        } else {
            return rootView_.findViewById(id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated here only when the base class supplies no view; false keeps it unattached.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.mall_fragment_detailinfo, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        webView = ((WebView) hasViews.internalFindViewById(R.id.wv));
        // A button missing from the layout is skipped rather than causing a failure.
        View backButton = hasViews.internalFindViewById(R.id.ib_left_bt);
        if (backButton!= null) {
            backButton.setOnClickListener(new DetailInfoClickListener1(this));
        }
        View cartButton = hasViews.internalFindViewById(R.id.bt_float);
        if (cartButton!= null) {
            cartButton.setOnClickListener(new DetailInfoOpenCartClickListener(this));
        }
        // Called last, with webView already assigned.
        showDetail();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after the base onViewCreated has run.
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
