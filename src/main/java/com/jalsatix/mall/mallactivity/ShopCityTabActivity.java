/*
 * Runs the mall's five-tab main screen, where a RadioGroup of badge buttons drives a TabHost, and
 * also serves as the place other screens call to change the cart. Cart edits build a GET url and
 * send it through requestHelper with a result tag, and replies come back to the @Subscriber method
 * with that same tag. On success the subscriber refreshes the cart tab and posts the new count
 * under "changeBagde", which updates the badge and its stored preference. initSetup reads the
 * bound views, updateChecker and requestHelper, so it runs only after all of them are set. It ends
 * by passing the launch intent through onNewIntent to choose the starting tab.
 */
package com.jalsatix.mall.mallactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TabHost;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.brisarel.base.BaseSherlockTabActivity;
import com.brisarel.fragment.TabFragmentSwitcher;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.MessageDialog;
import com.lidroid.xutils.http.RequestParams;
import com.umeng.analytics.AnalyticsConfig;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.fragment.LoginFragment_;
import com.jalsatix.fresh.presenter.AppInfoUpdateRepo;
import com.jalsatix.fresh.rpc.load.LoadAppInfoUpdatePo;
import com.jalsatix.fresh.rpc.load.entity.ReAppInfoUpdatePo;
import com.jalsatix.mall.callback.SettingsAction;
import com.jalsatix.mall.callback.StringListener;
import com.jalsatix.mall.car.entity.CartItem;
import com.jalsatix.mall.car.entity.ContainsPackage;
import com.jalsatix.mall.entity.AddCarBackInfo;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallfragment.CarShowFragment;
import com.jalsatix.mall.mallfragment.CarShowFragment_;
import com.jalsatix.mall.mallfragment.ClassifyNewFragment_;
import com.jalsatix.mall.mallfragment.IndexFragment_;
import com.jalsatix.mall.mallfragment.UserCenterFragment_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Also receives search keywords through StringListener.onResult and passes them on to the classify
 * tab.
 */
