/*
 * Subclass of ShoppingCartFragment that sets itself up through the AndroidAnnotations view API.
 * onCreate creates the three picker dialogs and three services while this fragment's own notifier
 * is current. onCreateView keeps the root view. onViewCreated then fires the notifier, so
 * onViewChanged looks up the widgets, attaches click handlers and calls bindPickerListeners.
 * Lookups go through the stored root, which onDestroyView clears, so between views they return
 * null. showAddress is put off by 500 ms on the main looper before the base version runs.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.webapp.R;

public final class ShoppingCartFragment_ extends ShoppingCartFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Root view from onCreateView. It is null before that call and after onDestroyView, which is
     * what makes internalFindViewById return null at those times.
     */
    private View contentView;
    /**
     * Made the current notifier during onCreate, so the registration in init_ lands here. Its
     * notifyViewChanged later calls onViewChanged on this fragment.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed showAddress always runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs inside onCreate before the base onCreate, so the dialogs and services exist by the time
     * the base class starts. Each one is created with getActivity() as its context.
     */
    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current. onCreate has just swapped in viewNotifier,
        // so this adds the fragment to its own notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        deliveryPicker = com.jalsatix.fresh.view.dialog.SimpleTakeTypePickerDialog.create(getActivity());
        timeSlotPicker = com.jalsatix.fresh.view.dialog.SimpleTimePickerDialog.create(getActivity());
        payMethodPicker = com.jalsatix.fresh.view.dialog.SimplePayTypePickerDialog.create(getActivity());
        cartCheckService = com.jalsatix.fresh.presenter.ShoppingCartManagerImpl.create(getActivity());
        locationService = com.jalsatix.fresh.presenter.AddressLocationRepoImpl.create(getActivity());
        commodityDetailService = com.jalsatix.fresh.presenter.ActivityProductServiceFactory.create(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int resourceId) {
        // Guards lookups made before onCreateView or after onDestroyView; they get null rather
        // than an exception.
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(resourceId);
    }

    @Override
    public void showAddress() {
        // Posts the work instead of running it, so the caller returns at once. The base
        // showAddress runs at least 500 ms later on the main thread.
        handler.postDelayed(new ShoppingCartFragmentRefreshRunnable(this), 500);
    }

    // Lets the posted task run the base showAddress.
    static void callSuperShowAddress(ShoppingCartFragment_ fragment) {
        fragment.superShowAddress();
    }

    /**
     * Calls super directly. Going through fragment.showAddress() would hit the override above and
     * post again on every run.
     */
    private void superShowAddress() {
        super.showAddress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier and keeps the previous one so it can be put back.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // init_ must run while viewNotifier is current and before super.onCreate. That way the
        // registration and the created objects are in place for the base class.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier, so later registrations by other components do not land in
        // this fragment's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null root from the base class is kept. Only a null result falls back to inflating
        // fresh_fragment_shoppingcart, unattached to the container.
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fresh_fragment_shoppingcart, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call, so later lookups return null instead of views from the
        // destroyed hierarchy.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Each cast assumes the layout holds that widget type. An id absent from the layout leaves
        // its field null.
        deliveryTypeView = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_delivery));
        addressInfoLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_shopping_address));
        productListLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_shopping_products));
        phoneView = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_phonenumber));
        contactsView = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_name));
        takeTimeView = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_taketime));
        payTypeView = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_pay));
        addressView = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_address));
        addressEmptyLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_shopping_get_address));
        totalCountView = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_nums));
        settleButton = ((Button) hasViews.internalFindViewById(R.id.btn_shoppingcart_settlement));
        totalPriceView = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_price));
        // Views used only as click targets stay in locals. Each listener is attached only when its
        // id is found.
        View view_rl_shoppingcart_taketime = hasViews.internalFindViewById(R.id.rl_shoppingcart_taketime);
        if (view_rl_shoppingcart_taketime!= null) {
            view_rl_shoppingcart_taketime.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartFragment_.this.showTimePicker();
                }
            });
        }
        // The filled address block and the empty-address placeholder further down both open the
        // same address picker.
        if (addressInfoLayout!= null) {
            addressInfoLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartFragment_.this.openAddressPicker();
                }
            });
        }
        View view_rl_shoppingcart_pay = hasViews.internalFindViewById(R.id.rl_shoppingcart_pay);
        if (view_rl_shoppingcart_pay!= null) {
            view_rl_shoppingcart_pay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartFragment_.this.showPayPicker();
                }
            });
        }
        if (settleButton!= null) {
            settleButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartFragment_.this.prepareSettlement();
                }
            });
        }
        if (addressEmptyLayout!= null) {
            addressEmptyLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartFragment_.this.openAddressPicker();
                }
            });
        }
        View view_rl_shoppingcart_delivery = hasViews.internalFindViewById(R.id.rl_shoppingcart_delivery);
        if (view_rl_shoppingcart_delivery!= null) {
            view_rl_shoppingcart_delivery.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartFragment_.this.showDeliveryPicker();
                }
            });
        }
        // Runs after all fields and click handlers are set.
        bindPickerListeners();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup and triggers onViewChanged, with this fragment as the view
        // source.
        viewNotifier.notifyViewChanged(this);
    }
}
