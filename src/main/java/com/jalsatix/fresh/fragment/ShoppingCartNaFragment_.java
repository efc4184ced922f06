/*
 * Subclass of ShoppingCartNaFragment that fills its fields through the AndroidAnnotations view
 * API. onCreate makes the adapter and three pickers while this fragment's notifier is current.
 * onCreateView keeps the base root or else inflates fresh_fragment_shoppingcart_na. onViewCreated
 * fires onViewChanged, which looks up the widgets, wires the click handlers and the select-all
 * checkbox, then calls bindAdapters. Lookups go through the stored root, which onDestroyView
 * clears.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.commit451.adapterlayout.AdapterLinearLayout;
import com.jalsatix.webapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ShoppingCartNaFragment_ extends ShoppingCartNaFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Root view from onCreateView. It is null before that call and after onDestroyView.
     */
    private View contentView;
    /**
     * Current only during onCreate, so the registration in init_ attaches this fragment to it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Assigns the three pickers and the adapter that bindAdapters later dereferences. It runs
     * before super.onCreate, with getActivity() as the context.
     */
    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        addressModel = com.jalsatix.fresh.view.dialog.SimpleTakeTypePickerDialog.create(getActivity());
        productAdapter = com.jalsatix.fresh.adapter.ShoppingCartProductAdapterBuilder.create(getActivity());
        stockModel = com.jalsatix.fresh.view.dialog.SimpleTimePickerDialog.create(getActivity());
        settlementModel = com.jalsatix.fresh.view.dialog.SimplePayTypePickerDialog.create(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int resourceId) {
        // Before onCreateView or after onDestroyView, lookups return null instead of throwing.
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(resourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier and keeps the old one to restore after init_ and the
        // base onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the old notifier back stops later registrations from other components landing on
        // this fragment's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the base class returns no view. It is not attached to
        // the container.
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fresh_fragment_shoppingcart_na, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call, so no lookup can reach the destroyed hierarchy.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Casts assume the layout's widget types. A missing id leaves its field null.
        addressNameText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_address_name));
        selectedAddressLayout = ((AutoRelativeLayout) hasViews.internalFindViewById(R.id.arl_shoppingcart_address_selected));
        takeStyleText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_takestyle));
        preferentialText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_settlement_preferential));
        takeTimeText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_taketime));
        payStyleText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_paystyle));
        totalText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_settlement_totle));
        productsLayout = ((AdapterLinearLayout) hasViews.internalFindViewById(R.id.al_shoppingcart_products));
        addressText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_address_address));
        addressPhoneText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_address_phone));
        addressUnselectedText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_address_unselect));
        // Click-only views stay in locals, and each handler is set only when its id is found.
        View view_arl_shoppingcart_taketime = hasViews.internalFindViewById(R.id.arl_shoppingcart_taketime);
        if (view_arl_shoppingcart_taketime!= null) {
            view_arl_shoppingcart_taketime.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNaFragment_.this.openTimeSelect();
                }
            });
        }
        View view_arl_shoppingcart_address = hasViews.internalFindViewById(R.id.arl_shoppingcart_address);
        if (view_arl_shoppingcart_address!= null) {
            view_arl_shoppingcart_address.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNaFragment_.this.openAddressSelect();
                }
            });
        }
        // Taps on all_shoppingcart_settlement go to SelectAll, separately from the checkbox
        // listener below.
        View view_all_shoppingcart_settlement = hasViews.internalFindViewById(R.id.all_shoppingcart_settlement);
        if (view_all_shoppingcart_settlement!= null) {
            view_all_shoppingcart_settlement.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNaFragment_.this.SelectAll();
                }
            });
        }
        View view_arl_shoppingcart_paystyle = hasViews.internalFindViewById(R.id.arl_shoppingcart_paystyle);
        if (view_arl_shoppingcart_paystyle!= null) {
            view_arl_shoppingcart_paystyle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNaFragment_.this.openPayTypeSelect();
                }
            });
        }
        View view_arl_shoppingcart_takestyle = hasViews.internalFindViewById(R.id.arl_shoppingcart_takestyle);
        if (view_arl_shoppingcart_takestyle!= null) {
            view_arl_shoppingcart_takestyle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNaFragment_.this.openTakeStyleSelect();
                }
            });
        }
        // Its change listener passes the new state to onCheckCartAll. It fires for user taps and
        // also for setChecked calls made from code.
        CompoundButton view_cb_shoppingcart_settlement_allin = (CompoundButton) hasViews.internalFindViewById(R.id.cb_shoppingcart_settlement_allin);
        if (view_cb_shoppingcart_settlement_allin!= null) {
            view_cb_shoppingcart_settlement_allin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ShoppingCartNaFragment_.this.onCheckCartAll(isChecked);
                }
            });
        }
        // Must follow the lookups above, because bindAdapters dereferences productsLayout and the
        // pickers.
        bindAdapters();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup and calls onViewChanged with this fragment as the view source.
        viewNotifier.notifyViewChanged(this);
    }
}
