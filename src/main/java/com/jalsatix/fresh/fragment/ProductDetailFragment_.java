/*
 * Adds set-up to ProductDetailFragment. onCreate reads the "data" argument and creates dataLoader
 * before the base onCreate. onCreateView keeps the root view, inflating the product detail layout
 * when the base returns none. onViewChanged assigns the widgets, wires the add and minus buttons
 * and a quantity text watcher, then calls bindActions. loadDetail is handed to BackgroundExecutor
 * instead of running inline.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.fresh.presenter.ActivityProductServiceFactory;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailFragment_
    extends ProductDetailFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Returns null while no view exists, before onCreateView or after onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void loadDetail() {
        // Each call submits a new task and returns at once, so onResume does not wait for the
        // request.
        BackgroundExecutor.execute(new ProductDetailLoadTask(this, "", 500, ""));
    }

    // Lets the background task run the base implementation.
    static void callSuperLoadDetail(ProductDetailFragment_ fragment) {
        fragment.superLoadDetail();
    }

    /**
     * Calling loadDetail here would submit another task, so the base implementation is reached
     * through super instead.
     */
    private void superLoadDetail() {
        super.loadDetail();
    }

    public static ProductDetailFragmentBuilder build() {
        return new ProductDetailFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Our notifier is active while initAnnotations registers this fragment, and the previous
        // one is restored afterwards. data and dataLoader are set before the base onCreate runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
        dataLoader = ActivityProductServiceFactory.create(getActivity());
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            {
                // Without a "data" key, data stays null, and bindActions then shows a toast and
                // finishes the activity.
                if (args.containsKey("data")) {
                    data = args.getSerializable("data");
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the base class returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fresh_fragment_product_detail, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so internalFindViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, when rootView is already set, so the lookups in
        // onViewChanged can succeed.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to its widget type. A missing id leaves the field null.
        priceView = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_price));
        outOfStockView = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_status));
        cartBadgeButton = ((ActionBadgeButton) hasViews.internalFindViewById(R.id.bt_float));
        nameView = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_title));
        quantityView = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_nums));
        addButton = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_classification_add));
        productImage = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_product_detail_head));
        unitView = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_nums));
        introView = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_introduce));
        quantityLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_lv_item_classification_muns));
        {
            // Each listener is attached only when its view exists: add uses
            // ProductDetailStartClickListener and minus uses ProductDetailStopClickListener.
            View view = hasViews.internalFindViewById(R.id.btn_lv_item_classification_add);
            if (view!= null) {
                view.setOnClickListener(new ProductDetailStartClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_lv_item_classification_minus);
            if (view!= null) {
                view.setOnClickListener(new ProductDetailStopClickListener(this));
            }
        }
        {
            // The watcher goes on the same view that was assigned to quantityView.
            View view = hasViews.internalFindViewById(R.id.tv_lv_item_classification_nums);
            if (view!= null) {
                ((TextView) view).addTextChangedListener(new ProductDetailQuantityWatcher(this));
            }
        }
        // Called last, because bindActions uses cartBadgeButton, which is assigned above.
        bindActions();
    }

}
