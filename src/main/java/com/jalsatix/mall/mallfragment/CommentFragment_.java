/*
 * Concrete CommentFragment that supplies the mall_f_order layout, sets requestHelper and binds the
 * two tab buttons, the radio group and the pager before calling initView. onCreate briefly
 * installs bindingHolder so that init_ registers this fragment on it, and onViewCreated then has
 * the holder call onViewChanged.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentFragment_
    extends CommentFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier bindingHolder = new OnViewChangedNotifier();

    @Override    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(bindingHolder);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    @Override    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The order layout is inflated only when the parent returns no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.mall_f_order, container, false);
        }
        return rootView_;
    }

    @Override    public void onDestroyView() {
        // From here on internalFindViewById returns null.
        rootView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    @Override    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingHolder.notifyViewChanged(this);
    }

    @Override    public void onViewChanged(HasViews hasViews) {
        commentedButton = ((RadioButton) hasViews.internalFindViewById(R.id.san_qian));
        radioGroup = ((RadioGroup) hasViews.internalFindViewById(R.id.rg_order));
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.vp));
        waitingButton = ((RadioButton) hasViews.internalFindViewById(R.id.san_oder));
        // initView uses all four views, so it runs only after they are found.
        initView();
    }

    @Override    public <T extends View> T internalFindViewById(int id) {
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

}
