/*
 * Abstract fragment base whose subclasses supply background, title, overlay and content, each as a
 * resource id or a view, through overridable hooks that default to 0 or null. onAttach creates the
 * helper held in fadingActionBar, passes it each non-default hook value and then the activity.
 * onCreateView returns the View the helper gives back for the inflater.
 */
package com.jalsatix.client.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisarel.base.BaseSherlockFragment;
import com.manuelpeinado.fadingactionbar.a.a.a;
import com.jalsatix.webapp.R;

public abstract class FadingActionBarFragment extends BaseSherlockFragment {

    a fadingActionBar;

    protected int getBackgroundResId() {
        return 0;
    }

    protected Drawable getBackgroundDrawable() {
        return null;
    }

    protected int getTitleResId() {
        return 0;
    }

    protected View getTitleView() {
        return null;
    }

    protected int getOverlayResId() {
        return 0;
    }

    protected View getOverlayView() {
        return null;
    }

    protected int getContentResId() {
        return 0;
    }

    protected View getContentView() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        fadingActionBar = new a();

        // With neither a background id nor a drawable, the fixed actionsheet_bottom_normal
        // drawable is passed instead; when both are set, both reach the helper, the id first. Each
        // background hook is called twice in this method.
        if (getBackgroundResId() != 0) {
            fadingActionBar.a(getBackgroundResId());
        }
        if (getBackgroundDrawable() != null) {
            fadingActionBar.a(getBackgroundDrawable());
        }
        if (getBackgroundResId() == 0 && getBackgroundDrawable()==null) {
            fadingActionBar.a(R.drawable.actionsheet_bottom_normal);
        }

        if (getTitleResId() != 0) {
            fadingActionBar.b(getTitleResId());
        }
        if (getTitleView() != null) {
            fadingActionBar.a(getTitleView());
        }

        if (getOverlayResId() != 0) {
            fadingActionBar.c(getOverlayResId());
        }
        if (getOverlayView() != null) {
            fadingActionBar.b(getOverlayView());
        }

        if (getContentResId() != 0) {
            fadingActionBar.d(getContentResId());
        }
        if (getContentView() != null) {
            fadingActionBar.c(getContentView());
        }

        fadingActionBar.a(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on onAttach having run first, as the fragment lifecycle ensures, because
        // fadingActionBar is only created there.
        return fadingActionBar.a(inflater);
    }
}
