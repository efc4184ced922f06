/*
 * Supplies AddressSaveFragment with its services, its layout and its view bindings. onCreate
 * installs a private notifier, registers this fragment with it, builds the five collaborators from
 * the activity, and then restores the previous notifier. onCreateView keeps the root view, which
 * backs internalFindViewById until onDestroyView clears it. onViewCreated fires the notifier, and
 * onViewChanged then assigns the form fields, attaches the two click listeners and finally calls
 * setListeners.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatix.fresh.presenter.AddressLocationRepoImpl;
import com.jalsatix.fresh.presenter.AreaRepoImpl;
import com.jalsatix.fresh.presenter.LocationServiceFactory;
import com.jalsatix.fresh.presenter.UserManagerImpl;
import com.jalsatix.fresh.view.dialog.SimpleProvincePickerDialog;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressSaveFragment_ extends AddressSaveFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    /**
     * Collects the listeners registered while onCreate has this notifier installed; onViewCreated
     * fires it once the view exists.
     */
    private final OnViewChangedNotifier injectionHolder_ = new OnViewChangedNotifier();

    private void initInjections(Bundle savedInstanceState) {
        // Registers with whichever notifier is currently installed, so this must run between the
        // two replaceNotifier calls in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each collaborator is built from the host activity, so getActivity must be non-null here,
        // as it is during onCreate.
        addressLocationService = LocationServiceFactory.create(getActivity());
        addressLocationHelper = AddressLocationRepoImpl.create(getActivity());
        areaRequestService = AreaRepoImpl.create(getActivity());
        areaPickerDialog = SimpleProvincePickerDialog.create(getActivity());
        usersAddressService = UserManagerImpl.create(getActivity());
    }

    public static AddressSaveFragmentBuilder newInstance() {
        return new AddressSaveFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView, a lookup yields null instead of throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier it displaced, which is reinstated after
        // super.onCreate so that registrations cannot leak into other components.
        OnViewChangedNotifier previousComponentHolder = OnViewChangedNotifier.replaceNotifier(injectionHolder_);
        initInjections(savedInstanceState);
        // Runs after the injections, so the base class already sees its services assigned.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousComponentHolder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own view; the address form layout is inflated only when it
        // returns null, with attachToRoot false because the fragment manager attaches it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            //noinspection ConstantConditions
            rootView = inflater.inflate(R.layout.fresh_fragment_address_add, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown so that later lookups return null and the old view
        // hierarchy is not held.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the widget type in the layout; an id missing from the layout leaves
        // its field null.
        houseNoEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_houseno));
        phoneEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_phonenumber));
        addressEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_address));
        contactEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_contact));
        districtText = ((TextView) hasViews.internalFindViewById(R.id.tv_address_add_downtown));
        detailAddressEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_address_detailed));
        {
            View view = hasViews.internalFindViewById(R.id.btn_address_add_userlocal);
            // The null check lets a layout without this button skip the listener instead of
            // crashing.
            if (view != null) {
                view.setOnClickListener(new AddressSaveHandleClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.rl_address_add_downtown);
            if (view != null) {
                view.setOnClickListener(new AddressSaveCancelClickListener(this));
            }
        }
        // Called last so that setListeners can rely on every field assigned above.
        setListeners();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after rootView is set, so each internalFindViewById call
        // resolves against the new view.
        injectionHolder_.notifyViewChanged(((HasViews) this));
    }

}
