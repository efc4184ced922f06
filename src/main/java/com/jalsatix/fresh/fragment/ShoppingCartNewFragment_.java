/*
 * Subclass of ShoppingCartNewFragment that wires it through the AndroidAnnotations view API.
 * onCreate makes three pickers and three presenters while this fragment's notifier is current.
 * onCreateView keeps the base root or else inflates fresh_fragment_shoppingcart_new. onViewCreated
 * fires onViewChanged, which looks up sixteen widgets, attaches seven click handlers and then
 * calls bindPickerListeners. showAddress is delayed 500 ms on the main looper, and builder hands
 * out a fragment builder.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.webapp.R;

public final class ShoppingCartNewFragment_ extends ShoppingCartNewFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Root view from onCreateView. It is null before that call and after onDestroyView, and
     * internalFindViewById reads it.
     */
    private View contentView;
    /**
     * Installed as the current notifier only during onCreate, so init_ registers this fragment
     * with it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Main-looper handler, so the deferred showAddress runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs before the base onCreate, so every picker and presenter exists when the base class
     * starts. Each one gets getActivity() as its context.
     */
    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        timePicker = com.jalsatix.fresh.view.dialog.SimpleTimePickerDialog.create(getActivity());
        addressPresenter = com.jalsatix.fresh.presenter.AddressLocationRepoImpl.create(getActivity());
        locationPresenter = com.jalsatix.fresh.presenter.ActivityProductServiceFactory.create(getActivity());
        payPicker = com.jalsatix.fresh.view.dialog.SimplePayTypePickerDialog.create(getActivity());
        cartCheckPresenter = com.jalsatix.fresh.presenter.ShoppingCartManagerImpl.create(getActivity());
        deliveryPicker = com.jalsatix.fresh.view.dialog.SimpleTakeTypePickerDialog.create(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int resourceId) {
        // A lookup before onCreateView or after onDestroyView returns null.
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(resourceId);
    }

    @Override
    public void showAddress() {
        // Defers the real work: the call returns at once, and the base showAddress runs at least
        // 500 ms later.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The qualified super call reaches the base showAddress directly. Calling
                // showAddress here would post again every 500 ms.
                ShoppingCartNewFragment_.super.showAddress();
            }
        }
        , 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the prior notifier so it can be restored once init_ and the base onCreate are
        // done.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the old notifier keeps later registrations by other components off this
        // fragment's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout, unattached, only when the base class returns null.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fresh_fragment_shoppingcart_new, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so lookups made during or after the base teardown return null.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Casts assume each id's widget type. A missing id leaves its field null, and the matching
        // listener below is then skipped.
        takeTimeText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_taketime));
        totalPriceText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_price));
        deliveryFeeText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_taken));
        addressEmptyLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_shopping_get_address));
        phoneText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_phonenumber));
        addressLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_shopping_address));
        contactText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_name));
        deliveryText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_delivery));
        checkoutLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_shoppingcart_settlement));
        couponText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_desc));
        addressText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_address));
        totalCountText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_nums));
        payText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_pay));
        deliveryHintText = ((TextView) hasViews.internalFindViewById(R.id.tv_shoppingcart_tips));
        couponLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_shoppingcart_gobuy));
        productContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_shopping_products));
        // Both the empty-address placeholder and the filled address block get handlers, each
        // calling its own base method.
        if (addressEmptyLayout!= null) {
            addressEmptyLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNewFragment_.this.addressEmptyLayout();
                }
            });
        }
        if (addressLayout!= null) {
            addressLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNewFragment_.this.addressLayout();
                }
            });
        }
        // A tap on the settlement row calls submit.
        if (checkoutLayout!= null) {
            checkoutLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNewFragment_.this.submit();
                }
            });
        }
        View view_rl_shoppingcart_taketime = hasViews.internalFindViewById(R.id.rl_shoppingcart_taketime);
        if (view_rl_shoppingcart_taketime!= null) {
            view_rl_shoppingcart_taketime.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNewFragment_.this.time();
                }
            });
        }
        View view_rl_shoppingcart_delivery = hasViews.internalFindViewById(R.id.rl_shoppingcart_delivery);
        if (view_rl_shoppingcart_delivery!= null) {
            view_rl_shoppingcart_delivery.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNewFragment_.this.delivery();
                }
            });
        }
        View view_rl_shoppingcart_pay = hasViews.internalFindViewById(R.id.rl_shoppingcart_pay);
        if (view_rl_shoppingcart_pay!= null) {
            view_rl_shoppingcart_pay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNewFragment_.this.pay();
                }
            });
        }
        // A tap on the gobuy row calls garbage.
        if (couponLayout!= null) {
            couponLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartNewFragment_.this.garbage();
                }
            });
        }
        // Runs only after every field and handler above is in place.
        bindPickerListeners();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup and triggers onViewChanged with this fragment as the view
        // source.
        viewNotifier.notifyViewChanged(this);
    }

    /**
     * Returns a new ShoppingCartNewFragmentBuilder on each call.
     */
    public static ShoppingCartNewFragmentBuilder builder() {
        return new ShoppingCartNewFragmentBuilder();
    }
}
