/*
 * Subclass of ShoppingCartSubmitFragment wired through the AndroidAnnotations view API. During
 * onCreate, init_ registers with this fragment's notifier and reads order from the "data"
 * argument. onCreateView keeps the base root or else inflates fresh_fragment_shoppingcart_submit.
 * onViewCreated fires onViewChanged, which finds the three text views, wires two buttons and then
 * calls bindOrderInfo.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsatix.fresh.rpc.load.entity.ReOrderSubmitOrderPo;
import com.jalsatix.webapp.R;

public final class ShoppingCartSubmitFragment_ extends ShoppingCartSubmitFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Root view from onCreateView. It is null before that call and after onDestroyView.
     */
    private View contentView;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        // Reads order before super.onCreate, so it is set before any view work begins.
        readArguments();
    }

    @Override
    public <T extends View> T internalFindViewById(int resourceId) {
        // Returns null when no view exists.
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(resourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewNotifier current for init_ and then restores the previous notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only when the base class returned no view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fresh_fragment_shoppingcart_submit, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown so lookups then return null.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Casts assume the layout's widget types. A missing id leaves its field null.
        moneyText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_submit_ordermoney));
        orderSnText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_submit_order));
        takeTimeText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_submit_taketime));
        View view_btn_shoppingcart_submit_gogo = hasViews.internalFindViewById(R.id.btn_shoppingcart_submit_gogo);
        if (view_btn_shoppingcart_submit_gogo!= null) {
            view_btn_shoppingcart_submit_gogo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartSubmitFragment_.this.goToClassify();
                }
            });
        }
        View view_btn_shoppingcart_submit_order = hasViews.internalFindViewById(R.id.btn_shoppingcart_submit_order);
        if (view_btn_shoppingcart_submit_order!= null) {
            view_btn_shoppingcart_submit_order.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartSubmitFragment_.this.openOrderDetail();
                }
            });
        }
        // Runs only after all three text views are assigned, because bindOrderInfo writes into
        // them and reads order.
        bindOrderInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    /**
     * Returns a new ShoppingCartSubmitFragmentBuilder on each call.
     */
    public static ShoppingCartSubmitFragmentBuilder builder() {
        return new ShoppingCartSubmitFragmentBuilder();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        // With no arguments, or no "data" key, order keeps its earlier value, which is null on a
        // fresh fragment.
        if (args_!= null) {
            if (args_.containsKey("data")) {
                // The cast assumes "data" holds a ReOrderSubmitOrderPo; any other serializable
                // type throws ClassCastException.
                order = ((ReOrderSubmitOrderPo) args_.getSerializable("data"));
            }
        }
    }
}
