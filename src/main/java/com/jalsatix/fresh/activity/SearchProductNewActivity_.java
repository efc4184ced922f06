/*
 * Subclass that binds the new search screen's views and listeners and offers an intent builder
 * through createBuilder. onCreate installs this instance's OnViewChangedNotifier, registers the
 * activity, runs the parent onCreate, restores the previous notifier and then sets the layout.
 * Every setContentView overload calls notifyViewChanged, which runs onViewChanged to find the
 * input and buttons, attach listeners and call initFragments.
 */
package com.jalsatix.fresh.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchProductNewActivity_ 
	extends SearchProductNewActivity
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public static SearchProductNewActivityIntentBuilder createBuilder(Context context) {
        return new SearchProductNewActivityIntentBuilder(context);
    }

    /**
     * Called while annotationHelper is the current notifier, so the activity is registered with
     * this instance's helper.
     */
    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier comes back once the parent onCreate returns; annotationHelper
        // still notifies this activity because setContentView calls it directly.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.fresh_activity_search_new_auto);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 a first back press calls onBackPressed; the key is then always handed
        // to super.
        if (Build.VERSION.SDK_INT < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views missing from the layout leave their field null and get no listener.
        clearButton = ((ImageView) hasViews.internalFindViewById(R.id.img_search_product_clear));
        searchInput = ((EditText) hasViews.internalFindViewById(R.id.et_search_product_name));
        View closeView = hasViews.internalFindViewById(R.id.btn_search_close);
        if (closeView != null) {
            closeView.setOnClickListener(new SearchProductNewCloseClickListener(this));
        }
        View cancelView = hasViews.internalFindViewById(R.id.btn_search_cannel);
        if (cancelView != null) {
            cancelView.setOnClickListener(new SearchProductNewCloseSearchClickListener(this));
        }
        if (clearButton!= null) {
            clearButton.setOnClickListener(new SearchProductNewClearClickListener(this));
        }
        if (searchInput!= null) {
            // Editor actions go to SearchProductNewEditorActionListener and text changes to
            // SearchProductNewTextWatcher, both built around this activity.
            searchInput.setOnEditorActionListener(new SearchProductNewEditorActionListener(this));
        }
        {
            // The same input is fetched again as a TextView for the text watcher.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_search_product_name));
            if (view!= null) {
                view.addTextChangedListener(new SearchProductNewTextWatcher(this));
            }
        }
        // Runs after the lookups, so the fragments are set up once the views exist.
        initFragments();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every overload reruns onViewChanged after the content changes, rebinding views and
        // calling initFragments again.
        super.setContentView(layoutResID);
        annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.notifyViewChanged(this);
    }

}
