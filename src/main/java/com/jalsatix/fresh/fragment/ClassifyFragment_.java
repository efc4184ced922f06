/*
 * Subclass of ClassifyFragment that fills in its collaborators and views and defers two of its
 * calls. onCreate sets the category repository, product adapter and product service before the
 * superclass runs. Once the view exists, onViewChanged finds the top bar, category menu, refresh
 * layout and product list, then calls initViews. onCategoryChanged is moved onto
 * BackgroundExecutor and loadProducts onto a main-thread handler with a 500 ms delay, and the
 * static invoke helpers let those deferred calls reach the superclass bodies.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brisarel.views.NiceSpinnerMenu;
import com.jalsatix.fresh.adapter.ClassifyAdapter_;
import com.jalsatix.fresh.presenter.ActivityProductServiceFactory;
import com.jalsatix.fresh.presenter.CategoryDetailRepoImpl;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClassifyFragment_ extends ClassifyFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed product load runs on the UI thread whatever thread
     * calls loadProducts.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        categoryHandler = CategoryDetailRepoImpl.create(getActivity());
        productAdapter = ClassifyAdapter_.getInstance_(getActivity());
        productService = ActivityProductServiceFactory.create(getActivity());
    }

    // Used by the delayed runnable to reach the superclass implementation.
    static void invokeSuperLoadProducts(ClassifyFragment_ fragment) {
        fragment.superLoadProducts();
    }

    // Used by the background task to reach the superclass implementation.
    static void invokeSuperCategoryChanged(ClassifyFragment_ fragment, Object entity) {
        fragment.superCategoryChanged(entity);
    }

    @Override
    public void onCategoryChanged(final Object entity) {
        // The superclass handler is not called here; the task is queued on BackgroundExecutor, so
        // the category change is handled off the calling thread.
        BackgroundExecutor.execute(new ClassifyFragmentLoadTask(this, "", 500, "", entity));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void loadProducts() {
        // Each call queues one more runnable: two calls 100 ms apart give two superclass loads,
        // each 500 ms after its own call.
        handler.postDelayed(new ClassifyFragmentReloadRunnable(this), 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in so the listener registration in initFields lands
        // on it, and the earlier notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
        if (rootView == null) {
            // Used only when the superclass supplies no view; attachToRoot is false, so the
            // fragment machinery adds the view to the container.
            rootView = inflater.inflate(R.layout.fresh_fragment_classification, viewGroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so internalFindViewById returns null for any lookup made after the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        topBar = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_classfifcation_species);
        categoryMenu = (NiceSpinnerMenu) hasViews.internalFindViewById(R.id.nsm_classfifcation_species);
        refreshLayout = (BGARefreshLayout) hasViews.internalFindViewById(R.id.ptrl_classfifcation_product);
        productList = (ListView) hasViews.internalFindViewById(R.id.lv_classfifcation_product);

        if (topBar != null) {
            topBar.setOnTouchListener(new ClassifyFragmentTouchListener(this));
        }

        // Runs after all four view fields are assigned, so initViews sees the found views, or null
        // where an id is absent.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangeNotifier.notifyViewChanged(this);
    }

    private void superLoadProducts() {
        super.loadProducts();
    }

    private void superCategoryChanged(Object entity) {
        super.onCategoryChanged(entity);
    }
}
