/*
 * Subclass of ShoppingCartPayFragment wired through the AndroidAnnotations view API. onCreate
 * registers the fragment with its own notifier. onCreateView keeps the base root or else inflates
 * fresh_fragment_shoppingcart_pay. onViewCreated fires onViewChanged, which links the
 * btn_shoppingcart_submit_gogo button to closeActivity.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.webapp.R;

public final class ShoppingCartPayFragment_ extends ShoppingCartPayFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Root view from onCreateView. It is null before that call and after onDestroyView.
     */
    private View contentView;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Only registers the fragment; this screen has no dialogs or services to create.
     */
    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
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
        // Makes viewNotifier current for init_ and restores the previous notifier afterwards.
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
            contentView = inflater.inflate(R.layout.fresh_fragment_shoppingcart_pay, container, false);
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
        // The only view wired here. A tap closes the host activity.
        View view_btn_shoppingcart_submit_gogo = hasViews.internalFindViewById(R.id.btn_shoppingcart_submit_gogo);
        if (view_btn_shoppingcart_submit_gogo!= null) {
            view_btn_shoppingcart_submit_gogo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShoppingCartPayFragment_.this.closeActivity();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    /**
     * Returns a new ShoppingCartPayFragmentBuilder each time.
     */
    public static ShoppingCartPayFragmentBuilder builder() {
        return new ShoppingCartPayFragmentBuilder();
    }
}
