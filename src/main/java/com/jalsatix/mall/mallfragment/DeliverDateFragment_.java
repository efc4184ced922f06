/*
 * Binds DeliverDateFragment to its layout and starts loading. onCreate makes this fragment's
 * notifier current, registers the fragment and sets the shared HttpHelper and the host activity
 * before the base onCreate runs. onCreateView inflates mall_fragment_deliver_date unless the base
 * class already returned a view. onViewCreated then fires onViewChanged, which binds the seven day
 * buttons, gives each its own listener and calls loadDates.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the seven day buttons and the host activity, supplies the shared HttpHelper, then loads
 * the delivery days.
 */
public final class DeliverDateFragment_
    extends DeliverDateFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() is read in onCreate, so the fragment must already be attached to
        // UserInfoActivity_.
        requestHelper = SharedHttpHelper.getInstance(getActivity());
        activity = (UserInfoActivity_) getActivity();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root view, so lookups return
        // null.
        if (rootView_ == null) {
            return null;
        } else {
            return rootView_.findViewById(id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current. So this fragment's
        // notifier is swapped in first, and the previous one is put back after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the base class created no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.mall_fragment_deliver_date, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call so that later lookups return null instead of reaching the
        // old view tree.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The array order is bt_day1 to bt_day7, which is the day index order that showDates and
        // onDateClick rely on.
        dayButtons = new Button[] {
            (Button) hasViews.internalFindViewById(R.id.bt_day1),
            (Button) hasViews.internalFindViewById(R.id.bt_day2),
            (Button) hasViews.internalFindViewById(R.id.bt_day3),
            (Button) hasViews.internalFindViewById(R.id.bt_day4),
            (Button) hasViews.internalFindViewById(R.id.bt_day5),
            (Button) hasViews.internalFindViewById(R.id.bt_day6),
            (Button) hasViews.internalFindViewById(R.id.bt_day7)
        };
        dayButtons[0].setOnClickListener(new DeliverDateClickListener1(this));
        dayButtons[1].setOnClickListener(new DeliverDateClickListener2(this));
        dayButtons[2].setOnClickListener(new DeliverDateClickListener3(this));
        dayButtons[3].setOnClickListener(new DeliverDateClickListener4(this));
        dayButtons[4].setOnClickListener(new DeliverDateClickListener5(this));
        dayButtons[5].setOnClickListener(new DeliverDateClickListener6(this));
        dayButtons[6].setOnClickListener(new DeliverDateClickListener7(this));
        // Loading starts only after the buttons are bound, because showDates writes to them.
        loadDates();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged runs only after rootView_ is set, so internalFindViewById can find the
        // buttons.
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
