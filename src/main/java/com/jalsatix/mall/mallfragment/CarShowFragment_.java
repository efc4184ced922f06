/*
 * Subclass that injects the two adapters and requester, binds every view field from the cart
 * layout, wires the two navigation buttons and then calls setupViews. As in BeforeMarchFragment_,
 * onCreate installs its own notifier while injectFields registers this fragment, then restores the
 * previous one. onViewCreated then triggers onViewChanged once the view exists. The cart layout is
 * inflated only when the parent's onCreateView returns no view. Clearing rootView in onDestroyView
 * makes later view lookups return null.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.mall.adapter.CarBuyGvAdpater_;
import com.jalsatix.mall.adapter.CarShowAdpater_;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.GridViewForScrollView;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarShowFragment_
    extends CarShowFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private View rootView;

    public CarShowFragment_() {
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    /**
     * Runs in onCreate, before any view binding, so the adapters and requester exist by the time
     * setupViews and the first load use them.
     */
    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.cartAdapter = CarShowAdpater_.getInstance_(getActivity());
        super.buyGridAdapter = CarBuyGvAdpater_.getInstance_(getActivity());
        super.requester = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier must be swapped before injectFields so the registration reaches
        // viewNotifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mall_fragment_carcenter, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    /**
     * Clicks are wired only to buttons found in the layout. setupViews runs last because it uses
     * sumLayout, buyGridView and getView(), all available by this point.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        emptyLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_empty));
        cartListView = ((ListViewForScrollView) hasViews.internalFindViewById(R.id.ll_car));
        recommendLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_recommend));
        contentLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_content));
        recommendTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_recommend));
        huangouTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_huangou));
        sumLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.mall_rl_sum));
        totalSumView = ((TextView) hasViews.internalFindViewById(R.id.tv_total_sum));
        // contentHolder and contentLayout refer to the same view.
        contentHolder = contentLayout;
        sumButton = ((Button) hasViews.internalFindViewById(R.id.bt_sum));
        goButton = ((Button) hasViews.internalFindViewById(R.id.bt_go));
        lineOne = hasViews.internalFindViewById(R.id.mall_car_lineone);
        lineTwo = hasViews.internalFindViewById(R.id.mall_line_two);
        buyGridView = ((GridViewForScrollView) hasViews.internalFindViewById(R.id.mall_car_gv));
        weightLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.mall_car_weight));
        // The go button switches to the classify tab through goToClassify.
        if (goButton != null) {
            goButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CarShowFragment_.this.goToClassify();
                }

            });
        }
        {
            // The lookuo_hot view sends the user back to the home tab through goToHome.
            View view = hasViews.internalFindViewById(R.id.lookuo_hot);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        CarShowFragment_.this.goToHome();
                    }

                });
            }
        }
        setupViews();
    }

}
