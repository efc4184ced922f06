/*
 * Adds view binding, argument loading and collaborator set-up to the order detail fragment.
 * onCreate reads the "oid" argument and creates both loaders before the base onCreate runs.
 * onCreateView keeps the root view. onViewCreated then leads to onViewChanged, which assigns the
 * order widgets, attaches the pay click listener and calls refresh. showPayDialog is delayed by
 * 500 ms on the main looper, and only then does the base implementation run.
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

import com.jalsatix.fresh.presenter.OrderServiceFactory;
import com.jalsatix.fresh.presenter.PayRequestManagerImpl;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrdersDetailNewFragment_
    extends OrdersDetailNewFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed pay dialog work is queued on the UI thread
     * whichever thread calls showPayDialog.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root view, so lookups return
        // null instead of throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void showPayDialog() {
        // Each call posts its own new task, so two quick calls queue two tasks rather than one.
        handler.postDelayed(new OrdersDetailNewLoadTask(this), 500);
    }

    // Lets the delayed task run the base implementation.
    static void callSuperShowPayDialog(OrdersDetailNewFragment_ fragment) {
        fragment.superShowPayDialog();
    }

    /**
     * This private bridge is needed because the static helper cannot call super itself. Calling
     * showPayDialog here instead would just post another delayed task.
     */
    private void superShowPayDialog() {
        super.showPayDialog();
    }

    public static OrdersDetailNewFragmentBuilder build() {
        return new OrdersDetailNewFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaces. Our notifier is installed so that
        // registerOnViewChangedListener in initAnnotations attaches this fragment to it, and the
        // previous one is put back afterwards. initAnnotations runs first, so orderId and both
        // loaders are already set when the base onCreate runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
        actionLoader = PayRequestManagerImpl.create(getActivity());
        orderLoader = OrderServiceFactory.create(getActivity());
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            {
                // When the bundle is null or lacks "oid", orderId keeps whatever value it already
                // had.
                if (args.containsKey("oid")) {
                    orderId = args.getString("oid");
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own view. The order detail layout is inflated only when it
        // returns null, with attachToRoot false so the container is not given the view twice.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fresh_fragment_order_detail_new, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown, so internalFindViewById returns null from here on.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after the base onViewCreated means rootView is already set, so every lookup in
        // onViewChanged can succeed.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves a field null. An id that resolves to another widget type makes the
        // cast throw ClassCastException.
        contactText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_user));
        productCountText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_products));
        defaultActionLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_order_detail_cost));
        integralText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_integral));
        productsLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_order_detail_products));
        couponsText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_coupons));
        deliveryTimeText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_delivery_time));
        costText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_cost));
        payButton = ((Button) hasViews.internalFindViewById(R.id.btn_order_detail_pay));
        deliveryText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_delivery));
        otherText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_other));
        payAmountText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_cost_));
        priceText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_price));
        orderTimeText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_ordertime));
        wxPayLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_order_detail_cost));
        freightText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_freight));
        orderIdText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_id));
        statusText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_status));
        addressText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_take));
        payStyleText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_paystyle));
        {
            // The pay button is looked up again for the click listener, which is attached only
            // when the button exists in the layout.
            View view = hasViews.internalFindViewById(R.id.btn_order_detail_pay);
            if (view!= null) {
                view.setOnClickListener(new OrdersDetailNewStartClickListener(this));
            }
        }
        // refresh comes last so that every widget field above is assigned before it runs.
        refresh();
    }

}
