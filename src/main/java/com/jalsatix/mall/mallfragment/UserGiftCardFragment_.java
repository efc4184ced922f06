/*
 * Binds the gift card fragment to its layout. onCreate registers this fragment for view changes
 * and sets the shared HTTP helper. onCreateView inflates mall_v_gift unless the base class already
 * returns a view. onViewCreated then fires onViewChanged, which looks up the list, the button and
 * the two inputs before calling initViews.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("ResourceAsColor")
public final class UserGiftCardFragment_
    extends UserGiftCardFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier aaHelper = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no content view, so every lookup
        // returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is active only while init_ runs. That makes
        // registerOnViewChangedListener attach this fragment to it; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(aaHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The layout is inflated without attaching it to container, so the fragment framework
            // adds it.
            contentView_ = inflater.inflate(R.layout.mall_v_gift, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The view is cleared before super.onDestroyView, so later lookups return null instead of
        // reaching a detached view.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        giftListView = ((ListView) hasViews.internalFindViewById(R.id.lv_gift));
        bindButton = ((Button) hasViews.internalFindViewById(R.id.bt_sure));
        passwordInput = ((EditText) hasViews.internalFindViewById(R.id.et_pwd));
        cardNumberInput = ((EditText) hasViews.internalFindViewById(R.id.et_cardnum));
        // initViews runs only after all four fields are assigned. Any id missing from the layout
        // leaves its field null.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        aaHelper.notifyViewChanged(this);
    }

}
