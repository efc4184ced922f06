/*
 * Creates RegisterFragment's presenter and binds its six views and their listeners. In onCreate,
 * init_ registers for view callbacks and creates the UserManagerImpl presenter before any view
 * exists. After onViewCreated, the notifier calls onViewChanged. It looks up the fields, hooks the
 * code, agreement-text, register and checkbox handlers, and calls initCountdown last. rootView_
 * holds the inflated layout from onCreateView until onDestroyView.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.jalsatix.fresh.presenter.UserManagerImpl;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterFragment_
    extends RegisterFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs inside onCreate, after the fragment is attached, so getActivity() already has an
        // activity to give the presenter.
        presenter = UserManagerImpl.create(getActivity());
    }

    public static RegisterFragmentBuilder builder() {
        return new RegisterFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return ((rootView_ == null) ?(null):rootView_.findViewById(i));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so the registration in init_ goes to this instance's
        // notifier, then the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if it supplies one. Otherwise the register layout is inflated
        // without attaching it to the container.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fresh_fragment_register, container, false);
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
        phoneField = ((EditText) hasViews.internalFindViewById(R.id.et_register_phonenumber));
        registerButton = ((Button) hasViews.internalFindViewById(R.id.btn_register_register));
        agreementCheckBox = ((CheckBox) hasViews.internalFindViewById(R.id.cb_register_agreement));
        vcodeButton = ((Button) hasViews.internalFindViewById(R.id.btn_register_vcode));
        vcodeField = ((EditText) hasViews.internalFindViewById(R.id.et_register_vcode));
        passwordField = ((EditText) hasViews.internalFindViewById(R.id.et_register_password));
        // Each listener is attached only when its view exists in the layout.
        if (vcodeButton != null) {
            vcodeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onVerifyCodeClick();
                }
            });
        }
        {
            // The agreement text has no field, so its click listener is wired straight onto the
            // looked-up view.
            View view = hasViews.internalFindViewById(R.id.tv_register_agreement);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onAgreementClick();
                    }
                });
            }
        }
        if (registerButton != null) {
            registerButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onRegisterClick();
                }
            });
        }
        // Set before initCountdown, so the setChecked(true) there already goes through
        // setRegisterButtonEnabled.
        if (agreementCheckBox != null) {
            agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    setRegisterButtonEnabled(isChecked);
                }
            });
        }
        // Runs last so that agreementCheckBox is bound and its listener set before the timer is
        // built and the box checked.
        initCountdown();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after rootView_ is set, so internalFindViewById can find the
        // child views.
        viewChangedNotifier.notifyViewChanged(this);
    }

    private View rootView_;

}
