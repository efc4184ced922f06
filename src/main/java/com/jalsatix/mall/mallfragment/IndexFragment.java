/*
 * Drives the mall home screen: it requests the home data for the stored site, binds it into the
 * hot product strip, the category list, the banner and the "more" list, and routes taps to product
 * lists, product details or web pages. requestIndexData sends a request through the host
 * ShopCityTabActivity_'s requestHelper under the "getIndexAllData" tag. getData, subscribed to
 * that tag, parses the JSON and hands it to onProductsLoaded, which binds the views and stops the
 * refresh spinner. A "ChangeSite" event updates the location button and forces a reload. Views and
 * adapters are not created in this class and must be assigned before setupContent or any bind
 * method runs.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.fresh.activity.ActivityWebActivity_;
import com.jalsatix.mall.adapter.IndexAdpater;
import com.jalsatix.mall.adapter.IndexFruitAdpater;
import com.jalsatix.mall.entity.AllProductInfo;
import com.jalsatix.mall.entity.AppCategories;
import com.jalsatix.mall.entity.AppHotProducts;
import com.jalsatix.mall.entity.MoreHotProducts;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.mall.mallactivity.ProductListActivity_;
import com.jalsatix.mall.mallactivity.SelectedSiteActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.mall.view.IndexGvView_;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.mall.view.MallImageBanner;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class IndexFragment
        extends BaseSherlockFragment
        implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    LinearLayout hotProductsContainer;
    ListViewForScrollView hotList;
    ListViewForScrollView categoryList;
    RelativeLayout contentLayout;
    TextView discountText;
    TextView eatText;
    TextView robText;
    TextView ecText;
    SwipeRefreshLayout refreshLayout;
    MallImageBanner banner;
    RelativeLayout emptyLayout;
    /**
     * moreAdapter feeds hotList and its tap handler, while categoryAdapter feeds categoryList.
     */
    IndexAdpater moreAdapter;
    IndexFruitAdpater categoryAdapter;
    private Button locationButton;
    public static int requestCode = 203;
    /**
     * Request code used when the site selector is started for a result.
     */
    protected int siteRequestCode = 200;
    protected int searchRequestCode = 201;
    private String logTag = "IndexFragment";
    private String fragmentTag = "FG";
    /**
     * Extra name under which product ids are sent to ProductDetailActivity_.
     */
    String linkKey = "id";

    /**
     * Tab buttons scale between full size and 96% of their size.
     */
    float scaleStart = 1.f;
    float scaleEnd = 0.96f;

    void onTabClicked(View btn) {

        // Both scale animations pivot at the centre of the button (0.5 of its own width and
        // height). The shrink lasts 130 ms and the grow lasts 80 ms, and both are kept after they
        // end.
        Animation startAnim = new ScaleAnimation(
                scaleStart, scaleEnd, scaleStart, scaleEnd,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        Animation endAnim = new ScaleAnimation(
                scaleEnd, scaleStart, scaleEnd, scaleStart,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        startAnim.setDuration(130);
        startAnim.setFillAfter(true);

        endAnim.setDuration(80);
        endAnim.setFillAfter(true);

        // The two animations go into one set without start offsets. The set is played on the
        // tapped tab just before that tab's screen is opened.
        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(startAnim);
        animSet.addAnimation(endAnim);

        // Ids not listed here play no animation and open nothing.
        switch (btn.getId()) {
            case R.id.tv_rob:
                btn.startAnimation(animSet);
                // Passes the string resource id itself, an int, as "url", together with "type"
                // "rob" and this fragment's log tag under "FG".
                ProductListActivity_.intentBuilder(getActivity()).extra("url", R.string.uri_limit_time)
                        .extra("type", "rob").extra(fragmentTag, logTag).start();
                slideTransition();
                break;
            case R.id.tv_eat:
                btn.startAnimation(animSet);
                String eatUrl = "http://m.freshmall.example/nativeapp/20160217/index.html";
                // The eat tab and the discount tab each open a fixed page in the web activity,
                // marked with CATE_WEB_TYPE_MALL.
                ActivityWebActivity_.createIntentBuilder(getActivity())
                        .url(eatUrl).extra("arg", R.id.CATE_WEB_TYPE_MALL)
                        .start();
                slideTransition();
                break;
            case R.id.tv_delision:
                btn.startAnimation(animSet);

                // This list is started with only the "FG" extra, set to "Enterprise", and no url
                // or type.
                ProductListActivity_.intentBuilder(getActivity())
                        .extra(fragmentTag, "Enterprise").start();
                slideTransition();
                break;

            case R.id.tv_discount:
                btn.startAnimation(animSet);
                String discUrl = "http://m.freshmall.example/nativeapp/20160216/index.html";
                ActivityWebActivity_.createIntentBuilder(getActivity())
                        .url(discUrl).extra("arg", R.id.CATE_WEB_TYPE_MALL)
                        .start();
                slideTransition();

                break;
            default:
                break;
        }
    }

    /**
     * Reset by each requestIndexData call to the URL suffix for the stored site.
     */
    private String currentSite;

    private void showSiteDialog() {
        com.flyco.a.j.b animEnter = new com.flyco.a.j.b();
        animEnter.a(900);
        com.flyco.a.k.c animExit = new com.flyco.a.k.c();
        animExit.a(800);

        // The dialog can only be left through its button, because cancelling by back press and by
        // touching outside is turned off below. IndexSiteDialogListener, built with this fragment
        // and the dialog, is given to the dialog as its only listener.
        com.flyco.b.d.f dialog2 = new com.flyco.b.d.f(getActivity());

        dialog2.a(getString(R.string.select_site_note)).a(1);

        dialog2.a(23.0F).a(new String[]{"好"}).a(new int[]{Color.parseColor("#444444")})
                .a(new float[]{16, 16}).a(animEnter).b(animExit).show();
        dialog2.f(1);
        dialog2.setCancelable(false);
        dialog2.setCanceledOnTouchOutside(false);

        dialog2.a(new com.flyco.b.b.a[]{new IndexSiteDialogListener(this, dialog2)});
    }

    /**
     * Must follow a startActivity call immediately for the animations to apply to that transition.
     */
    final void slideTransition() {
        getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Subscriber(tag = "ChangeSite")
    void ChangeSite(String siteName) {
        locationButton.setText(siteName);
        requestIndexData(true);
    }

    /**
     * A null result binds nothing and leaves earlier content in place. Each section is bound on
     * its own and is skipped when its list is null or empty.
     */
    private void bindProducts(AllProductInfo info) {
        if (info != null) {
            bindHotProducts(info);
            bindCategories(info);
            bindBanners(info);
            bindMoreProducts(info);
        }
    }

    private void bindBanners(AllProductInfo info) {
        List ads = info.getAppBannerAds();
        // The banner starts scrolling only when there are ads. The click listener gets the same
        // list, so it can map a tapped position to its ad.
        if (ads != null && ads.size() > 0) {
            banner.setSource(ads).startScroll();
            banner.setOnItemClickL(new IndexBannerClickListener(this, ads));
        }
    }

    @SuppressLint("ResourceAsColor")
    private void bindCategories(AllProductInfo info) {
        List<AppCategories> categories = info.getAppCategories();
        if (categories != null && categories.size() > 0) {
            categoryAdapter.setItems(categories);
        }

    }

    @SuppressLint("ResourceAsColor")
    private void bindMoreProducts(AllProductInfo info) {
        List<MoreHotProducts> moreProducts = info.getMoreHotProducts();
        if (moreProducts != null && moreProducts.size() > 0) {
            moreAdapter.setItems(moreProducts);
        }
    }

    private void bindHotProducts(AllProductInfo info) {
        List<AppHotProducts> hotProducts = info.getAppHotProducts();
        if (hotProducts != null && hotProducts.size() > 0) {
            // Clears the strip before adding one IndexGvView_ per product, so a refresh replaces
            // the products rather than appending. An empty list keeps the old views.
            hotProductsContainer.removeAllViews();
            for (int i = 0; i < hotProducts.size(); i++) {
                AppHotProducts product = hotProducts.get(i);
                View view = IndexGvView_.build(getActivity()).bind(product);
                hotProductsContainer.addView(view);
            }
        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void setupNavi(CustomNaviN naviN) {
        // Inflated with a null parent, so the layout params declared on the title bar's root are
        // not applied.
        View titleView = getActivity().getLayoutInflater()
                .inflate(R.layout.mall_top_titlebar, null);

        titleView.setOnClickListener(new IndexCityClickListener(this));

        naviN.addCenterView(titleView);

        // locationButton is created here, and ChangeSite later writes the site name into it.
        locationButton = (Button) naviN.addLeftView(R.color.trans,
                R.drawable.bg_address, R.string.host_customnavi_left_location, true, CustomNaviN.Mode.IcoButton);
        naviN.setOnCustomNaviLeftItemClickListener(new IndexRefreshClickListener(this));

        naviN.addRightView(R.color.trans,
                R.drawable.bg_search, 0, CustomNaviN.Mode.ImageButton);
        naviN.setOnCustomNaviRightItemClickListener(new IndexCityTabClickListener(this));

        locationButton.setCompoundDrawablePadding(4);
        // The label comes from the private "site" preferences file and falls back to default_site
        // when none is saved.
        SharedPreferences preferences = getActivity().getSharedPreferences("site",
                Context.MODE_PRIVATE);
        String site = preferences.getString("site",
                getString(R.string.default_site));
        locationButton.setText(site);

        naviN.setBackgroundResource(R.color.title_color);
    }

    /**
     * Runs once per successful response, whether it came from pull-to-refresh, a site change or
     * setup.
     */
    void onProductsLoaded(AllProductInfo data) {
        bindProducts(data);
        refreshLayout.setRefreshing(false);
        // 第一次安装弹出定位
        if (!CommonUtils.getBooleanPref(getActivity(), "hasSite")) {
            showSiteDialog();
        }
    }

    /**
     * 请求首页数据
     *
     * @param forceRefresh
     */
    public void requestIndexData(boolean forceRefresh) {

        // The URL is FOOD_URL followed by the site suffix. For example, a stored "上海" gives
        // FOOD_URL + "上海", while any other value, such as "苏州", gives FOOD_URL + "江浙站".
        String url = getString(R.string.FOOD_URL);
        ShopCityTabActivity_ activity = (ShopCityTabActivity_) getActivity();
        SharedPreferences preferences = getActivity().getSharedPreferences("site",
                Context.MODE_PRIVATE);
        // With no stored site, the default here is "上海", not the default_site resource used by the
        // title bar.
        String site = preferences.getString("site", "上海");
        if ("上海".equals(site)) {
            currentSite = "上海";
        } else {
            currentSite = "江浙站";
        }
        ShopCityTabActivity_ shopActivity = (ShopCityTabActivity_) getActivity();
        // The host must be a ShopCityTabActivity_, whose requestHelper sends the request.
        // forceRefresh is passed straight through: ChangeSite passes true and onRefresh passes
        // false.
        shopActivity.requestHelper.getWithToken(
                "getIndexAllData", url + currentSite,
                getActivity(), forceRefresh,
                getString(R.string.xlistview_header_hint_loading));
    }

    public void openSiteSelector() {
        // Started for a result with siteRequestCode (200), and the selector slides in with the
        // action sheet animation.
        SelectedSiteActivity_.intentBuilder(getActivity()).startForResult(siteRequestCode);
        getActivity().overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.alpha_out);
    }

    @Subscriber(tag = "getIndexAllData")
    void getData(String result) {
        // 成功便获取 JSON
        AllProductInfo data = JsonUtils.fromJson2(result, AllProductInfo.class);
        // 数据绑定
        onProductsLoaded(data);
    }

    void setupContent() {
        // When offline at setup, only the empty layout is shown and its note_two view gets the
        // retry listener. The adapters and the refresh listener are not attached in that case.
        if (!CommonUtils.isNetworkAvailable(getActivity())) {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.findViewById(R.id.note_two).setOnClickListener(
                    new IndexNetworkClickListener(this));
        } else {
            refreshLayout.setOnRefreshListener(this);
            // When online, the first request is issued before the adapters are set on the two
            // lists.
            onRefresh();
            hotList.setAdapter(moreAdapter);
            categoryList.setAdapter(categoryAdapter);
            hotList.setOnItemClickListener(this);
            hotList.setFocusable(false);
            categoryList.setFocusable(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        MoreHotProducts product = moreAdapter.getItem(position);

        if (product.getLink().startsWith("http://")) {
            ActivityWebActivity_.createIntentBuilder(getActivity())
                    .url(product.getLink()).extra("arg", R.id.CATE_WEB_TYPE_MALL)
                    .start();
        } else {
            ProductDetailActivity_.intentBuilder(getActivity())
                    .extra(linkKey, CommonUtil.extractKey(product.getLink())).start();
        }

        slideTransition();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner when the screen is left, so it is not still showing when the user
        // returns.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // With a network, each pull sends a non-forced request and swaps the empty layout back to
        // the content. Without one, only the spinner colour changes to red.
        if(CommonUtils.isNetworkAvailable(getActivity())) {
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
            requestIndexData(false);
            contentLayout.setVisibility(View.VISIBLE);
            if (emptyLayout != null) emptyLayout.setVisibility(View.GONE);

        }
        else {
            refreshLayout.setColorScheme(android.R.color.holo_red_light);
        }
        // Whichever branch ran, IndexRefreshRunnable is posted 6000 ms later on a Handler tied to
        // the calling thread's looper.
        new Handler().postDelayed(new IndexRefreshRunnable(this),6000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be a ShopCityTabActivity, and its car dialog is dismissed every time this
        // fragment resumes.
        ShopCityTabActivity parent = (ShopCityTabActivity) getActivity();
        parent.dismissCarDialog();
    }

    @Subscriber(tag = "stopLoad")
    void stopLoad(String info) {
        refreshLayout.setRefreshing(false);

    }

}
