/*
 * Binds the web payment fragment. Before the base onCreate runs, onCreate reads the PayId and
 * OrderId arguments and sets the shared HTTP helper. onCreateView inflates mall_fragment_webpay if
 * the base class returns no view. Once the view exists, onViewChanged binds the tip text and the
 * web view, then starts the payment. hideTip is overridden so the base hideTip runs 1.5 seconds
 * after each call, on the main thread.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebPayFragment_
    extends WebPayFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier aaHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed base hideTip runs on the UI thread whichever thread
     * calls hideTip.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        requester = SharedHttpHelper.getInstance(getActivity());
    }

    private void readArguments() {
        Bundle args = getArguments();
        // With no arguments, or without a key, payId and orderId keep the values the base class
        // gives them.
        if (args!= null) {
            if (args.containsKey("PayId")) {
                payId = (args.getString("PayId"));
            }
            if (args.containsKey("OrderId")) {
                orderId = (args.getString("OrderId"));
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void hideTip() {

        // Each call schedules its own run 1500 ms later; nothing here cancels pending runs, so
        // repeated calls lead to repeated base hideTip calls.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WebPayFragment_.super.hideTip();
            }
        }, 1500L);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap limits the registration in init_ to this fragment's notifier; the
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(aaHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.mall_fragment_webpay, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The view is cleared before super.onDestroyView, so internalFindViewById returns null
        // afterwards.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tipView = ((TextView) hasViews.internalFindViewById(R.id.wv_res));
        webView = ((WebView) hasViews.internalFindViewById(R.id.wv));
        // startPayment is called only after tipView and webView are assigned; either stays null if
        // its id is absent from the layout.
        startPayment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        aaHelper.notifyViewChanged(this);
    }

}
