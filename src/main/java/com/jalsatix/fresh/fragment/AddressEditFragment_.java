/*
 * Wires AddressEditFragment to its layout and collaborators. With its own notifier active,
 * onCreate registers for view changes, reads the "data" argument into address, and creates the
 * area repository, picker dialog and user manager from the activity. After onCreateView inflates
 * fresh_fragment_address_edit, onViewCreated triggers onViewChanged. That method binds the six
 * input views, attaches click listeners to the district row and the default button, and then calls
 * fillFields.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatix.fresh.presenter.AreaRepoImpl;
import com.jalsatix.fresh.presenter.UserManagerImpl;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.fresh.view.dialog.SimpleProvincePickerDialog;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressEditFragment_
    extends AddressEditFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are restored before the superclass onCreate runs, so address is already set
        // for every later lifecycle step.
        restoreArguments();
        areaRequestService = AreaRepoImpl.create(getActivity());
        areaPickerDialog = SimpleProvincePickerDialog.create(getActivity());
        usersAddressService = UserManagerImpl.create(getActivity());
    }

    public static AddressEditFragmentBuilder builder() {
        return new AddressEditFragmentBuilder();
    }

    private void restoreArguments() {
        Bundle args = getArguments();
        // Without arguments or a "data" key, address keeps its current value, which is null on a
        // new instance; fillFields needs it set.
        if (args!= null) {
            if (args.containsKey("data")) {
                address = ((ReUsersAddressListPo) args.getSerializable("data"));
            }
        }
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
        // Making this fragment's notifier current first makes the static registration in
        // initAnnotations target it; restoring the previous one afterwards keeps other
        // registrations off it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated without attaching to container; the returned view is added by the fragment
            // manager.
            rootView = inflater.inflate(R.layout.fresh_fragment_address_edit, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        phoneEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_phonenumber));
        detailAddressEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_address_detailed));
        contactEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_contact));
        houseNoEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_houseno));
        addressEdit = ((EditText) hasViews.internalFindViewById(R.id.et_address_add_address));
        districtText = ((TextView) hasViews.internalFindViewById(R.id.tv_address_add_downtown));
        {
            View view = hasViews.internalFindViewById(R.id.rl_address_add_downtown);
            // Each listener is attached only if the layout contains that view, so a missing id is
            // skipped rather than dereferenced.
            if (view!= null) {
                view.setOnClickListener(new AddressEditFirstClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_address_edit_default);
            if (view!= null) {
                view.setOnClickListener(new AddressEditThirdClickListener(this));
            }
        }
        // Called last so every field it writes to is already bound.
        fillFields();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on every view creation, so the fields are refilled from address
        // whenever the view is rebuilt.
        viewChangedNotifier.notifyViewChanged(this);
    }

}
