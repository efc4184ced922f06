/*
 * Turns WeChat SDK callbacks, delivered by intent, into in-app feedback. onCreate and onNewIntent
 * both build and register an IWXAPI with the app id, then pass the intent to handleIntent, which
 * calls onReq or onResp on this object. onResp answers payment results by opening the shopping
 * cart or showing a toast. It answers share results with a toast and an EventBus post, and then
 * always finishes the activity.
 */
package com.jalsatix.webapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.brisarel.util.CommonUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The value 1 is Window.FEATURE_NO_TITLE; it must be requested before any content is set,
		// and none is set here.
		requestWindowFeature(1);
		api = WXAPIFactory.createWXAPI(this, ImageDisplayOptions.wechatAppId);
		api.registerApp(ImageDisplayOptions.wechatAppId);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent keeps getIntent pointing at the newest callback; a reused instance would
		// otherwise still return the first intent.
		setIntent(intent);
		api = WXAPIFactory.createWXAPI(this, ImageDisplayOptions.wechatAppId);
		api.registerApp(ImageDisplayOptions.wechatAppId);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

			switch (resp.errCode) {

			// Only success opens the cart, with extra code 0; cancel and error just show a toast
			// and leave navigation unchanged.
			case BaseResp.ErrCode.ERR_OK:
				// 表示支付成功

				ShoppingCartActivity_.createBuilder(this).extra("code", 0).start();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				// 表示用户取消
				Toast.makeText(MyApplication.getInstance(), "您未完成支付", Toast.LENGTH_LONG).show();
				break;
			case BaseResp.ErrCode.ERR_COMM:
				// 表示支付出错

				CommonUtils.showToast(MyApplication.getInstance(), "订单支付异常,请稍后再试");
				break;
			case BaseResp.ErrCode.ERR_SENT_FAILED:
			case BaseResp.ErrCode.ERR_UNSUPPORT:
			// Send failures, unsupported requests and unknown codes give no feedback, but the
			// activity still finishes below.
			default:

				break;
			}
		} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

			switch (resp.errCode) {

			case BaseResp.ErrCode.ERR_OK:
				// 表示分享成功
				CommonUtils.showToast(MyApplication.getInstance(), "分享成功");
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				// 表示用户取消
				CommonUtils.showToast(MyApplication.getInstance(), "您取消了分享");
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				// 表示认证失败
				CommonUtils.showToast(MyApplication.getInstance(), "分享失败");

				break;
			case BaseResp.ErrCode.ERR_SENT_FAILED:
			case BaseResp.ErrCode.ERR_UNSUPPORT:
			case BaseResp.ErrCode.ERR_COMM:
			default:
				CommonUtils.showToast(MyApplication.getInstance(), "分享出现异常");
				break;
			}
			// Posted for every share outcome, failures included, so subscribers on the
			// com.jalsatix.share tag receive the raw errCode, e.g. ERR_OK on success.
			EventBus.getDefault().post(resp.errCode, "com.jalsatix.share");
		}
		// Reached for every response type, including ones neither branch handles.
		finish();
	}

}
