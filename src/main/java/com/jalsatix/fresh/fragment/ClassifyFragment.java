/*
 * Browses products by category for the store in ImageDisplayOptions.lastSearchedStore, with
 * pull-to-refresh and paging. initViews wires the refresh layout, the category menu and the list,
 * then requests the category tree. The tree reply picks the first child of the first category and
 * starts a refresh. A refresh resets paging, and loadProducts requests page number page for
 * categoryId and the store id. Each non-empty product reply is appended and advances page, while
 * an empty one clears hasMore. loadingMore tells onLoadingEnd which indicator to stop. The left
 * navi button shows the store's road name and is updated on resume and in onEmpty.
 */
package com.jalsatix.fresh.fragment;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.NiceSpinnerMenu;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.adapter.ClassifyAdapter;
import com.jalsatix.fresh.callback.ProductDetailListener;
import com.jalsatix.fresh.presenter.CategoryDetailRepo;
import com.jalsatix.fresh.presenter.CommodityQueryRepo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.LoadCategoryQueryDetailPo;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryByCategoryPo;
import com.jalsatix.fresh.rpc.load.data.ReCategoryQueryDetailChildrenPo;
import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.jalsatix.fresh.view.ClassifyCategoryView;
import com.jalsatix.fresh.view.ClassifyCategoryView_;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class ClassifyFragment extends BaseSherlockFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, ProductDetailListener {

    CommodityQueryRepo productService;

    ClassifyAdapter productAdapter;

    CategoryDetailRepo categoryHandler;

    RelativeLayout topBar;

    NiceSpinnerMenu categoryMenu;

    BGARefreshLayout refreshLayout;

    ListView productList;

    ClassifyCategoryView categoryView;

    /**
     * Stays null until a non-empty category tree arrives; onResume uses that to ask for the tree
     * again.
     */
    List<ReCategoryQueryDetailListPo> categories;

    Button locationButton;

    /**
     * The next page to request; it starts at 1 and grows only after a non-empty product reply.
     */
    int page = 1;

    /**
     * Empty until a category is chosen; onEmpty sends no product request while it is empty.
     */
    String categoryId = "";

    /**
     * Set by a load-more so that onLoadingEnd ends the load-more indicator rather than the refresh
     * one.
     */
    boolean loadingMore = false;

    /**
     * Reported back from onBGARefreshLayoutBeginLoadingMore; it is cleared by an empty page and
     * restored by resetPaging.
     */
    boolean hasMore = true;

    void initViews() {
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(this);
        // The category view becomes the spinner's drop-down content, and its item clicks go to
        // ClassifyCategoryCallback.
        categoryView = ClassifyCategoryView_.build(getActivity());
        categoryView.setOnItemClickListener(new ClassifyCategoryCallback(this));
        categoryMenu.setContentView(categoryView);
        productList.setAdapter(productAdapter);
        // Requests the category tree as soon as the views are ready.
        onCategoryChanged(getActivity());
    }

    @Override
    protected void setupNavi(CustomNaviN customnavi) {
        customnavi.setBackgroundResource(R.color.main_title_bg_color);
        locationButton = (Button) customnavi.addLeftView(R.drawable.selector_customnavi_btn_press, R.drawable.bg_address, R.string.host_customnavi_left_location, true, Mode.IcoButton);
        locationButton.setEllipsize(TextUtils.TruncateAt.END);
        // A five-em single line with an end ellipsis keeps a long road name from widening the navi
        // bar.
        locationButton.setEms(5);
        locationButton.setSingleLine();
        customnavi.setOnCustomNaviLeftItemClickListener(new ClassifyFragmentClickListener(this));
        customnavi.addRightView(R.drawable.selector_customnavi_btn_press, R.drawable.bg_search, 0, Mode.ImageButton);
        customnavi.setOnCustomNaviRightItemClickListener(new ClassifyFragmentSecondListener(this));
    }

    @Override
    public boolean usesDialogLoading() {
        return false;
    }

    void onCategoryChanged(Object obj) {

        // The argument is passed through unchanged; initViews and onResume pass the activity.
        categoryHandler.loadCategoryDetail(obj);
    }

    boolean onSpinnerTouch(MotionEvent event) {
        // Passes touches to the spinner menu and returns whether it consumed them.
        return categoryMenu.onTouchEvent(event);
    }

    @Subscriber
    void getData(LoadCategoryQueryDetailPo event) {
        List result = event.getResult().getSuccess();
        // With no categories, categories stays null and no product load starts.
        if (result != null && result.size() != 0) {
            categories = result;
            categoryView.bindParent(result);
            // The first child of the first category is chosen by default; with no children there,
            // nothing is chosen until the menu is used.
            if (((ReCategoryQueryDetailListPo) result.get(0)).getChildren().isEmpty())
                return;
            // For a first category "Fruit" whose first child is "Apple" with id "a1", categoryId
            // becomes "a1" and the menu reads "Fruit > Apple".
            categoryId = ((ReCategoryQueryDetailChildrenPo) ((ReCategoryQueryDetailListPo) result.get(0)).getChildren()
                    .get(0)).getId();
            categoryMenu.setText(((ReCategoryQueryDetailListPo) result.get(0)).getName() + " > "
                    + ((ReCategoryQueryDetailChildrenPo) ((ReCategoryQueryDetailListPo) result.get(0)).getChildren()
                    .get(0)).getName());
            // Starting the refresh indicator sends the layout to the delegate, which loads page 1
            // for the chosen category.
            refreshLayout.beginRefreshing();
        } else {
            CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
        }
    }

    @Subscriber
    void getData(LoadCommodityQueryByCategoryPo event) {
        List<ReCommodityQueryProductDetailPo> result = event.getResult().getSuccesses();
        // An empty page clears hasMore and leaves page unchanged, so a later load-more asks for
        // the same page.
        if (result == null || result.size() == 0) {
            CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
            hasMore = false;
            return;
        }
        // After page 1 returns items, page becomes 2, which is what the next load-more requests.
        page++;
        productAdapter.addItems(result);
    }

    void resetPaging() {
        page = 1;
        hasMore = true;
        // Clearing the adapter keeps page-1 results from being appended to the old list.
        productAdapter.clearItems();
    }

    void loadProducts() {
        // Without a store id, no request is sent, the indicator ends and the location picker opens.
        if (ImageDisplayOptions.lastSearchedStore == null
                || TextUtils.isEmpty(ImageDisplayOptions.lastSearchedStore.getId())) {
            onLoadingEnd();
            CommonUtils.showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
            ((MainTabActivity_) getActivity()).openLocationPicker();
            return;
        }
        // This fragment is passed as the listener, and the reply arrives later as a
        // LoadCommodityQueryByCategoryPo event.
        productService.loadCommodityByCategory(categoryId, ImageDisplayOptions.lastSearchedStore.getId(), page, this);
    }

    @Override
    public void onProductDetail(int position, ReCommodityQueryProductDetailPo product) {
        // Details come from the adapter item at position; the product argument is not used.
        final ReCommodityQueryProductDetailPo commodityInfo = productAdapter.getItem(position);
        //跳转指定的Activity
        CommodityQueryProductDetailDataPo productDetailDataPo = new CommodityQueryProductDetailDataPo(categoryId,
                ImageDisplayOptions.lastSearchedStore.getId(), commodityInfo.getId(),
                commodityInfo.getDepotGoodsId(), commodityInfo.getName());

        // Opens the product detail screen, passing the depot goods id as "data" and the whole data
        // object as "dataSerializable".
        FadingActionBarActivity_.intent(getActivity()).extra("arg", R.id.CATE_ARG_FRESH).extra("cate", R.id.CATE_PRODUCT_DETAIL)
                .extra("data", productDetailDataPo.getDepotGoodsId())
                .extra("dataSerializable", productDetailDataPo).start();
    }

    /**
     * 实现下拉刷新、上拉加载更多
     */

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh starts again from page 1 with an emptied list.
        loadingMore = false;
        // resetPaging clears the list before loadProducts sends the page-1 request.
        resetPaging();
        loadProducts();
    }

    //加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Marks the load as a load-more so that onLoadingEnd ends the right indicator.
        loadingMore = true;
        loadProducts();
        // Returns hasMore as it stood before this request, since the reply arrives later.
        return hasMore;
    }

    @Override
    public void onLoadingEnd() {
        // The flag is reset here, so a following refresh end closes the refresh indicator.
        if (loadingMore) {
            loadingMore = false;
            refreshLayout.endLoadingMore();
        } else {
            refreshLayout.endRefreshing();
        }
    }

    @Override
    public void onEmpty() {

        // With no store, the picker opens; with a store and a category, the label updates and page
        // 1 reloads; with a store but no category, nothing happens.
        if (ImageDisplayOptions.lastSearchedStore == null) {
            CommonUtils.showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
            ((MainTabActivity_) getActivity()).openLocationPicker();
        } else if (!TextUtils.isEmpty(categoryId)){
            locationButton.setText(ImageDisplayOptions.lastSearchedStore.getRoadName());
            resetPaging();
            loadProducts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ImageDisplayOptions.lastSearchedStore != null) {
            // A road name that differs from the label means the store changed, so the label is
            // updated.
            if (!locationButton.getText().toString().equals(ImageDisplayOptions.lastSearchedStore.getRoadName())) {
                locationButton.setText(ImageDisplayOptions.lastSearchedStore.getRoadName());
                // If the category tree never arrived, it is requested again now that a store is
                // known.
                if (categories == null) {
                    onCategoryChanged(getActivity());
                }
            }
            if (productAdapter != null) {
                // Redraws the list with the current items; no new request is sent here.
                productAdapter.notifyDataSetChanged();
            }
        }
    }
}
