/*
 * Binds the password recovery fragment to its user service, input fields and buttons. onCreate
 * creates userService while this instance's notifier is current, so this fragment is registered as
 * its listener. After the view is created, onViewChanged assigns the phone, code and password
 * fields and two buttons, attaches four listeners, and then calls createTimer. rootView is the
 * only state the lookups share; it is null before onCreateView and after onDestroyView.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.jalsatix.fresh.presenter.UserManagerImpl;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForgetFragment_ extends ForgetFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Holds the listener registered in initServices until onViewCreated fires it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void initServices(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate runs, so it is available from the superclass onCreate onward.
        userService = UserManagerImpl.create(getActivity());
    }

    public static ForgetFragmentBuilder builder() {
        return new ForgetFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when there is no root view, which every binding step below checks for.
        return (rootView == null? null : rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps injector in so the registration in initServices goes to it, then restores the old
        // notifier after super.onCreate.
        OnViewChangedNotifier previousTracker = OnViewChangedNotifier.replaceNotifier(injector);
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousTracker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Recovery layout, used only when the superclass returns no view; false leaves
            // attaching to the fragment manager.
            rootView = inflater.inflate(R.layout.fresh_fragment_forget, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the destroyed hierarchy is no longer reachable through lookups.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each of these five fields stays null if its id is missing from the layout.
        phoneEdit = ((EditText) hasViews.internalFindViewById(R.id.et_register_phonenumber));
        vcodeEdit = ((EditText) hasViews.internalFindViewById(R.id.et_register_vcode));
        vcodeButton = ((Button) hasViews.internalFindViewById(R.id.btn_register_vcode));
        passwordEdit = ((EditText) hasViews.internalFindViewById(R.id.et_register_password));
        registerButton = ((Button) hasViews.internalFindViewById(R.id.btn_register_register));
        {
            // The text view is looked up only to attach the submit listener; it is not kept in a
            // field.
            View view = hasViews.internalFindViewById(R.id.tv_register_agreement);
            if (view!= null) {
                view.setOnClickListener(new ForgetFragmentSubmitClickListener(this));
            }
        }
        {
            if (vcodeButton!= null) {
                // Tapping the code button runs the next-step listener, and the register button
                // below runs the confirm listener.
                vcodeButton.setOnClickListener(new ForgetFragmentNextClickListener(this));
            }
        }
        {
            if (registerButton!= null) {
                registerButton.setOnClickListener(new ForgetFragmentConfirmClickListener(this));
            }
        }
        {
            // The view found here is cast to CompoundButton, so this id must belong to a checkable
            // widget or the cast throws.
            View view = hasViews.internalFindViewById(R.id.cb_register_agreement);
            if (view!= null) {
                ((CompoundButton) view).setOnCheckedChangeListener(new ForgetFragmentCheckedChangeListener(this));
            }
        }
        // Called last, after every field and listener above is in place.
        createTimer();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow onCreateView so rootView is set before the bindings run.
        injector.notifyViewChanged(this);
    }

}
