/*
 * Wires CashBonusFragment to its layout: onCreate installs componentHolder_ as the current
 * notifier, registers this fragment with it and fetches the shared HttpHelper before the base
 * onCreate, then restores the previous notifier. onCreateView falls back to inflating
 * mall_f_cashbonus, and onViewCreated fires onViewChanged, which binds the three views and only
 * then calls initView, so initView sees networkLoader and its views already set.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CashBonusFragment_
    extends CashBonusFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier componentHolder_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no content view, so every lookup
        // returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(componentHolder_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        networkLoader = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.mall_f_cashbonus, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call, so internalFindViewById returns null from here on.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        vp = ((ViewPager) hasViews.internalFindViewById(R.id.vp));
        rgCash = ((RadioGroup) hasViews.internalFindViewById(R.id.rg_cash));
        llLine = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_line));
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        componentHolder_.notifyViewChanged(this);
    }

}
