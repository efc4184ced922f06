/*
 * Wires ClassfyDetailFragment to its layout and arguments. In onCreate, with componentHolder_
 * installed as the current notifier, it registers this fragment, copies the "Id" argument into
 * categoryId and fetches the product adapter and shared HttpHelper, all before the base onCreate
 * runs. onCreateView falls back to inflating mall_fragment_classfy_detail; onViewCreated then
 * triggers onViewChanged, which binds the six views, attaches click handlers and finally calls
 * initView, so the first product request sees categoryId, productAdapter and networkLoader already
 * set.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.mall.adapter.ClassifyProductListAdpater_;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("ResourceAsColor")
public final class ClassfyDetailFragment_
    extends ClassfyDetailFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier componentHolder_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null until onCreateView stores the content view, and again after onDestroyView clears
        // it.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ adds this fragment to whichever notifier is
        // current, so componentHolder_ is swapped in first and the previous notifier is put back
        // afterwards.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(componentHolder_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectArguments();
        productAdapter = ClassifyProductListAdpater_.getInstance_(getActivity());
        networkLoader = SharedHttpHelper.getInstance(getActivity());
    }

    private void injectArguments() {
        Bundle args_ = getArguments();
        // With no arguments or no "Id" key, categoryId keeps its previous value, which is null on
        // a new instance.
        if (args_!= null) {
            if (args_.containsKey("Id")) {
                categoryId = args_.getString("Id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.mall_fragment_classfy_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvPrice = ((Button) hasViews.internalFindViewById(R.id.tv_price));
        btFloat = ((ActionBadgeButton) hasViews.internalFindViewById(R.id.bt_float));
        lvDetial = ((XListView) hasViews.internalFindViewById(R.id.lv_detial));
        tvNew = ((Button) hasViews.internalFindViewById(R.id.tv_new));
        rgClassif = ((RelativeLayout) hasViews.internalFindViewById(R.id.rg_classif));
        tvSale = ((Button) hasViews.internalFindViewById(R.id.tv_sale));
        {
            // The three sort buttons share handleSortClick, which tells them apart by view id;
            // each listener is attached only if its view was found.
            if (tvSale!= null) {
                tvSale.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        handleSortClick(view);
                    }

                }
                );
            }
        }
        {
            if (tvNew!= null) {
                tvNew.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        handleSortClick(view);
                    }

                }
                );
            }
        }
        {
            if (tvPrice!= null) {
                tvPrice.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        handleSortClick(view);
                    }

                }
                );
            }
        }
        {
            if (btFloat!= null) {
                btFloat.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openCart();
                    }

                }
                );
            }
        }
        // initView runs last because it dereferences lvDetial, btFloat and productAdapter, which
        // must be set first.
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        componentHolder_.notifyViewChanged(this);
    }

}
