/*
 * Shows a payment flow in a WebView. startPayment builds a payment API path from orderId and
 * payId, makes the window fullscreen and sends a request through requester under the tag "king".
 * loadData, subscribed to that same tag, receives the response text, keeps its "Url" value in
 * payUrl, sets up the WebView and loads the site login page. The username and password from
 * preferences go into that login URL. webView, tipView and requester must be set before these
 * methods run. On destroy the view's cache and history are cleared.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class WebPayFragment extends BaseSherlockFragment {

    WebView webView;

    TextView tipView;

    HttpHelper requester;

    String payId;

    String orderId;

    String payUrl;

    TextView titleView;

    /**
     * Created once per fragment with a reference back to it, and attached again on every loadData
     * call.
     */
    WebChromeClient chromeClient = new WebPayChromeClient(this);

    /**
     * Called by the event bus when a "king" event arrives, which ties it to the request tag used
     * in startPayment.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Subscriber(tag = "king")
    private void loadData(String content) {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebPayViewClient(this));

        try {
            // Content that is not a JSON object, or that has no "Url" key, throws here and is only
            // logged, so no page is loaded.
            JSONObject jo = new JSONObject(content);
            payUrl = jo.getString("Url");

            // Each credential is passed through Uri.encode, so a username "a b" is sent as
            // "a%20b".
            String finalUrl = AppConfig.websiteUrl
                    + getString(R.string.user_login)
                    + "?&UserName="
                    + Uri.encode(CommonUtils.getStringPref(getActivity(),
                            getString(R.string.ARG_USERINFO_USERNAME)))
                    + "&Password="
                    + Uri.encode(CommonUtils.getStringPref(getActivity(),
                            getString(R.string.ARG_USERINFO_PASSWORD)));

            webView.loadUrl(finalUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void setupNavi(CustomNaviN actionBar) {
        titleView = (TextView) actionBar.addCenterView(0, 0,
                R.string.pay_method, Mode.Title);
        // 左边
        Button leftBtn = (Button) actionBar.addLeftView(R.drawable.city_shape,
                R.drawable.back_selector, 0, true, Mode.IcoButton);
        actionBar.setOnCustomNaviLeftItemClickListener(new WebPayBackListener(
                this));
        leftBtn.setBackgroundResource(R.color.white);
        actionBar.setBackgroundResource(R.color.white);
        leftBtn.setPadding(0, 0, 18, 0);
        titleView.setTextColor(Color.parseColor("#80a32c"));
    }

    @Override
    public boolean usesDialogLoading() {
        return false;
    }

    /**
     * 获取支付url 加载支付界面
     */
    void startPayment() {
        // orderId and payId are inserted without encoding, and a null field appears as the text
        // "null".
        String apiUrl = "/mobile/payment?orderId=" + orderId + "&channelId="
                + payId + "&isWap=true";
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requester.getWithToken("king", apiUrl, getActivity(),
                false, null);
    }

    void hideTip() {
        tipView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the cache files on disk, not just the in-memory cache.
        webView.clearCache(true);
        webView.clearHistory();
        super.onDestroy();
    }
}
