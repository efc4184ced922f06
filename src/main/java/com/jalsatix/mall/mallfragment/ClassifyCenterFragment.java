/*
 * Shows the category screen. On each onResume with network available, it requests the category
 * list for the city saved in the "site" preferences. The JSON array that arrives on the
 * "ClassifyCenterFragment_one" event tag is handed to a ClassifyHandler bound to the current root
 * view.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.ClassifyHandler;
import com.jalsatix.webapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.simple.eventbus.Subscriber;

public class ClassifyCenterFragment extends BaseSherlockFragment {

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN barN) {
		if (null != barN) {
			TextView centerView = (TextView) barN.addCenterView(0, 0,
					R.string.classify, Mode.Title);
			centerView.setTextColor(Color.parseColor("#bcd541"));
			barN.setBackgroundResource(R.color.white);
		}
	}

	HttpHelper requester;

	private ClassifyHandler adapter = null;

	private View adapterView = null;

	/**
	 * 请求分类数据
	 */
	void requestClassify() {

		String url = this.getString(R.string.Domainname_url)
				+ this.getString(R.string.CLASSIFY_URL);

		SharedPreferences preferences = getActivity().getSharedPreferences(
				"site", Context.MODE_PRIVATE);
		// Falls back to 上海 when no site has been saved; the city name is appended to the URL as
		// is.
		String cityName = preferences.getString("site", "上海");

		url += cityName;

		// This request tag is the same string that getData subscribes to.
		requester.getWithTokenFromContext("ClassifyCenterFragment_one", url, getActivity());
	}

	/**
	 * This tag must match the one passed to loadData. The adapter is created once per view and
	 * after that only updated.
	 */
	@Subscriber(tag = "ClassifyCenterFragment_one")
	void getData(String json) {
		try {
			JSONArray jsonArrayClassify = new JSONArray(json);
			// A new handler is built when none exists or the root view has changed, for example
			// after the view was destroyed and recreated. Otherwise only the categories are
			// replaced.
			if (adapter == null || adapterView != getView()) {
				adapterView = getView();
				adapter = new ClassifyHandler(getActivity(), adapterView,
						jsonArrayClassify);
			} else {
				adapter.setCategories(jsonArrayClassify);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 如果网络已经得到连接则请求数据
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (CommonUtils.isNetworkAvailable(getActivity())) {
			requestClassify();
		}
	}

}
