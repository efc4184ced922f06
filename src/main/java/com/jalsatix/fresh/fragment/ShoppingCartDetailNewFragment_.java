/*
 * Wires the confirmation fragment to its layout and lifecycle. onCreate installs its own notifier,
 * registers for view-change notices, loads detailData from the "data" argument and creates
 * orderSubmitter. onCreateView inflates the layout when the base returns none. onViewCreated then
 * fires onViewChanged, which binds every view field and attaches click listeners and text
 * watchers. Only after that does it call showOrderDetail, so the fields are set before they are
 * filled. hideLoading is posted to the main looper with a 200 ms delay instead of running at once.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.fresh.presenter.OrderServiceFactory;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShoppingCartDetailNewFragment_
    extends ShoppingCartDetailNewFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Null before onCreateView and after onDestroyView; internalFindViewById then returns null.
     */
    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private Handler handler = new Handler(Looper.getMainLooper());

    private void initComponents(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read in onCreate, before showOrderDetail runs from onViewChanged.
        loadArguments();
        orderSubmitter = OrderServiceFactory.create(getActivity());
    }

    // 供延迟任务调用父类的 hideLoading
    static void callSuperHideLoading(ShoppingCartDetailNewFragment_ fragment_) {
        fragment_.superHideLoading();
    }

    public static ShoppingCartDetailNewBuilder builder() {
        return new ShoppingCartDetailNewBuilder();
    }

    /**
     * No arguments or no "data" key leaves detailData null, which showOrderDetail treats as a
     * failed load.
     */
    private void loadArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("data")) {
                detailData = args_.getSerializable("data");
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
    public void hideLoading() {
        // The runnable runs on the main thread 200 ms later.
        handler.postDelayed(new ShoppingCartDetailNewRefreshRunnable(this), 200L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is installed only around initComponents and super.onCreate, so
        // the registration lands in viewNotifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to the fragment's own layout, not attached to the container, when the
            // base class inflates nothing.
            rootView = inflater.inflate(R.layout.fresh_fragment_shoppingcart_detail_new, container, false);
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
        // Any id missing from the layout leaves its field null.
        productsLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_order_detail_products));
        noteEdit = ((EditText) hasViews.internalFindViewById(R.id.et_shoppingcart_detail_note));
        productsCountText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_products));
        couponLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_shoppingcart_detail_coupons));
        payStyleText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_paystyle));
        takeTitleText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_take_title));
        priceText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_price));
        freightText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_freight));
        preferentialText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_preferential));
        costText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_cost));
        userText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_user));
        takeText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_take));
        deliveryTimeText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_delivery_time));
        couponsDeductText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_coupons));
        deliveryText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_delivery));
        integralText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_integral));
        orderTimeText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_ordertime));
        otherText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_other));
        couponText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_detail_coupons));
        if (couponLayout != null) {
            couponLayout.setOnClickListener(new ShoppingCartDetailNewSecondClickListener(this));
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_shoppingcart_detail_submit);
            if (view!= null) {
                view.setOnClickListener(new ShoppingCartDetailNewThirdClickListener(this));
            }
        }
        {
            // Watchers are attached before showOrderDetail, so the texts it sets also reach them.
            View view = hasViews.internalFindViewById(R.id.tv_order_detail_cost);
            if (view!= null) {
                ((TextView) view).addTextChangedListener(new CostTextWatcher2(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.tv_order_detail_preferential);
            if (view!= null) {
                ((TextView) view).addTextChangedListener(new PreferentialTextWatcher(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.tv_order_detail_coupons);
            if (view!= null) {
                ((TextView) view).addTextChangedListener(new CouponsTextWatcher2(this));
            }
        }
        // Runs last, once every field above is bound.
        showOrderDetail();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment through the notifier registered in onCreate.
        viewNotifier.notifyViewChanged(this);
    }

    private void superHideLoading() {
        super.hideLoading();
    }

}
