/*
 * Wires OrdersDetailFragment into the Android lifecycle. onCreate reads the "oid" argument into
 * orderId and creates both loaders, onCreateView supplies the root view, and onViewCreated fires
 * the notifier. That makes onViewChanged look up every widget from the root and attach the pay
 * button's click. Pay dialogs are posted to the main looper with a delay and reach the base dialog
 * through callSuperShowPayDialog. Views are bound before onResume, which initData relies on.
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
import android.widget.TextView;

import com.jalsatix.fresh.presenter.OrderServiceFactory;
import com.jalsatix.fresh.presenter.PayRequestManagerImpl;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrdersDetailFragment_ extends OrdersDetailFragment implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private Handler handler_ = new Handler(Looper.getMainLooper());
    private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();

    /**
     * Registration goes to whichever notifier is current; onCreate installs notifier_ first, so
     * this fragment ends up on its own notifier.
     */
    private void initComponents_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments_();
        actionLoader = PayRequestManagerImpl.create(getActivity());
        orderLoader = OrderServiceFactory.create(getActivity());
    }

    /**
     * A missing bundle or "oid" key leaves orderId null, and onResume then closes the host
     * activity.
     */
    private void readArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("oid")) {
                orderId = args_.getString("oid");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return (rootView_ == null) ? null : rootView_.findViewById(id);
    }

    /**
     * Both initData and the pay button's retryPay land here. The posted work reaches the base
     * dialog through callSuperShowPayDialog, because calling showPayDialog again would only post
     * another delay.
     */
    @Override
    public void showPayDialog() {
        // shows the dialog on the main thread after a short delay
        handler_.postDelayed(new OrdersDetailLoadTask(this), 500);
    }

    // Lets the posted task run the base dialog.
    static void callSuperShowPayDialog(OrdersDetailFragment_ fragment) {
        fragment.superShowPayDialog();
    }

    /**
     * Calls the base method directly, skipping the delayed override above.
     */
    private void superShowPayDialog() {
        super.showPayDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so only this fragment's own
        // setup registers with notifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
        initComponents_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class wins; otherwise the order-detail layout is inflated without
        // attaching, since the framework adds the returned view itself.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fresh_fragment_order_detail, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    /**
     * The click is attached only when the button exists in the layout. refresh runs last, after
     * every field is assigned.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        payStyleText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_paystyle);
        orderTimeText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_ordertime);
        deliveryTimeText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_delivery_time);
        priceText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_price);
        contactText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_user);
        couponsText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_coupons);
        statusText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_status);
        productCountText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_products);
        orderIdText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_id);
        freightText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_freight);
        addressText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_take);
        costText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_cost);
        productsLayout = (LinearLayout) hasViews.internalFindViewById(R.id.ll_order_detail_products);
        deliveryText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_delivery);
        integralText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_integral);
        payButton = (Button) hasViews.internalFindViewById(R.id.btn_order_detail_pay);
        otherText = (TextView) hasViews.internalFindViewById(R.id.tv_order_detail_other);
        if (payButton != null) {
            payButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    retryPay();
                }

            });
        }
        refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notified after super, so rootView_ is already set and the lookups in onViewChanged find
        // their widgets.
        notifier_.notifyViewChanged(this);
    }

}
