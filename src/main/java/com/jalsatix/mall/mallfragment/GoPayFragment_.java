/*
 * Subclass that wires GoPayFragment to its layout and arguments. During onCreate it registers for
 * view changes, copies OrderId from the arguments and sets the shared HTTP helper. Once the view
 * exists, onViewChanged binds the list and calls initList, which sends the pay-info request.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoPayFragment_
    extends GoPayFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();
    private View rootView_;

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    public static GoPayFragmentBuilder builder() {
        return new GoPayFragmentBuilder();
    }

    // reads the order id passed in the fragment arguments
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or without the OrderId key, orderId keeps its previous value, which
        // is null for a new instance.
        if (args_!= null) {
            if (args_.containsKey("OrderId")) {
                orderId = args_.getString("OrderId");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration inside init_ reaches viewNotifier_ only because it is installed as the
        // current notifier here. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier oldNotifier_ = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldNotifier_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.mall_fragment_gopay, container, false);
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
        channelList = ((ListView) hasViews.internalFindViewById(R.id.lv_pay));
        // Runs each time the view is created, so a fragment whose view was destroyed and rebuilt
        // sends the pay-info request again.
        initList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier_.notifyViewChanged(this);
    }

}
