/*
 * Adds set-up to ProductDetailNewFragment. onCreate reads both arguments, takes presenter from
 * CommodityApiSingleton and registers for view changes. onCreateView keeps the base class's view
 * without inflating a fallback. onViewChanged only adds the crouton view. reload is delayed by 500
 * ms on the main looper before the base implementation runs.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.api.CommodityApiSingleton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailNewFragment_
    extends ProductDetailNewFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Using the main looper means the delayed reload runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void reload() {
        // Each call posts a separate task, so repeated resumes can queue several reloads.
        handler.postDelayed(new ProductDetailNewLoadTask(this), 500);
    }

    // Lets the delayed task run the base implementation.
    static void callSuperReload(ProductDetailNewFragment_ fragment) {
        fragment.superReload();
    }

    /**
     * Calling reload here would post yet another delayed task, so the base implementation is
     * reached through super.
     */
    private void superReload() {
        super.reload();
    }

    public static ProductDetailNewFragmentBuilder build() {
        return new ProductDetailNewFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Our notifier is active while initAnnotations registers this fragment. data, dataString
        // and presenter are all set before the base onCreate runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        loadArguments();
        presenter = CommodityApiSingleton.getInstance(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            {
                // Two separate keys are read: "dataSerializable" fills data, and "data" is read as
                // a String into dataString. A missing key leaves its field unchanged.
                if (args.containsKey("dataSerializable")) {
                    data = args.getSerializable("dataSerializable");
                }
            }
            {
                if (args.containsKey("data")) {
                    dataString = args.getString("data");
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever the base returns is kept, including null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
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
        // Fires after the base onViewCreated, when getView() is available to addCroutonView.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The crouton view is added on each view creation, so each new view gets its own.
        addCroutonView();
    }

}
