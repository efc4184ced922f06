/*
 * The concrete main tab screen: it builds the presenters and loading dialog, binds the tab radios
 * and TabHost once the layout is set, and delays two UI actions on the main looper. onCreate
 * registers this activity with its own OnViewChangedNotifier during init_, so the presenters exist
 * before MainTabActivity.onCreate runs. Setting fresh_activity_maintab then fires onViewChanged,
 * which finds the views, attaches click and checked listeners to each radio found, and calls
 * initViews last, because initViews uses those views. syncTabSelection runs 1000 ms later and
 * showLocationError 500 ms later, both through mainHandler.
 */
package com.jalsatix.fresh.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.jalsatix.fresh.presenter.AddressLocationRepoImpl;
import com.jalsatix.fresh.presenter.AppInfoUpdateRepoImpl;
import com.jalsatix.fresh.presenter.LocationServiceFactory;
import com.jalsatix.fresh.view.dialog.SimpleRefreshDialog;
import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainTabActivity_
        extends MainTabActivity
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed runnables below run on the UI thread whichever
     * thread made the call.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MainTabActivityIntentBuilder intentBuilder(Context context) {
        return new MainTabActivityIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        updatePresenter = LocationServiceFactory.create(this);
        pushPresenter = AppInfoUpdateRepoImpl.create(this);
        locationPresenter = AddressLocationRepoImpl.create(this);
        dialog = SimpleRefreshDialog.create(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.fresh_activity_maintab);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((Build.VERSION.SDK_INT < 5)&&(keyCode == 4)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event) ;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        classifyRadio = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.rb_mainhost_classify));
        cartRadio = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.btn_mainhost_shoppingcart));
        hostRadio = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.rb_mainhost_host));
        tabHost2 = ((TabHost) hasViews.internalFindViewById(R.id.th_mainhost));
        userCenterRadio = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.rb_mainhost_usercenter));
        // Listeners are attached only to radios found in the layout; a missing id leaves that
        // field null.
        if (classifyRadio!= null) {
            classifyRadio.setOnClickListener(new MainTabClassifyClickListener(this));
            classifyRadio.setOnCheckedChangeListener(new MainTabClassifyCheckedListener(this));
        }
        if (cartRadio!= null) {
            cartRadio.setOnClickListener(new MainTabCartClickListener(this));
            cartRadio.setOnCheckedChangeListener(new MainTabCartCheckedListener(this));
        }
        if (userCenterRadio!= null) {
            userCenterRadio.setOnClickListener(new MainTabUserCenterClickListener(this));
            userCenterRadio.setOnCheckedChangeListener(new MainTabUserCenterCheckedListener(this));
        }
        if (hostRadio!= null) {
            hostRadio.setOnClickListener(new MainTabHostClickListener(this));
            hostRadio.setOnCheckedChangeListener(new MainTabHostCheckedListener(this));
        }
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void syncTabSelection() {
        long delay_ = 1000L;
        // The parent method is reached through MainTabActivity_.super inside the runnable. Calling
        // syncTabSelection() there would post again and never run the parent version.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainTabActivity_.super.syncTabSelection();
            }
        }, delay_);
    }

    @Override
    public void showLocationError() {
        long delay_ = 500L;
        // getErrorData calls this, so the location-error dialog appears half a second after the
        // failure event, posted on the main thread.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainTabActivity_.super.showLocationError();
            }
        }, delay_);
    }


}
