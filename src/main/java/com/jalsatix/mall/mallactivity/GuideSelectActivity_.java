/*
 * Concrete runtime form of GuideSelectActivity. In onCreate it sets the window to full screen
 * before the parent runs, then sets the mall_page2 layout. After every setContentView it looks up
 * the gomall and gofresh views and attaches click listeners bound to this activity. intentBuilder
 * is how other screens start this one.
 */
package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuideSelectActivity_
    extends GuideSelectActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap wraps init_, so the registerOnViewChangedListener call inside it lands
        // on this instance's notifier. The previous notifier is restored once the parent onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.mall_page2);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before the parent onCreate and before any layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not call onBackPressed, so a first, non-repeated
        // BACK press is routed to it here. Later levels skip this branch.
        if (Build.VERSION.SDK_INT <5) {
            if (((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount()==0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static ActivityIntentBuilder intentBuilder(Context context) {
        return new ActivityIntentBuilder(context, GuideSelectActivity_.class) {
            @Override
            public PostActivityStarter startForResult(int requestCode) {
                // startActivityForResult needs an Activity. From any other context the intent is
                // started plainly, the request code is dropped and no result returns.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
                return new PostActivityStarter(context);
            }
        };
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either view may be missing from the current layout, and a missing one is skipped. This
        // runs again after each setContentView.
        View _gomall = hasViews.internalFindViewById(R.id.gomall);
        if (_gomall!= null) {
            _gomall.setOnClickListener(new GoMallListener(this));
        }
        View _gofresh = hasViews.internalFindViewById(R.id.gofresh);
        if (_gofresh!= null) {
            _gofresh.setOnClickListener(new GoFreshListener(this));
        }
    }

}
