/*
 * Binds NewPasswordFragment to its layout. onCreate installs injector as the current notifier long
 * enough for initFromBundle to register this fragment and fetch the shared HttpHelper, and
 * onCreateView keeps the root view. onViewCreated then triggers onViewChanged, which looks up the
 * widgets, attaches the click listener and loads the shake animation.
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

public final class NewPasswordFragment_ extends NewPasswordFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public NewPasswordFragment_()
    {
    }

    private void initFromBundle(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requester = SharedHttpHelper.getInstance(getActivity());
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
        // The previous notifier is restored after super.onCreate, so the registration in
        // initFromBundle lands only on this fragment's injector.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(injector);
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A root view from the base class wins; the mall_fragment_newpwd layout is inflated only
        // when that returns null.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.mall_fragment_newpwd, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Cleared so that internalFindViewById returns null between onDestroyView and the next
        // onCreateView.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        bt_commit = (Button)hasviews.internalFindViewById(R.id.bt_commit);
        rg_num = (EditText)hasviews.internalFindViewById(R.id.rg_num);
        rg_code = (EditText)hasviews.internalFindViewById(R.id.rg_code);
        if(bt_commit != null)
            bt_commit.setOnClickListener(new NewPasswordClickListener(this));
        // onCommitClick shakes the fields with this animation, so it is loaded here, once the
        // views exist.
        loadShakeAnimation();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        injector.notifyViewChanged(this);
    }
}
