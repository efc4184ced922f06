/*
 * Subclass that wires FindPasswordFragment to its layout. onCreate registers it as a view-changed
 * listener and sets the shared HTTP helper. onCreateView inflates the layout when the parent
 * returns no view. onViewCreated fires onViewChanged, which binds the fields, attaches both click
 * listeners and calls initAnimation.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindPasswordFragment_
    extends FindPasswordFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();
    private View rootView_;

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Once onDestroyView has cleared rootView_, lookups return null instead of searching a
        // detached view.
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewNotifier_ is installed only around init_ and super.onCreate, so
        // registerOnViewChangedListener attaches this fragment to its own notifier. The previous
        // notifier is restored afterwards.
        OnViewChangedNotifier oldNotifier_ = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldNotifier_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.mall_fragment_findpwd, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views missing from the layout stay null. Their click listeners are skipped, but
        // initAnimation still runs.
        commitButton = ((Button) hasViews.internalFindViewById(R.id.bt_commit));
        phoneEdit = ((EditText) hasViews.internalFindViewById(R.id.rg_num));
        codeButton = ((Button)hasViews.internalFindViewById(R.id.bt_code));
        codeEdit = ((EditText) hasViews.internalFindViewById(R.id.rg_code));
        if (commitButton != null) {
            commitButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onButtonClick(commitButton);
                    
                }
            });
        }

        if (codeButton != null) {
            codeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onButtonClick(codeButton);
                    
                }
            });
        }
        // Runs last, so the shake animation and the countdown timer exist before onButtonClick can
        // use them.
        initAnimation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier_.notifyViewChanged(this);
    }

}
