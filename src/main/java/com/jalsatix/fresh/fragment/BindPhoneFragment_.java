/*
 * Supplies BindPhoneFragment with its HTTP helper, its layout and its view bindings. onCreate
 * registers this fragment with a private notifier while assigning rpcClient. onViewCreated fires
 * that notifier, and onViewChanged then assigns the two inputs and the code button, attaches the
 * get-code and bind listeners, and creates the countdown timer.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BindPhoneFragment_ extends BindPhoneFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier injectionHolder_ = new OnViewChangedNotifier();

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The helper comes from SharedHttpHelper.getInstance, and both requests in the base class
        // go through it.
        rpcClient = SharedHttpHelper.getInstance(getActivity());
    }

    public static BindPhoneFragmentBuilder newInstance() {
        return new BindPhoneFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The displaced notifier is reinstated after super.onCreate, so this fragment registers
        // only with injectionHolder_.
        OnViewChangedNotifier previousComponentHolder = OnViewChangedNotifier.replaceNotifier(injectionHolder_);
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousComponentHolder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bind-phone layout is inflated only when the base class returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            //noinspection ConstantConditions
            rootView = inflater.inflate(R.layout.fresh_fragment_bind_phone, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so that lookups after teardown return null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        phoneInput = ((EditText) hasViews.internalFindViewById(R.id.et_bind_phone_phonenumber));
        codeInput = ((EditText) hasViews.internalFindViewById(R.id.et_bind_phone_message));
        // Kept as a field because the getValidCode reply handler re-enables it and resets its
        // label.
        btn_bind_phone_message = ((Button) hasViews.internalFindViewById(R.id.btn_bind_phone_message));
        if (btn_bind_phone_message != null) {
            btn_bind_phone_message.setOnClickListener(new BindPhoneGetCodeListener(this));
        }
        {
            // The bind button is only given a listener, so a local variable is enough.
            View view = hasViews.internalFindViewById(R.id.btn_bind_phone_bind);
            if (view != null) {
                view.setOnClickListener(new BindPhoneConfirmListener(this));
            }
        }
        // A fresh timer is created each time the views are bound, after the button lookup above.
        createCountDownTimer();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is already set here, so the lookups in onViewChanged find the new widgets.
        injectionHolder_.notifyViewChanged(((HasViews) this));
    }

}
