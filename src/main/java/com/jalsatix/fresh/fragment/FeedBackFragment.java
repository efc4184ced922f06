/*
 * Collects user feedback text and sends it through FeedBackService. The nav bar's right button
 * calls submit, which validates the text and builds the request from stored token and username
 * preferences. The reply arrives at getData under the "feedback" tag, which clears the field and
 * returns to the previous screen.
 */
package com.jalsatix.fresh.fragment;

import android.text.TextUtils;
import android.widget.EditText;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.presenter.FeedBackService;
import com.jalsatix.fresh.rpc.data.FeedBackAddDataPo;
import com.jalsatix.fresh.rpc.load.ResultPo;
import com.jalsatix.webapp.R;

import org.simple.eventbus.Subscriber;

public class FeedBackFragment extends BaseSherlockFragment {

	FeedBackService feedBackService;

	EditText contentEdit;

	@Override
	protected void setupNavi(CustomNaviN navi) {
		navi.addCenterView(R.string.setting_gag_text, Mode.Title);
		navi.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		navi.setOnCustomNaviLeftItemClickListener(new FeedBackFragmentContentClickListener(this));
		navi.addRightView(R.drawable.selector_customnavi_btn_press, 0,
				R.string.feedback_customnavi_right_title_text, Mode.Button);
		navi.setOnCustomNaviRightItemClickListener(new FeedBackFragmentSubmitClickListener(this));
	}

	/**
	 * Reads contentEdit, so it relies on that field having been bound from the view before it is
	 * called.
	 */
	void submit() {
		String msg = contentEdit.getText().toString();
		// Covers both null and "" text; nothing is sent, only a toast is shown.
		if (TextUtils.isEmpty(msg)) {
			CommonUtils.showToast(MyApplication.getInstance(), "请先输入宝贵的意见");
			return;
		} else if (msg.length() > 250) {
			CommonUtils.showToast(MyApplication.getInstance(), "文字超出限制，请删除部分文字");
			return;
		}

		// Token and username come from stored preferences keyed by string resources, not from the
		// form.
		FeedBackAddDataPo data = new FeedBackAddDataPo(CommonUtils
				.getStringPref(getActivity(),
						getString(R.string.ARG_USERINFO_TOKEN)), CommonUtils
				.getStringPref(getActivity(),
						getString(R.string.ARG_USERINFO_USERNAME)), msg);
		// The "feedback" tag is the one getData subscribes to, so changing one without the other
		// separates reply from handler.
		feedBackService.submitFeedBack(data, "feedback", this);
	}

	@Subscriber(tag = "feedback")
	void getData(ResultPo po) {
		contentEdit.setText("");
		// The cast requires the hosting activity to be a ContentActivity_; any other host throws
		// ClassCastException here.
		ContentActivity_ activity = (ContentActivity_) getActivity();
		activity.goBack();
	}
}