public class ShopCityTabActivity extends BaseSherlockTabActivity implements
        StringListener {


	/**
	 * Bound from the layout; createTabHost hands this same instance to the base class, and every
	 * tab switch here goes through it by tag.
	 */
	public TabHost tabHost4;

	BGABadgeRadioButton hostRadio;
	
	BGABadgeRadioButton classifyRadio;

	BGABadgeRadioButton userCenterRadio;
	
	BGABadgeRadioButton cartRadio;
    
    /**
     * Set before the base onCreate runs; the cart requests built in this class go through it along
     * with a result tag.
     */
    public HttpHelper requestHelper;
    
    public RadioGroup tabRadioGroup;

    AppInfoUpdateRepo updateChecker;

    String loginTag = "toLogin";

    /**
     * Uptime of the last two back presses, oldest first. Both start at 0, so a first press passes
     * the one-second check only if uptime is still 1000 ms or less.
     */
    long[] backPressTimes = new long[2];

    /**
     * Screen width in pixels, filled in by initSetup.
     */
    public int screenWidth;
    
    public String categoryKeyword;
    
    

    /**
     * Tags the request "updateCarInfo", the same tag getDataThree subscribes to, so each caller of
     * this method shares one success and failure path.
     */
    final void requestUrl(String url) {
        requestHelper.getWithToken("updateCarInfo", url, this, false, null);
    }

    /**
     * When no bind flag is stored, the saved token, username, password and name are overwritten
     * with empty strings, so no earlier credentials remain.
     */
    void initSetup() {
        getNaviBar().setSize_text_center(18);
        CommonUtils.putBooleanPref(this, "IsShowPop", true);
        boolean isBind = CommonUtils.getBooleanPref(this,
                getString(R.string.ARG_ISBIND));
        if (!isBind) {
            CommonUtils
                    .putStringPref(this, getString(R.string.ARG_USERINFO_TOKEN),
                            "");
            CommonUtils.putStringPref(this,
                    getString(R.string.ARG_USERINFO_USERNAME), "");
            CommonUtils.putStringPref(this,
                    getString(R.string.ARG_USERINFO_PASSWORD), "");
            CommonUtils.putStringPref(this,
                    getString(R.string.ARG_USERINFO_NAME), "");
        }
        // The analytics channel goes with the update check, and getData handles the reply because
        // it subscribes to the same "mall" tag.
        String channelName = AnalyticsConfig.getChannel(this);
        updateChecker.loadAppInfoUpdate(channelName, "mall", this);
        setupTabs();
        // A missing or empty stored cart count is normalised to "0", so onResume finds a number
        // string instead of nothing.
        if (TextUtils.isEmpty(CommonUtils.getStringPref(this,
                AppConfig.carInNumKey))
                || "0".equals(CommonUtils.getStringPref(this,
                        AppConfig.carInNumKey))) {
            CommonUtils.putStringPref(this,
                    AppConfig.carInNumKey, "0");
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // The screen height is stored in AppConfig.screenHeight, and other code reads it from
        // there under that name.
        AppConfig.screenHeight = metrics.heightPixels;
        // Checks the first tab's button before the launch intent gets a chance to switch to
        // another tab.
        hostRadio.setChecked(true);
        
        // Sends the launch intent through the same path as a later intent, so an "arg" extra on
        // the first launch picks the tab in the same way.
        onNewIntent(getIntent());
    }
    
    /**
     * Closes the cart page popup only if the "mycar" fragment exists and its popup is currently
     * showing; the cast assumes that tag holds a CarShowFragment, as registered in
     * setupTabManager.
     */
    public void dismissCarDialog() {
    	if (getFragmentByTag("mycar") != null) {
    		if (((CarShowFragment)getFragmentByTag("mycar")).cartPopup != null
    				&& ((CarShowFragment)getFragmentByTag("mycar")).cartPopup.isShowing()) {
    			((CarShowFragment)getFragmentByTag("mycar")).cartPopup.dismiss();
    		}
    	}
    }

    /**
     * Registers five tabs in this order. The tag strings are the keys later used by
     * setCurrentTabByTag, getFragmentByTag and getTabFragment, so renaming a tag means changing
     * every lookup of it.
     */
    @Override
    protected void setupTabManager(TabFragmentSwitcher switcher) {
        switcher.addTab(
                tabHost4.newTabSpec("host").setIndicator("host"),
                        IndexFragment_.class, null);
        switcher.addTab(
                tabHost4.newTabSpec("classify").setIndicator("classify"),
                ClassifyNewFragment_.class, null);
        switcher.addTab(
                tabHost4.newTabSpec("mycar").setIndicator("mycar"),
                CarShowFragment_.class, null);
        switcher.addTab(
                tabHost4.newTabSpec("login").setIndicator("login"),
                LoginFragment_.class, null);
        switcher.addTab(
                tabHost4.newTabSpec("usercenter").setIndicator("usercenter"),
                UserCenterFragment_.class, null);
    }

    @Override
    protected int getContainerId() {
        // Fragments are placed in the TabHost's standard content frame.
        return android.R.id.tabcontent;
    }

    @Override
    protected String getActivityKey() {
        return "ShopCityTabActivity";
    }

    @Override
    protected TabHost createTabHost() {
        return tabHost4;
    }
    
    // Greys out every tab label except the one at the given index.
    public void highlightTab(int i) {
    	// Never colours the chosen tab; each caller sets that colour itself. Example:
    	// highlightTab(2) greys children 0, 1 and 3 and leaves child 2 as it is.
    	for (int j = 0; j < tabRadioGroup.getChildCount(); j++) {
    		if (j != i) {
    			((BGABadgeRadioButton)tabRadioGroup.getChildAt(j)).setTextColor(Color.parseColor("#999999"));
    		}
    	}
    }

    /**
     * The four select methods follow one pattern: switch the TabHost by tag, check the radio child
     * (host 0, classify 1, cart 2, user center 3), colour it, then grey the rest. Calling
     * setChecked keeps the radio group in step when the switch comes from an intent rather than a
     * tap.
     */
    private void selectCartTab() {
        tabHost4.setCurrentTabByTag("mycar");
        ((BGABadgeRadioButton) tabRadioGroup.getChildAt(2)).setChecked(true);
        ((BGABadgeRadioButton) tabRadioGroup.getChildAt(2))
                .setTextColor(Color.parseColor("#80a32c"));
        highlightTab(2);
    }
    
    private void selectUserCenterTab() {
        tabHost4.setCurrentTabByTag("usercenter");
        ((BGABadgeRadioButton) tabRadioGroup.getChildAt(3)).setChecked(true);
        ((BGABadgeRadioButton) tabRadioGroup.getChildAt(3))
                .setTextColor(Color.parseColor("#80a32c"));
        highlightTab(3);
    }
    
    private void selectClassifyTab() {
        tabHost4.setCurrentTabByTag("classify");
        ((BGABadgeRadioButton) tabRadioGroup.getChildAt(1)).setChecked(true);
        ((BGABadgeRadioButton) tabRadioGroup.getChildAt(1))
                .setTextColor(Color.parseColor("#80a32c"));
        highlightTab(1);
    }
    
    /**
     * The host tab gets #ff99cc00 here, while resetToHostTab colours the same button #80a32c.
     */
    private void selectHostTab() {
        tabHost4.setCurrentTabByTag("host");
        ((BGABadgeRadioButton) tabRadioGroup.getChildAt(0)).setChecked(true);
        ((BGABadgeRadioButton) tabRadioGroup.getChildAt(0))
                .setTextColor(Color.parseColor("#ff99cc00"));
        highlightTab(0);
    }

    /**
     * The url carries the item's product id, type, source id, package promotion id, discount code
     * and GUID. It is not sent from here: it goes to the confirm listener together with the
     * dialog, and the cancel listener gets only the dialog.
     */
    public void deleteCartItem(CartItem cartItem) {
        String url = getString(R.string.DELETE_CARTITEM) + "&productId="
                + cartItem.getProductId() + "&type=" + cartItem.getType()
                + "&sourceId=" + cartItem.getSourceId()
                + "&packagePromotionId="
                + cartItem.getPackagePromotionId() + "&discountCode="
                + cartItem.getDiscountCode() + "&isWap=true&ItemGUID="
                + cartItem.getItemGUID();
        final com.flyco.b.d.f dialog = new com.flyco.b.d.f(ShopCityTabActivity.this);
        dialog.a(getString(R.string.sure_delete)).a(1).a(23.0F)
                .a(new String[]{"确定", "取消"})
                .a(new int[]{Color.parseColor("#444444"),
                        Color.parseColor("#383838")})
                .a(new float[]{16, 16}).a(new com.flyco.a.a.c()).b(new com.flyco.a.k.c())
                .show();
        // Listeners are attached after show(), in the same order as the two labels: confirm first,
        // then cancel.
        dialog.a(new com.flyco.b.b.a[]{new ShopCityTabInputConfirmListener(this, url, dialog),
                new ShopCityTabDialogCancelListener(this, dialog)
        });
    }

    /**
     * The product id is appended right after UPDATE_CAR_URL with no parameter name, so that string
     * has to end with the id's parameter. The reply reaches getDataThree through requestUrl.
     */
    public void updateCartItemQuantity(CartItem cartItem, String quantity) {
        String url = getString(R.string.UPDATE_CAR_URL)
                + cartItem.getProductId() + "&Quantity=" + quantity
                + "&PackagePromotionId=" + cartItem.getPackagePromotionId()
                + "&Type=" + cartItem.getType() + "&DiscountCode="
                + cartItem.getDiscountCode() + "&SourceId="
                + cartItem.getSourceId() + "&IsSelectCart=false";
        requestUrl(url.trim());
    }

    /**
     * Uses the same confirm flow as deleteCartItem, but for a package entry. The sourceId comes
     * from getId(), and the GUID goes in RequestParams as "itemguid" instead of in the url; both
     * are handed to the confirm listener.
     */
    public void deleteContainsPackage(ContainsPackage cartItem) {
        String url = getString(R.string.DELETE_CARTITEM) + "callback="
                + "&productId=" + cartItem.getProductId() + "&type="
                + cartItem.getType() + "&sourceId=" + cartItem.getId()
                + "&packagePromotionId=" + cartItem.getPackagePromotionId()
                + "&discountCode=" + cartItem.getDiscountCode()
                + "&isWap=" + ("true").trim();
        final RequestParams params = new RequestParams();
        params.addQueryStringParameter("itemguid", cartItem.getItemGUID());
        final com.flyco.b.d.f dialog = new com.flyco.b.d.f(ShopCityTabActivity.this);
        dialog.a(getString(R.string.sure_delete)).a(1).a(23.0F)
                .a(new String[]{"确定", "取消"})
                .a(new int[]{Color.parseColor("#444444"),
                        Color.parseColor("#383838")})
                .a(new float[]{16, 16}).a(new com.flyco.a.a.c()).b(new com.flyco.a.k.c())
                .show();
        dialog.a(new com.flyco.b.b.a[]{new ShopCityTabUpdateCartListener(this, url, params, dialog),
                new ShopCityTabDismissListener(this, dialog)
        });

    }

    /**
     * The package version of updateCartItemQuantity, where getId() supplies SourceId.
     */
    public void updateContainsPackageQuantity(ContainsPackage cartItem,
                                              String quantity) {
        String url = getString(R.string.UPDATE_CAR_URL)
                + cartItem.getProductId() + "&Quantity=" + quantity
                + "&PackagePromotionId=" + cartItem.getPackagePromotionId()
                + "&Type=" + cartItem.getType() + "&DiscountCode="
                + cartItem.getDiscountCode() + "&SourceId="
                + cartItem.getId() + "&IsSelectCart=false";
        requestUrl(url.trim());
    }

    /**
     * On success, the "mycar" fragment is called as a SettingsAction via openSettings(), and the
     * server's count is posted to "changeBagde". For example, a count of 3 posts "3", which shows
     * 3 on the badge. On failure, an empty post to "OperationFail" makes getDataFour show the
     * failure toast.
     */
    @Subscriber(tag = "updateCarInfo")
    void getDataThree(String result) {
        AddCarBackInfo carInfo = JsonUtils.fromJson2(result,
                AddCarBackInfo.class);
        if (carInfo.isIsSuccess()) {
            ((SettingsAction) getTabFragment("mycar", false)).openSettings();
            EventBus.getDefault().post(
                    carInfo.getQuantityCount() + "", "changeBagde");
        } else {
            EventBus.getDefault().post("", "OperationFail");
        }
    }

    /**
     * Shows the failure toast for any post on "OperationFail", such as a failed getDataThree
     * reply.
     */
    @Subscriber(tag = "OperationFail")
    void getDataFour(String result) {
        ToastUtil.makeText(this, "操作失败", 500, "#ffffbb33").show();
    }


    /**
     * Keeps the keyword even when another tab is showing. It only goes to the classify fragment,
     * after its list, footer and paging are reset, when that tab is current.
     */
    @Override
    public void onResult(String data) {
    	categoryKeyword = data;
        if ("classify".equals(getCurrentTag())) {
        	// Clears the shared sort-ascending flag before the classify fragment reloads; the
        	// casts rely on "classify" being registered to ClassifyNewFragment_.
        	AppConfig.sortAscending = false;
        	((ClassifyNewFragment_) getTabFragment("classify", false)).products.clear();
        	((ClassifyNewFragment_) getTabFragment("classify", false)).listView.getmFooterView().setText(getString(R.string.xlistview_footer_hint_normal));
        	((ClassifyNewFragment_) getTabFragment("classify", false)).pageIndex = 1;
        	((ClassifyNewFragment_) getTabFragment("classify", false)).listView.setPullLoadEnable(true);
        	
        	((StringListener)getTabFragment("classify", false)).onResult(data);
        }
    	
    }

    public void addToCart(String productId, String quantity) {
        String url = getString(R.string.ADD_CAR_URL) + productId
                + getString(R.string.all_foot_url);
        requestUrl(url);
    }

    /**
     * Uses its own tag, so the reply goes to addActionCarByOne, which updates the badge and shows
     * a toast without touching the cart tab.
     */
    public void addCartItemOne(String productId) {
        String url = getString(R.string.ADD_CAR_URL) + productId
                + getString(R.string.all_foot_url);
        requestHelper.getWithToken("addActionCarByOne", url, this, false, null);
    }

    /**
     * A failure posts under a tag of its own rather than "OperationFail", so getDataFour does not
     * run for this reply.
     */
    @Subscriber(tag = "addActionCarByOne")
    void addActionCarByOne(String result) {
        AddCarBackInfo carInfo = JsonUtils.fromJson2(result,
                AddCarBackInfo.class);
        if (carInfo.isIsSuccess()) {
            EventBus.getDefault().post(carInfo.getQuantityCount() + "",
                    "changeBagde");
            ToastUtil.makeText(this, "添加购物车成功", 400, "#80a32c")
                    .show();
        } else {
            EventBus.getDefault().post("", "添加失败");
        }
    }

    /**
     * Adds a gift line with fixed Quantity=1 and Type=2; like the other cart edits, its reply goes
     * through getDataThree.
     */
    public void addGift(String productId, String sourceId) {
        String url = getString(R.string.ADD_GIFT) + productId
                + "&Quantity=1&Type=2&IsWap=true&SourceId=" + sourceId;
        requestUrl(url);
    }

    /**
     * A count of "0" hides the badge; every count is stored for onResume and initSetup to read.
     */
    @Subscriber(tag = "changeBagde")
    void changeBagde(String num) {
        // The count is stored before the badge changes, so onResume and initSetup later read the
        // same value.
        CommonUtils.putStringPref(MyApplication.getInstance(),
                AppConfig.carInNumKey, num);
        if ("0".equals(num)) {
            cartRadio.hiddenBadge();
        } else {
            cartRadio.showTextBadge(num);
        }
    }

    /**
     * Reply to the update check started in initSetup. Only the first entry of the success list is
     * used, and a null or empty list shows no dialog.
     */
    @Subscriber(tag = "mall")
    void getData(LoadAppInfoUpdatePo po) {
        List<ReAppInfoUpdatePo> apps = po.getResult().getSuccess();
        if (apps == null || apps.size() == 0) {
            return;
        }
        ReAppInfoUpdatePo appInfo = apps.get(0);
        if (appInfo != null) {
            MessageDialog messageDialog = new MessageDialog(this, "发现新版本,是否更新？");

            // The dialog cannot be cancelled, so it stays until one of its buttons is used.
            messageDialog.setCancelable(false);
            // A forced update hides the option to skip it.
            if (appInfo.getForceStatus() == 1) {
                messageDialog.setButtonVisibility(View.GONE);
            }

            // The install listener receives the chosen entry for use when the positive button is
            // pressed.
            messageDialog.setPositiveListener(new ShopCityTabInstallClickListener(this, appInfo));
            messageDialog.show();
        }
    }

    /**
     * The tab bar; the cart page's popup is shown against it.
     */
    public View getAnchorView() {
        return tabRadioGroup;
    }

    public void openSearch() {
        SearchTabActivity_.intentBuilder(this).start();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * Handles taps on the four radio buttons, using the click listeners set in
     * ShopCityTabActivity_. Host and classify close the cart popup before switching; the cart
     * button switches without closing it. The user center branch switches and colours inline
     * instead of calling selectUserCenterTab, so it makes no setChecked call.
     */
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.rb_mainhost_host:
                dismissCarDialog();
                selectHostTab();
                break;
            case R.id.rb_mainhost_classify:
            	dismissCarDialog();
                selectClassifyTab();
                break;
            case R.id.btn_mainhost_shoppingcart:
    		    	selectCartTab();
                break;
            case R.id.rb_mainhost_usercenter:
            	tabHost4.setCurrentTabByTag("usercenter");
                ((BGABadgeRadioButton) tabRadioGroup.getChildAt(3))
                        .setTextColor(Color.parseColor("#80a32c"));
                dismissCarDialog();
                highlightTab(3);
                break;
            default:
                break;
        }
    }

    // Exits only when back is pressed twice within one second.
    @Override
    public void onBackPressed() {
        // Shifts the window left, then records the current time. Example: presses at 5000 ms and
        // 5600 ms leave [5000, 5600]; 5000 ≥ 5600 − 1000, so the activity finishes. A press at
        // 7000 after [4000, 5600] gives [5600, 7000]; 5600 < 6000, so only the hint toast shows.
        System.arraycopy(backPressTimes, 1, backPressTimes, 0,
                backPressTimes.length - 1);
        backPressTimes[backPressTimes.length - 1] = SystemClock
                .uptimeMillis();
        if (backPressTimes[0] >= SystemClock.uptimeMillis() - 1000) {
        	finish();
        } else {
            ToastUtil.showText("再按一次，退出示例商城");
        }
    }

    /**
     * Starts the main tab screen and finishes this one, so back does not return here.
     */
    public void goToMainTab() {
        MainTabActivity_.intentBuilder(ShopCityTabActivity.this)
                .start();
        overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_left_out);
        finish();
    }


    @Override
    protected void onDestroy() {
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The "arg" extra is compared against tab name strings from resources, and a match selects
        // that tab. The notification value instead opens the product detail screen, passing the
        // intent's "id" extra. Any other or missing value leaves the current tab unchanged.
        if (intent != null) {
            String frist = intent.getStringExtra("arg");
            if (getString(R.string.tabhost_radio_shoppingcart).equals(frist)) {
                selectCartTab();
            } else if (getString(R.string.tabhost_radio_host).equals(frist)) {
                selectHostTab();
            } else if (getString(R.string.myseven).equals(frist)) {
                selectUserCenterTab();
            } else if (getString(R.string.tabhost_radio_classify).equals(frist) ) {
                selectClassifyTab();
            } else if (getString(R.string.receiver_notify).equals(frist)) {
                ProductDetailActivity_.intentBuilder(this)
                        .extra("id", intent.getStringExtra("id"))
                        .start();
            }
        }
    }

    /**
     * Same steps as selectHostTab, but the button is coloured #80a32c.
     */
    public void resetToHostTab() {
		tabHost4.setCurrentTabByTag("host");
	    ((BGABadgeRadioButton) tabRadioGroup.getChildAt(0)).setChecked(true);
	    ((BGABadgeRadioButton) tabRadioGroup.getChildAt(0))
	            .setTextColor(Color.parseColor("#80a32c"));
	    highlightTab(0);
	}
    
    /**
     * Runs each time the screen comes back, so a count stored by changeBagde while it was away
     * appears on the badge. A missing or "0" count hides the badge, but only when the button is
     * shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(CommonUtils.getStringPref(this,
                AppConfig.carInNumKey)) 
                && !"0".equals(CommonUtils.getStringPref(this,
                        AppConfig.carInNumKey))) {
            cartRadio.showTextBadge(CommonUtils.getStringPref(this,
                    AppConfig.carInNumKey));
        } else {
            if (cartRadio.isShown()) {
                cartRadio.hiddenBadge();
            }
        }
    }
    

}
