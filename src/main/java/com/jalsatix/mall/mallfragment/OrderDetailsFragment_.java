/*
 * Binds OrderDetailsFragment to its layout and inputs. During onCreate it registers with its own
 * notifier, reads orderId and position from the fragment arguments and fetches the shared
 * HttpHelper. After the view exists, onViewChanged looks up the eight widgets, attaches the two
 * button listeners and sends the first details request. That request therefore goes out only after
 * the widgets it fills are bound, using the orderId from the arguments.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailsFragment_ extends OrderDetailsFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public OrderDetailsFragment_()
    {
    }

    private void initFromBundle(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
        requester = SharedHttpHelper.getInstance(getActivity());
    }

    private void loadArguments()
    {
        // Missing arguments or keys leave orderId null and position at 0.
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            if(bundle.containsKey("orderId"))
                orderId = bundle.getString("orderId");
            if(bundle.containsKey("position"))
                position = bundle.getInt("position");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Restoring the previous notifier after super.onCreate keeps the registration confined to
        // this fragment's injector.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(injector);
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A root view from the base class wins; mall_f_orderdetail is inflated only when that
        // returns null.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.mall_f_orderdetail, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Cleared so that view lookups return null until a new view is created.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        tv_ship_info = (TextView)hasviews.internalFindViewById(R.id.tv_ship_info);
        bt_go_pay = (Button)hasviews.internalFindViewById(R.id.bt_go_pay);
        tv_num = (TextView)hasviews.internalFindViewById(R.id.tv_num);
        tv_html_des = (TextView)hasviews.internalFindViewById(R.id.tv_html_des);
        tv_total = (TextView)hasviews.internalFindViewById(R.id.tv_total);
        bt_cancel_order = (Button)hasviews.internalFindViewById(R.id.bt_cancel_order);
        lv_orderdetail = (ListViewForScrollView)hasviews.internalFindViewById(R.id.lv_orderdetail);
        tv_state = (TextView)hasviews.internalFindViewById(R.id.tv_state);
        if(bt_go_pay != null)
            bt_go_pay.setOnClickListener(new OrderDetailsRefreshClickListener(this));
        if(bt_cancel_order != null)
            bt_cancel_order.setOnClickListener(new OrderDetailsSubmitClickListener(this));
        // This runs on every view creation, so a fragment whose view is rebuilt requests the
        // details again.
        refreshOrderDetail();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        injector.notifyViewChanged(this);
    }
}
