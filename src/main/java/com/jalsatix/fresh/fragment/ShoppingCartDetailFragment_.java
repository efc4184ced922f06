/*
 * Wires the widgets and listeners of ShoppingCartDetailFragment through the AndroidAnnotations
 * view notifier. onCreate installs this instance's notifier, reads the "data" argument and creates
 * the order service, then restores the previous notifier. After the view exists, onViewCreated
 * notifies, and onViewChanged binds each widget, attaches the click and text listeners and finally
 * calls refreshView. Because the watchers are attached before refreshView, the totals written
 * there already flow through onPrefMoneyChanged and updateOrderMoney.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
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

public final class ShoppingCartDetailFragment_ extends ShoppingCartDetailFragment implements HasViews, OnViewChangedListener {

    /**
     * Root view from onCreateView, cleared in onDestroyView so view lookups return null once the
     * view is gone.
     */
    private View contentView_;

    private final OnViewChangedNotifier componentHolder = new OnViewChangedNotifier();

    /**
     * Bound to the main looper, so the delayed dismissProgress runs on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    /**
     * Registration happens while componentHolder is the current notifier, so this instance
     * receives onViewChanged from it.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
        orderService = OrderServiceFactory.create(getActivity());
    }

    /**
     * The argument is optional; without it detailData stays null and refreshView resets the cart
     * screens.
     */
    private void loadArguments() {
        final Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("data")) {
                detailData = args.getSerializable("data");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null)?null:contentView_.findViewById(id);
    }

    @Override
    public void dismissProgress() {
        // Posts ShoppingCartDetailRefreshRunnable on the main thread after 200 ms instead of
        // acting at once.
        handler_.postDelayed(new ShoppingCartDetailRefreshRunnable(this), 200L);
    }

    // Lets the posted task run the base dismissProgress.
    static void callSuperDismissProgress(ShoppingCartDetailFragment_ fragment) {
        fragment.superDismissProgress();
    }

    /**
     * Gives the static helper a way to reach the base implementation, which the override here
     * shadows.
     */
    private void superDismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only around init_ and onCreate, and the previous one is put back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.componentHolder);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply a view; otherwise the detail layout is inflated without being
        // attached to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fresh_fragment_shoppingcart_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    /**
     * Widgets missing from the layout come back null; only the listener hookups below check for
     * null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        integralText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_integral));
        productsLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_order_detail_products));
        takeTitleText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_take_title));
        userText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_user));
        orderTimeText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_ordertime));
        takeText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_take));
        couponsLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_shoppingcart_detail_coupons));
        deliveryTimeText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_delivery_time));
        couponsDiscountText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_coupons));
        productsCountText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_products));
        priceText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_price));
        couponsText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_detail_coupons));
        otherText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_other));
        noteEdit = ((EditText) hasViews.internalFindViewById(R.id.et_shoppingcart_detail_note));
        freightText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_freight));
        costText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_cost));
        deliveryText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_delivery));
        payTypeText = ((TextView) hasViews.internalFindViewById(R.id.tv_order_detail_paystyle));
        {
            View view = hasViews.internalFindViewById(R.id.btn_shoppingcart_detail_submit);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        submitOrder();
                    }

                }
                );
            }
        }
        {
            if (couponsLayout!= null) {
                couponsLayout.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openCouponSelect();
                    }

                }
                );
            }
        }
        {
            // Each change to the coupon discount text recomputes the payable amount.
            View view = hasViews.internalFindViewById(R.id.tv_order_detail_coupons);
            if (view!= null) {
                ((TextView) view).addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable charSequence) {
                        ShoppingCartDetailFragment_.this.onPrefMoneyChanged(charSequence);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                }
                );
            }
        }
        {
            // Each change to the payable text is copied into the order money.
            View view = hasViews.internalFindViewById(R.id.tv_order_detail_cost);
            if (view!= null) {
                ((TextView) view).addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable charSequence) {
                        ShoppingCartDetailFragment_.this.updateOrderMoney(charSequence);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                }
                );
            }
        }
        // Runs last, so every widget and watcher is in place before the totals are written.
        refreshView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged with this fragment as the source of views.
        componentHolder.notifyViewChanged(this);
    }

}
