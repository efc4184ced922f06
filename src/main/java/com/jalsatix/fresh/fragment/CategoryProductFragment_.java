/*
 * Adds dependency setup, view binding and argument reading to CategoryProductFragment. onCreate
 * runs initFragment, which reads categoryId and obtains the shared CommodityApi and a
 * ClassifyAdapter_; onCreateView keeps the content view; onViewCreated fires this fragment's
 * notifier, whose onViewChanged looks up the refresh layout and list and then calls initList. It
 * also overrides loadProducts, so every load the base class starts is deferred.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalsatix.fresh.adapter.ClassifyAdapter_;
import com.jalsatix.fresh.api.CommodityApiSingleton;
import com.jalsatix.webapp.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CategoryProductFragment_
    extends CategoryProductFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    private void initFragment(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to this
        // fragment's own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        rpcClient = CommodityApiSingleton.getInstance(getActivity());
        adapter = ClassifyAdapter_.getInstance_(getActivity());
    }

    public static CategoryProductFragmentBuilder builder() {
        return new CategoryProductFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups return null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier only while setting up, then restores the previous one
        // so the registration stays on this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        initFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to the category content layout when the superclass supplies no view.
            contentView_ = inflater.inflate(R.layout.fresh_fragment_classification_content, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared so internalFindViewById cannot return views from a destroyed hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        refreshLayout = ((BGARefreshLayout) hasViews.internalFindViewById(R.id.ptrl_classfifcation_product));
        productList = ((ListView) hasViews.internalFindViewById(R.id.lv_classfifcation_product));
        // initList runs only after both views are assigned, since it uses them and may start the
        // first load.
        initList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        // Without arguments or a "data" key, categoryId stays null.
        if (args_!= null) {
            if (args_.containsKey("data")) {
                categoryId = args_.getString("data");
            }
        }
    }

    /**
     * Shared by every deferred load; each call posts its own runnable, so two quick calls produce
     * two requests.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Runs the actual load on the main thread after a 500 ms delay.
    @Override
    public void loadProducts() {
        handler_.postDelayed(new Runnable() {


            @Override
            public void run() {
                // Calls the base implementation directly; calling loadProducts here would post
                // again and never load.
                CategoryProductFragment_.super.loadProducts();
            }
        }
        , 500);
    }

}
