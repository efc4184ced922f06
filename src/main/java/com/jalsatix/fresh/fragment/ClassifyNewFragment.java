/*
 * Shows product categories as swipeable pages with a tab strip, one page per subcategory, under a
 * navigation bar with a location button, a category picker and a search button. forwardEvent asks
 * the repository for category details, and getData takes the event-bus result, selects the first
 * category and calls showCategory. showCategory builds one CategoryProductFragment per subcategory
 * and hands them to refreshPages. onResume reloads or rebinds only when the store's road name
 * differs from the location button text, and onProductDetail opens a product page built from the
 * current subcategory and the last searched store.
 */
package com.jalsatix.fresh.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.astuetz.PagerSlidingTabStrip;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.presenter.CategoryDetailRepo;
import com.jalsatix.fresh.callback.ProductDetailListener;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.LoadCategoryQueryDetailPo;
import com.jalsatix.fresh.rpc.load.data.ReCategoryQueryDetailChildrenPo;
import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.jalsatix.fresh.view.ClassifyCustomNaviCenterView;
import com.jalsatix.fresh.view.ClassifyCustomNaviCenterView_;
import com.jalsatix.webapp.R;

import github.chenupt.multiplemodel.ItemEntity;
import github.chenupt.springindicator.viewpager.ScrollerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ClassifyNewFragment extends BaseSherlockFragment implements ProductDetailListener {
    ScrollerViewPager viewPager;
    PagerSlidingTabStrip tabStrip;

    github.chenupt.multiplemodel.a.b modelData;
    github.chenupt.multiplemodel.a.a adapter;
    Button locationButton;
    List<ReCategoryQueryDetailListPo> categories;
    List<ReCategoryQueryDetailChildrenPo> subCategories;
    ClassifyCustomNaviCenterView naviCenterView;
    ReCategoryQueryDetailListPo selectedCategory;
    CategoryDetailRepo dataLoader;
    /**
     * Page to show after the next refreshPages; only onEmpty updates it, from the pager's current
     * item.
     */
    int selectedIndex = 0;

    @Override
    public void onEmpty() {
        // With no store chosen, the user is sent to pick a location; otherwise the selected
        // category's pages are rebuilt on the page now in view.
        if(ImageDisplayOptions.lastSearchedStore == null) {
            CommonUtils.showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
            ((MainTabActivity_) getActivity()).openLocationPicker();
        } else {
            selectedIndex = viewPager.getCurrentItem();
            showCategory(selectedCategory);
        }
    }

    @Override
    public void onProductDetail(int index, ReCommodityQueryProductDetailPo po) {
        // The subcategory id comes from the page in view, so on an inserted 所有 page (index 0) it
        // is the parent category's id.
        CommodityQueryProductDetailDataPo data = new CommodityQueryProductDetailDataPo(subCategories.get(viewPager.getCurrentItem()).getId(), ImageDisplayOptions.lastSearchedStore.getId(), po.getId(), po.getDepotGoodsId(), po.getName());
        FadingActionBarActivity_.intent(getActivity()).extra("arg", R.id.CATE_ARG_FRESH).extra("cate", R.id.CATE_PRODUCT_DETAIL).extra("data", data.getDepotGoodsId()).extra("dataSerializable", data).start();
    }

    @Override
    protected void setupNavi(CustomNaviN customNaviN) {
        naviCenterView = ClassifyCustomNaviCenterView_.build(getActivity());
        naviCenterView.setTextColor(Color.WHITE);
        naviCenterView.setOnItemChange(new ClassifyNewFragmentCategoryListener(this));
        customNaviN.addCenterView(naviCenterView);
        customNaviN.setBackgroundResource(R.color.main_title_bg_color);
        locationButton = (Button) customNaviN.addLeftView(R.drawable.selector_customnavi_btn_press, R.drawable.bg_address, R.string.host_customnavi_left_location, true, CustomNaviN.Mode.IcoButton);
        locationButton .setEllipsize(TextUtils.TruncateAt.END);
        locationButton.setEms(5);
        locationButton.setSingleLine();
        customNaviN.setOnCustomNaviLeftItemClickListener(new ClassifyNewFragmentMainTabClickListener(this));
        customNaviN.addRightView(R.drawable.selector_customnavi_btn_press, R.drawable.bg_search, 0, CustomNaviN.Mode.ImageButton);
        customNaviN.setOnCustomNaviRightItemClickListener(new ClassifyNewFragmentMainTabSecondaryClickListener(this));
    }

    void forwardEvent(Object entity) {
        dataLoader.loadCategoryDetail(entity);
    }

    void showCategory(ReCategoryQueryDetailListPo child) {
        // Old page views are dropped before a new model is built, so pages from the previous
        // category do not stay in the pager.
        viewPager.removeAllViewsInLayout();
        modelData = new github.chenupt.multiplemodel.a.b();
        subCategories = child.getChildren();
        List entities = new ArrayList<>();
        List<String> tabTitles = new ArrayList<String>();
        // With zero or one subcategory the tabs are hidden and no 所有 entry is added; with children
        // [A, B] the tabs become 所有, A, B, and the first uses the parent id.
        if(subCategories.size() <= 1) {
            tabStrip.setVisibility(View.GONE);
        } else {
            tabStrip.setVisibility(View.VISIBLE);

            // The name check skips the insert when the first entry is already 所有, so it is not
            // added a second time.
            if(!subCategories.get(0).getName().equals("所有")) {
                ReCategoryQueryDetailChildrenPo zeroChild = new ReCategoryQueryDetailChildrenPo();
                zeroChild.setId(child.getId());
                zeroChild.setName("所有");
                subCategories.add(0, zeroChild);
            }
        }
        for(ReCategoryQueryDetailChildrenPo po: subCategories) {
            // Each page is a CategoryProductFragment built with that subcategory's id, and tab
            // titles are kept in the same order as the pages.
            entities.add(new ItemEntity(CategoryProductFragment_.builder().setData(po.getId()).build()));
            tabTitles.add(po.getName());
        }

        modelData.a(entities);
        modelData.b(tabTitles);
        refreshPages();
    }

    void setupViewPager() {
        modelData = new github.chenupt.multiplemodel.a.b();
        // The adapter is created once, on the activity's support fragment manager; later calls
        // only give it the fresh empty model.
        if(adapter == null) {
            adapter = new github.chenupt.multiplemodel.a.a(getActivity().getSupportFragmentManager(), modelData);
        } else {
            adapter.a(modelData);
        }
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewPager.fixScrollSpeed();
        tabStrip.setViewPager(viewPager);
    }

    @Subscriber
    void getData(LoadCategoryQueryDetailPo po) {
        List<ReCategoryQueryDetailListPo> categories = po.getResult().getSuccess();
        // A null or empty list only shows the toast; the categories, selection and pages already
        // shown stay as they were.
        if(categories == null || categories.size() == 0) {
            CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
            return;
        }
        this.categories = categories;
        naviCenterView.bind(categories);
        naviCenterView.setText(categories.get(0).getName());
        selectedCategory = categories.get(0);
        showCategory(selectedCategory);
    }

    void refreshPages() {
        adapter.a(modelData);
        tabStrip.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        // selectedIndex is applied after the adapter is notified, so the pager returns to the
        // remembered page, which stays 0 until onEmpty changes it.
        viewPager.setCurrentItem(selectedIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only when a store is known and its road name differs from the button text, so
        // returning without a location change does nothing.
        if (ImageDisplayOptions.lastSearchedStore != null && !locationButton.getText().toString().equals(ImageDisplayOptions.lastSearchedStore.getRoadName())) {
            locationButton.setText(ImageDisplayOptions.lastSearchedStore.getRoadName());
            if(categories == null) {
                // No categories are loaded yet, so a load is started and getData fills in the
                // rest.
                forwardEvent(getActivity());
            } else {
                naviCenterView.bind(categories);
                if(selectedCategory != null) {
                    naviCenterView.setText(selectedCategory.getName());
                    naviCenterView.setCateSelectedIndex(categories.indexOf(selectedCategory));
                    // Pages are rebuilt only when the pager holds no child views; otherwise the
                    // existing pages are kept.
                    if(viewPager.getChildCount() <= 0) {
                        showCategory(selectedCategory);
                    }
                } else {
                    selectedCategory = categories.get(0);
                    naviCenterView.setText(selectedCategory.getName());
                    showCategory(selectedCategory);
                }
            }
        }
    }
}
