/*
 * Adds view binding to ShoppingCartUnLoginFragment. onCreate makes this fragment's change notifier
 * current while registering with it, onCreateView keeps the content view, and onViewCreated fires
 * the notifier, whose onViewChanged attaches a ShoppingCartUnLoginClickListener to the button
 * found by id. builder returns a ShoppingCartUnLoginFragmentBuilder for creating instances.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.webapp.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShoppingCartUnLoginFragment_
    extends ShoppingCartUnLoginFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    private void initFragment(Bundle savedInstanceState) {
        // Registers on the notifier that onCreate has just made current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static ShoppingCartUnLoginFragmentBuilder builder() {
        return new ShoppingCartUnLoginFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // No view exists before onCreateView or after onDestroyView, so lookups return null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        initFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier keeps this fragment's registration on its own notifier
        // only.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Uses the logged-out shopping cart layout only when the superclass returns no view.
            contentView_ = inflater.inflate(R.layout.fresh_fragment_shoppingcart_unlogin, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view = hasViews.internalFindViewById(R.id.btn_shoppingcart_unlogin);
        // A layout without the button is tolerated; the listener is then simply not attached.
        if (view!= null) {
            view.setOnClickListener(new ShoppingCartUnLoginClickListener(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
