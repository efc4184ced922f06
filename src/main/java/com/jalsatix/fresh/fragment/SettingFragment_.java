/*
 * Inflates the settings layout and routes taps on its seven rows and buttons to SettingFragment's
 * actions. onCreate swaps in this instance's notifier while init_ registers for callbacks, then
 * restores the previous notifier. onViewCreated fires the notifier, and onViewChanged looks up
 * each id and attaches a click listener. Apart from rootView_, which lives from onCreateView to
 * onDestroyView, no view references are kept.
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

public final class SettingFragment_
    extends SettingFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // Registration is all init_ does here, since SettingFragment has no presenter or adapter
        // to create.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static SettingFragmentBuilder builder() {
        return new SettingFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null before onCreateView and after onDestroyView, and every lookup in
        // onViewChanged is null-checked.
        return ((rootView_ == null) ?(null):rootView_.findViewById(i));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in init_ land on this instance's notifier, and the
        // previous shared notifier comes back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating fresh_fragment_setting, without attaching it, when the parent
        // supplies no view.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fresh_fragment_setting, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call so lookups stop resolving into the destroyed hierarchy.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        {
            // The service row reaches the host's showFeedback through openServicePage.
            View view = hasViews.internalFindViewById(R.id.rl_setting_service);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        openServicePage();
                    }
                });
            }
        }
        {
            // The logout button only opens the confirmation dialog; nothing is logged out until
            // its positive button is pressed.
            View view = hasViews.internalFindViewById(R.id.btn_setting_logout);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        showLogoutDialog();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.rl_setting_gag);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onGagClick();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.rl_setting_score);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onScoreClick();
                    }
                });
            }
        }
        {
            // Clearing the cache also goes through a confirmation dialog first.
            View view = hasViews.internalFindViewById(R.id.rl_setting_clearcache);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        showClearCacheDialog();
                    }
                });
            }
        }
        {
            // The question row reaches the host's showAbout through openQuestionPage.
            View view = hasViews.internalFindViewById(R.id.rl_setting_question);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        openQuestionPage();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.rl_setting_about);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onAboutClick();
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the base onViewCreated, once rootView_ holds the inflated layout, so each
        // row id can be found.
        viewChangedNotifier.notifyViewChanged(this);
    }

    private View rootView_;

}
