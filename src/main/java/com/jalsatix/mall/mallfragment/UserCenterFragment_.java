/*
 * Subclass of UserCenterFragment that inflates its layout, binds the view fields and attaches the
 * click listeners. In onCreate it briefly makes its own notifier the current one, so that init_
 * registers the fragment with it. onCreateView inflates mall_fragment_usercenter when the parent
 * supplies no view, and keeps the root in rootView_. onViewCreated then fires the notifier, which
 * calls onViewChanged to look up every view and wire its listener. After onDestroyView the lookups
 * return null again.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserCenterFragment_
    extends UserCenterFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the inflated root only between onCreateView and onDestroyView; internalFindViewById
     * depends on it.
     */
    private View rootView_;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, which onCreate has just made
        // viewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no root view yet (or after destruction), every lookup yields null, and
        // onViewChanged's null checks then skip the listener wiring.
        if (rootView_ == null) {
            return null;
        } else {
            return rootView_.findViewById(id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previously current notifier; restoring it after
        // super.onCreate keeps later registrations elsewhere from attaching to this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent takes priority. Inflation uses attachToRoot false because the
        // fragment manager adds the returned view to the container itself.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.mall_fragment_usercenter, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // The root is cleared before the parent tears down, so no lookup during or after
        // destruction reaches the old hierarchy.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id is cast to its field type; an id absent from the layout leaves its field null.
        myPromoButton = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.my_promo));
        memberRankText = ((TextView) hasViews.internalFindViewById(R.id.tv_rate));
        pointText = ((TextView) hasViews.internalFindViewById(R.id.tv_point));
        moreText = ((TextView) hasViews.internalFindViewById(R.id.more));
        userAvatar = ((ImageView) hasViews.internalFindViewById(R.id.mall_user));
        yesLoginLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.yes_login));
        titleLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_title));
        noLoginLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.no_login));
        toRegisterText = ((TextView) hasViews.internalFindViewById(R.id.to_register));
        userNameText = ((TextView) hasViews.internalFindViewById(R.id.usernumber));
        toLoginText = ((TextView) hasViews.internalFindViewById(R.id.to_login));
        myCardButton = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.my_card));
        // Each listener receives this fragment. Which fragment method a listener calls is decided
        // inside that listener class.
        if (myPromoButton!= null) {
            myPromoButton.setOnClickListener(new UserCenterFirstClickListener(this));
        }
        if (toLoginText!= null) {
            toLoginText.setOnClickListener(new UserCenterThirdClickListener(this));
        }
        // These rows are looked up only to attach listeners and are not kept in fields; the local
        // view variable is reused for each.
        View view = hasViews.internalFindViewById(R.id.my_money);
        if (view!= null) {
            view.setOnClickListener(new UserCenterFourthClickListener(this));
        }
        if (myCardButton!= null) {
            myCardButton.setOnClickListener(new UserCenterFifthClickListener(this));
        }
        view = hasViews.internalFindViewById(R.id.my_pwd);
        if (view!= null) {
            view.setOnClickListener(new UserCenterSixthClickListener(this));
        }
        view = hasViews.internalFindViewById(R.id.my_order);
        if (view!= null) {
            view.setOnClickListener(new UserCenterSeventhClickListener(this));
        }
        if (toRegisterText!= null) {
            toRegisterText.setOnClickListener(new UserCenterEighthClickListener(this));
        }
        view = hasViews.internalFindViewById(R.id.my_com);
        if (view!= null) {
            view.setOnClickListener(new UserCenterNinthClickListener(this));
        }
        view = hasViews.internalFindViewById(R.id.my_address);
        if (view!= null) {
            view.setOnClickListener(new UserCenterTenthClickListener(this));
        }
        if (moreText!= null) {
            moreText.setOnClickListener(new UserCenterSecondClickListener(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists. This happens before onResume, so
        // refreshLoginState finds its fields assigned.
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
