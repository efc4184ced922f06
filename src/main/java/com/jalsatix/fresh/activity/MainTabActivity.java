/*
 * The main screen, which hosts the host, classify and usercenter fragment tabs in a TabHost, with
 * radio buttons for those tabs and a cart button that carries a quantity badge. Reset, empty,
 * product-detail and view-selected callbacks are forwarded to the host or classify fragment.
 * Event-bus results drive a store-id lookup, then a store search by city; a new store is saved in
 * ImageDisplayOptions.lastSearchedStore and then both fragments are reset. MainTabActivity_
 * assigns the views and presenters, and initViews must run only after that. Intent extras can
 * switch tabs, open the location picker, or open activity, product or order screens from a push
 * payload.
 */
package com.jalsatix.fresh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TabHost;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.brisarel.base.BaseSherlockTabActivity;
import com.brisarel.fragment.TabFragmentSwitcher;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.ExitTimer;
import com.brisarel.views.MessageDialog;
import com.umeng.analytics.AnalyticsConfig;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.callback.CombinedListener;
import com.jalsatix.fresh.callback.ProductDetailListener;
import com.jalsatix.fresh.callback.ViewActionListener;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.entity.JPushPo;
import com.jalsatix.fresh.fragment.ClassifyNewFragment_;
import com.jalsatix.fresh.fragment.HostFragment_;
import com.jalsatix.fresh.fragment.UserCenterFragment_;
import com.jalsatix.fresh.presenter.AddressLocationRepo;
import com.jalsatix.fresh.presenter.AppInfoUpdateRepo;
import com.jalsatix.fresh.presenter.LocationService;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationLoadStoreIdPo;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationSearchStorePo;
import com.jalsatix.fresh.rpc.load.LoadAppInfoUpdatePo;
import com.jalsatix.fresh.rpc.load.data.ReAddressLocationLoadStoreIdPo;
import com.jalsatix.fresh.rpc.load.data.ReAddressLocationSuggestByDelRangeItemPo;
import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSearchStorePo;
import com.jalsatix.fresh.rpc.load.entity.ReAppInfoUpdatePo;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MainTabActivity extends BaseSherlockTabActivity implements CombinedListener
{
    TabHost tabHost2;

    BGABadgeRadioButton hostRadio;
    BGABadgeRadioButton classifyRadio;
    BGABadgeRadioButton userCenterRadio;
    BGABadgeRadioButton cartRadio;

    Dialog dialog;

    AddressLocationRepo locationPresenter;

    LocationService updatePresenter;

    AppInfoUpdateRepo pushPresenter;

    ExitTimer exitHelper;

    /**
     * Called for errors whose source is "maintab". The second button is hidden, so only the
     * positive action, handled by MainTabRefreshClickListener, is offered.
     */
    void showNoStoreDialog() {
        MessageDialog mDialog = new MessageDialog(this, "您当前选择的地址尚未开通门店，请重新选择");
        mDialog.setButtonVisibility(View.GONE);
        mDialog.setPositiveListener(new MainTabRefreshClickListener(this));
        mDialog.show();
    }

    /**
     * Forwards to the fragment tagged "host". Any exception is swallowed, for example a
     * ClassCastException when that fragment is not a ViewActionListener, so the call then does
     * nothing; onViewSelected works the same way.
     */
    @Override
    public void onReset() {
        try {
            ((ViewActionListener) getTabFragment("host", false)).onReset();
        } catch (Exception e1) {}
    }


    /**
     * onEmpty and onProductDetail both go to the fragment tagged "classify" as a
     * ProductDetailListener, and a failed lookup or cast is silently ignored.
     */
    @Override
    public void onEmpty() {
        try {
            ((ProductDetailListener) getTabFragment("classify", false)).onEmpty();
        }catch (Exception e1)
        {
        }
    }

    @Override
    public void onProductDetail(int tab, ReCommodityQueryProductDetailPo po) {
        try {
            ((ProductDetailListener) getTabFragment("classify", false)).onProductDetail(tab, po);
        }catch (Exception e1)
        {
        }
    }

    @Override
    public void onViewSelected(View currentView) {
        try {
            ((ViewActionListener) getTabFragment("host", false)).onViewSelected(currentView);
        } catch (Exception e) {
        }
    }

    /**
     * These tag strings must match those this class passes to getTabFragment and setCurrentTab and
     * compares in syncTabSelection. There is no cart tab; goToShoppingCart starts a separate
     * activity instead.
     */
    @Override
    protected void setupTabManager(final TabFragmentSwitcher tabManager) {
        tabManager.addTab(tabHost2.newTabSpec("host").setIndicator("host"), HostFragment_.class, null);
        tabManager.addTab(tabHost2.newTabSpec("classify").setIndicator("classify"), ClassifyNewFragment_.class, null);
        tabManager.addTab(tabHost2.newTabSpec("usercenter").setIndicator("usercenter"), UserCenterFragment_.class, null);
    }

    @Override
    public void onErrorMessage(final Object v, String err) {
        // Only a source equal to "maintab", the value this class passes to searchStoreByCity,
        // shows the no-store dialog; other errors are ignored.
        if (v.equals("maintab")) {
            showNoStoreDialog();
        }
    }

    /**
     * A selected tab label uses main_title_bg_color and an unselected one uses black; the four
     * setters follow the same rule.
     */
    void setHostSelected(boolean flag) {
        if (flag)
            hostRadio.setTextColor(CommonUtils.getColor2(getApplication(), R.color.main_title_bg_color));
        else
            hostRadio.setTextColor(Color.BLACK);
    }

    void setClassifySelected(boolean flag) {
        if (flag)
            classifyRadio.setTextColor(CommonUtils.getColor2(getApplication(), R.color.main_title_bg_color));
        else
            classifyRadio.setTextColor(Color.BLACK);
    }

    void setUserCenterSelected(boolean flag) {
        if (flag)
            userCenterRadio.setTextColor(CommonUtils.getColor2(getApplication(), R.color.main_title_bg_color));
        else
            userCenterRadio.setTextColor(Color.BLACK);
    }

    void setCartSelected(boolean flag) {
        if (flag)
            cartRadio.setTextColor(CommonUtils.getColor2(getApplication(), R.color.main_title_bg_color));
        else
            cartRadio.setTextColor(Color.BLACK);

    }

    /**
     * Handles store-id results posted under tag "maintab". The first item's title and city start a
     * store search with the same "maintab" source, while a null or empty list only shows a toast.
     */
    @Subscriber(tag = "maintab")
    void getData(LoadAddressLocationLoadStoreIdPo po) {
        List<ReAddressLocationLoadStoreIdPo> storePos = po.getResult().getSuccess().getItems();
        if (storePos == null || storePos.size() == 0) {
            CommonUtils.showToast(MyApplication.getInstance(), "未获取到附近微店");
        } else {
            ReAddressLocationLoadStoreIdPo p = storePos.get(0);
            locationPresenter.searchStoreByCity(p.getTitle(), p.getCity(), "maintab", this);
        }
    }

    @Subscriber
    void getData(LoadAddressLocationSearchStorePo po) {
        ReAddressLocationSearchStorePo store = po.getResult().getSuccess();
        if (store != null && !TextUtils.isEmpty(store.getId())) {
            // Fragments are reset only when the store differs from the saved one under equals, so
            // a repeated search for the same store does not reload the host and classify tabs. A
            // store with an empty id is treated as no store.
            if (ImageDisplayOptions.lastSearchedStore == null || !ImageDisplayOptions.lastSearchedStore.equals(store)) {
                ImageDisplayOptions.lastSearchedStore = store;
                onReset();
                onEmpty();
            }
        } else {
            CommonUtils.showToast(MyApplication.getInstance(), "未获取到附近微店");
        }
    }

    /**
     * Only the first update entry is used, and a null or empty list does nothing. The dialog
     * cannot be cancelled, and when forceStatus is 1 the second button is hidden, leaving only the
     * update action.
     */
    @Subscriber(tag = "fresh")
    void getData(LoadAppInfoUpdatePo po) {
        List<ReAppInfoUpdatePo> updates = po.getResult().getSuccess();
        if(updates==null||updates.size()==0)
        {
        }
        else
        {
            final ReAppInfoUpdatePo u = updates.get(0);
            if(u!=null)
            {
                MessageDialog mDialog = new MessageDialog(this,"发现新版本,是否更新？");
                mDialog.setCancelable(false);
                if(u.getForceStatus()==1)
                    mDialog.setButtonVisibility(View.GONE);
                mDialog.setPositiveListener(new MainTabUpdateClickListener(this, u));
                mDialog.show();
            }
        }
    }

    /**
     * Location failure arrives with the same payload type as the store-id result but under the tag
     * "locationerror"; the payload itself is not read.
     */
    @Subscriber(tag = "locationerror")
    void getErrorData(LoadAddressLocationLoadStoreIdPo po) {
        showLocationError();
    }

    @Override
    protected int getContainerId() {
        return android.R.id.tabcontent;
    }

    @Override
    protected String getActivityKey() {
        return "MainTabActivity";
    }

    @Override
    protected TabHost createTabHost() {
        return tabHost2;
    }

    /**
     * Zero hides the badge, and any other count, e.g. 3, is shown as the text "3". onResume calls
     * this, so the badge is refreshed whenever the screen comes back to the foreground.
     */
    public void updateCartBadge() {
        int num = MyApplication.getStorm().a(ShoppingCartProductNewPo.class, "quantity", null);
        if (num == 0) {
            cartRadio.hiddenBadge();
        } else {
            cartRadio.showTextBadge(num + "");
        }
    }

    public View getCartView()
    {
        return cartRadio;
    }

    /**
     * Depends on the views and presenters already being assigned; MainTabActivity_ calls it at the
     * end of onViewChanged. Checking hostRadio makes host the default tab.
     */
    void initViews() {
        String channel = AnalyticsConfig.getChannel(this);
        // The tag "fresh" matches the tag of the LoadAppInfoUpdatePo subscriber below.
        pushPresenter.loadAppInfoUpdate(channel, "fresh", this);
        getNaviBar().setColor_text_center(CommonUtils.getColor2(getApplication(), R.color.main_title_color));
        setupTabs();
        updatePresenter.setCallback(new MainTabLocationListener(this));
        setLoadingDialog(dialog);
        hostRadio.setChecked(true);
        // The launch intent is handled here as well as in onNewIntent, so push and action extras
        // work on first start too; after the tabs, so that its tab stays chosen.
        onNewIntent(getIntent());
        // 启动后定位
        if (ImageDisplayOptions.lastSearchedStore == null) {
            refreshLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 32 is the one openLocationSuggest and openLocationPicker start with. Result
        // 33 carries the chosen address in the "data" extra and triggers a store search for its
        // title and city; any other result only hides the loading indicator.
        if (requestCode == 32) {
            if (resultCode == 33) {
                ReAddressLocationSuggestByDelRangeItemPo a = (ReAddressLocationSuggestByDelRangeItemPo) data.getSerializableExtra("data");
                locationPresenter.searchStoreByCity(a.getTitle(), a.getCity(), "maintab", this);
            } else
                hideLoading();
        }
    }

    @Override
    public void onBackPressed() {
        // Exit takes two presses. The first press shows a toast and starts the lazily created
        // exitHelper; a second press while it is still running finishes the activity and ends the
        // process with System.exit(0).
        if (exitHelper == null)
            exitHelper = new ExitTimer();
        if (exitHelper.isRunning()) {
            finish();
            System.exit(0);
        } else {
            CommonUtils.showToast(MyApplication.getInstance(), "再按一次，退出七七");
            exitHelper.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On every creation where the ARG_ISBIND preference is false, the stored token, user name,
        // password and name preferences are overwritten with empty strings.
        if (!CommonUtils.getBooleanPref(this, getString(R.string.ARG_ISBIND))) {
            CommonUtils.putStringPref(this, getString(R.string.ARG_USERINFO_TOKEN), "");
            CommonUtils.putStringPref(this, getString(R.string.ARG_USERINFO_USERNAME), "");
            CommonUtils.putStringPref(this, getString(R.string.ARG_USERINFO_PASSWORD), "");
            CommonUtils.putStringPref(this, getString(R.string.ARG_USERINFO_NAME), "");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 is the default for a missing "arg" extra, so such intents skip the switch, and an
        // unmatched id has no effect. The arg block and the data block below can both run for one
        // intent.
        int arg = intent.getIntExtra("arg", -1);
        if (arg != -1) {
            switch (arg) {
                case R.id.MAIN_ACTION_LOCATION:
                    openLocationSuggest();
                    break;
                case R.id.MAIN_ACTION_CLASSIFY:
                    classifyRadio.setChecked(true);
                    showClassifyTab();
                    break;
                case R.id.MAIN_ACTION_HOST:
                    hostRadio.setChecked(true);
                    showHostTab();
                    break;
            }
        }

        // A "data" extra is cast to JPushPo, and its type selects the screen. An activity view
        // builds a ReHomePageQueryPo for HostActivityActivity_, a detail view builds a
        // CommodityQueryProductDetailDataPo for FadingActionBarActivity_, and an order view opens
        // ContentActivity_ with the order number.
        if (intent.getSerializableExtra("data") != null) {
            JPushPo j = (JPushPo) intent.getSerializableExtra("data");
            switch (j.getType()) {
                case R.id.TYPE_ACTIVITYVIEW:
                    ReHomePageQueryPo h = new ReHomePageQueryPo();
                    h.setActivityCode(j.getActivityCode());
                    h.setShowType(j.getShowType());
                    HostActivityActivity_.intentBuilder(this).withArg(R.id.CATE_HOST_ACTIVITY).withDataSerializable(h).start();
                    break;
                case R.id.TYPE_DETAILVIEW:
                    CommodityQueryProductDetailDataPo p = new CommodityQueryProductDetailDataPo();
                    p.setCategory(j.getCategory());
                    p.setDepotGoodsId(j.getDepotGoodsId());
                    p.setProductId(j.getProductId());
                    p.setStoreId(j.getStoreId());
                    FadingActionBarActivity_.intent(this).extra("arg", R.id.CATE_ARG_FRESH).extra("cate", R.id.CATE_PRODUCT_DETAIL).extra("data", p.getDepotGoodsId()).extra("dataSerializable", p).start();
                    break;
                case R.id.TYPE_ORDERVIEW:
                    ContentActivity_.createIntentBuilder(this).withArg(R.id.CATE_ORDER_DETAIL).withData(j.getOrderSn()).start();
                    break;
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        updateCartBadge();
    }

    void showHostTab() {
        setCurrentTab("host");
    }

    void showClassifyTab() {
        setCurrentTab("classify");
    }

    /**
     * This screen finishes after the shop-city activity starts, so the main tabs are not left
     * underneath it; the slide animation is set before finish.
     */
    public void goToShopCity() {
        ShopCityTabActivity_.createIntentBuilder(this).extra("arg","首页").start();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        finish();
    }

    void showUserCenterTab() {
        setCurrentTab("usercenter");
    }

    void goToShoppingCart() {
        ShoppingCartActivity_.createBuilder(this).start();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out); // 定义进入 和 离开动画
        // Checks the radio of the tab still shown, since the cart is not a tab; MainTabActivity_
        // defers this by one second.
        syncTabSelection();
    }

    void syncTabSelection() {
        // Compares against the three tags from setupTabManager, and any other tag leaves the
        // radios unchanged.
        if (getCurrentTag().equals("host")) {
            hostRadio.setChecked(true);
        } else if (getCurrentTag().equals("classify")) {
            classifyRadio.setChecked(true);
        } else if (getCurrentTag().equals("usercenter")) {
            userCenterRadio.setChecked(true);
        }
    }

    /**
     * The location result goes to the MainTabLocationListener callback set in initViews.
     */
    public void refreshLocation() {
        showLoading();
        updatePresenter.startLocating();
    }

    public void openLocationSuggest() {
        ContentActivity_.createIntentBuilder(this).withArg(R.id.CATE_LOCATION_SUGGEST).startForResult(32);
    }

    void showLocationError() {
        MessageDialog mDialog = new MessageDialog(this, "定位失败，请手动输入地址");
        mDialog.setButtonVisibility(View.GONE);
        mDialog.setPositiveListener(new MainTabClickListener(this));
        mDialog.show();
    }

    /**
     * Behaves the same as openLocationSuggest, and both use request code 32, which
     * onActivityResult handles.
     */
    public void openLocationPicker() {
        ContentActivity_.createIntentBuilder(this).withArg(R.id.CATE_LOCATION_SUGGEST).startForResult(32);
    }

    public void openProductSearch() {
        // Searching needs a known store. With none saved yet, a toast is shown and the location
        // picker opens instead of search.
        if (ImageDisplayOptions.lastSearchedStore == null) {
            CommonUtils.showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
            openLocationSuggest();
        } else {
            SearchProductNewActivity_.createBuilder(this).start();
        }
    }
}
