/*
 * Wires SettlementOrderFragment to its layout and threads. On create it takes the shared
 * HttpHelper, the view comes from mall_fragment_settleorder, and onViewCreated triggers
 * onViewChanged, which looks up the widgets, attaches the click listeners and only then calls
 * initData. The default-address and payment-method requests run on BackgroundExecutor after 1000
 * and 1500 ms.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettlementOrderFragment_
    extends SettlementOrderFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private void injectAndInit(Bundle savedInstanceState)
    {
        // Registers this fragment with the notifier that onCreate has swapped in, so
        // notifyViewChanged in onViewCreated reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestLoader = SharedHttpHelper.getInstance(SettlementOrderFragment_.this.getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Returns null before onCreateView and after onDestroyView, which is why each listener
        // below is attached only to a view that was found.
        if (rootView == null) {
            return null;
        } else {
            return rootView.findViewById(id);
        }
    }

    @Override
    public void requestPayMethod()
    {
        // Runs super.requestPayMethod off the calling thread about 1500 ms later.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 1500, "") {
            @Override
            public void execute() {
                SettlementOrderFragment_.super.requestPayMethod();
            }
        });
    }

    @Override
    public void requestDefaultAddress()
    {
        // Runs super.requestDefaultAddress off the calling thread about 1000 ms later.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 1000, "") {
            @Override
            public void execute() {
                SettlementOrderFragment_.super.requestDefaultAddress();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // viewHelper is current only during injection and super.onCreate, then the previous
        // notifier is restored, so the registration goes to this fragment's notifier.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectAndInit(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates the layout itself only when the base class returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mall_fragment_settleorder, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Cleared before super so that lookups after teardown return null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        totalSumText = ((TextView) hasViews.internalFindViewById(R.id.tv_left_sum));
        cartListView = ((ListViewForScrollView) hasViews.internalFindViewById(R.id.ll_list));
        leftPriceText = ((TextView) hasViews.internalFindViewById(R.id.tv_left));
        bonusText = ((TextView) hasViews.internalFindViewById(R.id.tv_bonus));
        rightPriceText = ((TextView) hasViews.internalFindViewById(R.id.tv_right));
        payText = ((TextView) hasViews.internalFindViewById(R.id.receiver_pay));
        addressText = ((TextView) hasViews.internalFindViewById(R.id.mall_detailaddress));
        phoneText = ((TextView) hasViews.internalFindViewById(R.id.mall_receiver_number));
        noteEdit = ((EditText) hasViews.internalFindViewById(R.id.et_note));
        couponText = ((TextView) hasViews.internalFindViewById(R.id.receiver_enable));
        receiverText = ((TextView) hasViews.internalFindViewById(R.id.mall_receiver));
        dateText = ((TextView) hasViews.internalFindViewById(R.id.receiver_date));
        commitButton = ((Button) hasViews.internalFindViewById(R.id.bt_commit));
        giftText = ((TextView) hasViews.internalFindViewById(R.id.receiver_enable_gift));
        if (dateText!= null) {
            dateText.setOnClickListener(new SettlementOrderFirstClickListener(this));
        }
        if (bonusText!= null) {
            bonusText.setOnClickListener(new SettlementOrderSecondClickListener(this));
        }
        if (addressText!= null) {
            addressText.setOnClickListener(new SettlementOrderThirdClickListener(this));
        }
        if (payText!= null) {
            payText.setOnClickListener(new SettlementOrderFourthClickListener(this));
        }
        if (couponText!= null) {
            couponText.setOnClickListener(new SettlementOrderFifthClickListener(this));
        }
        if (commitButton!= null) {
            commitButton.setOnClickListener(new SettlementOrderSixthClickListener(this));
        }
        if (giftText!= null) {
            giftText.setOnClickListener(new SettlementOrderSeventhClickListener(this));
        }
        // Runs last, after the fields are bound, because its replies write into these views.
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.notifyViewChanged((HasViews) this);
    }

}
