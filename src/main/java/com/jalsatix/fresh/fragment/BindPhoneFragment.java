/*
 * Binds a mobile number to the current account through an SMS code. requestValidCode checks the
 * number and posts it as "getValidCode", and the reply arrives on the subscriber with that tag.
 * That subscriber starts the countdown, and on failure it restores the code button.
 * btn_bind_phone_bind posts the number and code as "bindMoblePhone". On success its reply handler
 * stores the number as the saved user name and finishes UserInfoActivity_ with code 17; on failure
 * it clears login info. The countdown timer is created by createCountDownTimer and cancelled in
 * onDetach.
 */
package com.jalsatix.fresh.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.lidroid.xutils.http.RequestParams;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class BindPhoneFragment extends BaseSherlockFragment {

    HttpHelper rpcClient;

    EditText phoneInput;

    EditText codeInput;

    Button btn_bind_phone_message;

    private CountDownTimer countDownTimer;

    @Override
    protected void setupNavi(CustomNaviN customnavi) {
        customnavi.addCenterView(R.string.bind_phone_title_text, Mode.Title);
    }

    /**
     * Its tag equals the request name used by btn_bind_phone_bind; JSON errors are only printed.
     */
    @Subscriber(tag = "bindMoblePhone")
    void bindMoblePhone(String obj) {
        try {
            JSONObject jObject = new JSONObject(obj);
            // getBoolean throws JSONException when IsSuccess is absent, so that reply ends in the
            // catch below with nothing shown.
            if (jObject.getBoolean("IsSuccess")) {
                // Android's JSONObject.getString turns a JSON null into the text "null", so this
                // skips the toast for a null message.
                if (!"null".equals(jObject.getString("SuccessMessage"))) {
                    CommonUtils.showToast(MyApplication.getInstance(),
                            jObject.getString("SuccessMessage"));
                }
                // Stores whatever the field holds when the reply arrives, not necessarily the
                // number that was sent.
                String phoneNo = this.phoneInput.getText().toString();
                CommonUtils.putStringPref(getActivity(),
                        getString(R.string.ARG_USERINFO_USERNAME), phoneNo);
                ((UserInfoActivity_) getActivity()).finishWithResult(
                        17, null);
            } else {
                ((UserInfoActivity_) getActivity()).clearLoginInfo();
                // After login info is cleared, the server's ErrorMessage is shown only if the key
                // exists.
                if (jObject.has("ErrorMessage")) {
                    CommonUtils.showToast(MyApplication.getInstance(),
                            jObject.getString("ErrorMessage"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void requestValidCode() {
        String phoneNo = this.phoneInput.getText().toString();
        // The length check runs first: "1380013800", ten digits, is rejected here before
        // isValidPhone is called.
        if (TextUtils.isEmpty(phoneNo) || phoneNo.length() < 11) {
            CommonUtils.showToast(MyApplication.getInstance(),
                    "请输入正确的手机号");
            return;
        }
        if (!CommonUtil.isValidPhone(phoneNo)) {
            CommonUtils.showToast(MyApplication.getInstance(),
                    "请输入正确的手机号");
            return;
        }
        // The number is sent as the PhoneNum query parameter through the token-carrying post.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("PhoneNum", phoneNo);
        rpcClient.postWithToken("getValidCode",
                getString(R.string.GET_VALID_CODE), getActivity(), params);
    }

    @Subscriber(tag = "getValidCode")
    void getValidCode(String obj) {
        try {
            JSONObject jObject = new JSONObject(obj);
            // The countdown starts for any reply that parses, whether it reports success or
            // failure; the failure branch cancels it.
            if (countDownTimer != null) {
                countDownTimer.start();
            }
            if (jObject.getBoolean("IsSuccess")) {
                // A present but null SuccessMessage gives the default "sent" toast; an absent one
                // gives no toast.
                if (jObject.has("SuccessMessage")) {
                    if (!"null".equals(jObject.getString("SuccessMessage"))) {
                        CommonUtils.showToast(MyApplication.getInstance(),
                                jObject.getString("SuccessMessage"));
                    } else {
                        ToastUtil.showMessage("已发送! 请注意查收");
                    }
                }
            } else {
                // Puts the button back in its initial state so that another code can be requested.
                btn_bind_phone_message.setEnabled(true);
                btn_bind_phone_message.setText("获取验证码");
                countDownTimer.cancel();
                if (jObject.has("ErrorMessage")) {
                    CommonUtils.showToast(MyApplication.getInstance(),
                            jObject.getString("ErrorMessage"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void createCountDownTimer() {
        // 30 * 1000L gives a 30000 ms countdown with a 1000 ms interval, so it ticks about thirty
        // times.
        countDownTimer = new VerifyCodeTimer(this, 30 * 1000L, 1000L);
    }

    void btn_bind_phone_bind() {
        RequestParams params = new RequestParams();
        // Both values go out as typed, with no length or format check here.
        params.addQueryStringParameter("PhoneNum", this.phoneInput.getText().toString());
        params.addQueryStringParameter("Code", this.codeInput.getText().toString());

        rpcClient.postWithToken("bindMoblePhone",
                getString(R.string.BIND_MOBILEPHONE), getActivity(), params);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Expects createCountDownTimer to have run; cancelling stops further ticks once detached,
        // and nulling drops the reference.
        countDownTimer.cancel();
        countDownTimer = null;
    }

}
