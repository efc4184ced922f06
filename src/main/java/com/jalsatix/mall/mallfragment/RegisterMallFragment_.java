/*
 * Extends RegisterMallFragment to supply its HTTP helper and to bind its views and click listeners
 * across the fragment lifecycle. onCreate injects requestHelper while this fragment's notifier is
 * current, and onCreateView keeps the root view. onViewCreated then triggers onViewChanged, which
 * looks up seven views and attaches a listener to each of the four clickable ones that exist. It
 * ends by calling initViews.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterMallFragment_
    extends RegisterMallFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier contextHolder = new OnViewChangedNotifier();
    private View rootView;

    public RegisterMallFragment_() {
    }

    private void injectDependencies(Bundle bundle) {
        // Registering while contextHolder is the current notifier is what lets notifyViewChanged
        // in onViewCreated reach onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    public <T extends View> T internalFindViewById(int i) {
        View view;
        // Outside the span from onCreateView to onDestroyView there is no root view, so lookups
        // return null. The cast is unchecked, so a view of the wrong type fails at the caller's
        // assignment.
        if (rootView == null) {
            view = null;
        } else {
            view = rootView.findViewById(i);
        }
        return (T) view;
    }

    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier componentholder = OnViewChangedNotifier.replaceNotifier(contextHolder);
        injectDependencies(bundle);
        super.onCreate(bundle);
        // Restores the prior notifier so registrations made elsewhere are not captured by this
        // fragment's holder.
        OnViewChangedNotifier.replaceNotifier(componentholder);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null) {
            // Inflated only when the superclass returned no view.
            rootView = layoutinflater.inflate(R.layout.mall_fragment_userregister, viewgroup, false);
        }
        return rootView;
    }

    public void onDestroyView() {
        // Cleared before super so later lookups cannot reach views of the destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasviews) {
        registerButton = (Button)hasviews.internalFindViewById(R.id.bt_rg);
        passwordEdit = (EditText)hasviews.internalFindViewById(R.id.rg_pwd);
        agreementText = (TextView)hasviews.internalFindViewById(R.id.tv_cs);
        phoneEdit = (EditText)hasviews.internalFindViewById(R.id.rg_num);
        codeEdit = (EditText)hasviews.internalFindViewById(R.id.rg_code);
        getCodeButton = (Button)hasviews.internalFindViewById(R.id.bt_code);
        memberText = (TextView)hasviews.internalFindViewById(R.id.tv_css);
        // Listeners are attached only to views present in the layout; the fields themselves may
        // still be null.
        if (agreementText != null) {
            agreementText.setOnClickListener(new RegisterFirstClickListener(this));
        }
        if (registerButton != null) {
            registerButton.setOnClickListener(new RegisterSecondClickListener(this));
        }
        if (memberText != null) {
            memberText.setOnClickListener(new RegisterThirdClickListener(this));
        }
        if (getCodeButton != null) {
            getCodeButton.setOnClickListener(new RegisterFourthClickListener(this));
        }
        // Called last because initViews reads agreementText and memberText, which must already be
        // bound.
        initViews();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        contextHolder.notifyViewChanged(this);
    }
}
