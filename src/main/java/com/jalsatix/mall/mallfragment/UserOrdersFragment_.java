/*
 * Binds the orders fragment to its layout. onCreate registers this fragment with its own notifier.
 * onCreateView uses the base class's view or inflates mall_f_order. Once the view is created,
 * onViewChanged finds the pager, the radio group and both buttons, wires the optional floating
 * button to open the shopping cart, and finally calls initTabs.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserOrdersFragment_
    extends UserOrdersFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier aaHelper = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ so the registration lands on this
        // fragment's notifier; the previous one is then restored.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(aaHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A view returned by the base class takes precedence. Only when it returns null is
        // mall_f_order inflated, without attaching it to container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.mall_f_order, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The content view is cleared before super runs, so lookups after destruction return null.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.vp));
        orderGroup = ((RadioGroup) hasViews.internalFindViewById(R.id.rg_order));
        recentOrdersButton = ((RadioButton) hasViews.internalFindViewById(R.id.san_oder));
        oldOrdersButton = ((RadioButton) hasViews.internalFindViewById(R.id.san_qian));
        View view_float = hasViews.internalFindViewById(R.id.bt_float);
        // The floating button is optional: if the layout lacks bt_float, no click handler is set.
        if (view_float != null) {
            view_float.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startShoppingCart();
                }
            });
        }
        // initTabs must come last, because it dereferences pager, orderGroup and both radio
        // buttons assigned above.
        initTabs();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        aaHelper.notifyViewChanged(this);
    }

}
