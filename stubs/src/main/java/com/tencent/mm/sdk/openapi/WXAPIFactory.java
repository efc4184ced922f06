// Stand-in for the WeChat SDK's WXAPIFactory. No WeChat is reached: each request sent is answered the way
// WeChat answers, by starting the app's wxapi entry activity (WXPayEntryActivity for pay, WXEntryActivity
// otherwise) with the answer, which handleIntent hands to the activity's IWXAPIEventHandler. The answer is
// ERR_USER_CANCEL (not paid, not shared) unless a test's own call to setAnswerCode sets another.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

	private static final String EXTRA_TYPE = "wxapi_resp_type";
	private static final String EXTRA_ERR_CODE = "wxapi_resp_errcode";

	private static int answerCode = BaseResp.ErrCode.ERR_USER_CANCEL;

	/** For tests only: the error code WeChat's answers carry from now on. */
	public static void setAnswerCode(int errCode) {
		answerCode = errCode;
	}

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new Api(context);
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new Api(context);
	}

	private static class Api implements IWXAPI {

		private final Context context;

		Api(Context context) {
			this.context = context;
		}

		@Override
		public boolean registerApp(String appId) {
			return true;
		}

		@Override
		public boolean sendReq(BaseReq req) {
			String entry = req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
			Intent answer = new Intent().setClassName(context, context.getPackageName() + entry)
					.putExtra(EXTRA_TYPE, req.getType()).putExtra(EXTRA_ERR_CODE, answerCode)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(answer);
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
				return false;
			}
			handler.onResp(new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0), intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM)));
			return true;
		}
	}
}
