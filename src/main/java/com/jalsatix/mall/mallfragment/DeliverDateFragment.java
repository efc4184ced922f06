/*
 * Shows the delivery days offered for the current site on up to seven buttons. Tapping a day opens
 * a dialog of time spans. loadDates sends the request, and the reply comes back over the event bus
 * under "DeliverDateFragment_one" to showDates, which stores the parsed DateInfo. onDateClick
 * builds its dialog from that stored DateInfo, so it depends on showDates having run first.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.flyco.b.d.a_2;
import com.jalsatix.mall.entity.DateInfo;
import com.jalsatix.mall.entity.TimeList;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.webapp.R;

import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 配送日期: one button for each delivery day the server offers; a day opens the list of time
 * spans, and the span picked is posted under "fillDate" (see DeliverDateItemSelectedListener).
 */
public class DeliverDateFragment extends BaseSherlockFragment {

	UserInfoActivity_ activity;

	DateInfo dateInfo;

	HttpHelper requestHelper;

	/**
	 * Seven buttons bound in layout order by DeliverDateFragment_. A button's position in this
	 * array is the day index that is passed on.
	 */
	Button[] dayButtons;

	@Override
	@SuppressLint("ResourceAsColor")
	protected void setupNavi(CustomNaviN navi) {
		TextView title = (TextView) navi.addCenterView(0, 0, R.string.shoppingcart_taketime_default_text, Mode.Title);
		title.setTextColor(Color.parseColor("#80a32c"));
		Button backButton = (Button) navi.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true, Mode.IcoButton);
		navi.setOnCustomNaviLeftItemClickListener(new DeliverDateConfirmClickListener(this));
		backButton.setBackgroundResource(R.color.white);
		navi.setBackgroundResource(R.color.white);
		backButton.setPadding(0, 0, 18, 0);
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	/**
	 * The days and time spans depend on the site the order is delivered in.
	 */
	void loadDates() {
		// The site comes from the "site" preferences; if none is stored, the default_site string
		// is used.
		String site = getActivity().getSharedPreferences("site", Context.MODE_PRIVATE).getString("site",
				getString(R.string.default_site));
		// The tag matches the @Subscriber tag of showDates, which is how the reply reaches it.
		requestHelper.getWithToken("DeliverDateFragment_one", "/wapapi/GetDeliveryTime?callback=&curCity=" + site,
				getActivity(), true, getString(R.string.xlistview_header_hint_loading));
	}

	/**
	 * Buttons beyond the days offered are hidden.
	 */
	@Subscriber(tag = "DeliverDateFragment_one")
	void showDates(String json) {
		// A null DateInfo leaves days null, and the loop then hides all seven buttons.
		dateInfo = JsonUtils.fromJson2(json, DateInfo.class);
		List<TimeList> days = dateInfo == null ? null : dateInfo.getTimeLists();
		for (int i = 0; i < dayButtons.length; i++) {
			// Example: with three days offered, buttons 0 to 2 show those days' keys and buttons 3
			// to 6 are hidden.
			if (days != null && i < days.size()) {
				dayButtons[i].setText(days.get(i).getKey());
				dayButtons[i].setVisibility(View.VISIBLE);
			} else {
				dayButtons[i].setVisibility(View.GONE);
			}
		}
	}

	void onDateClick(View view) {
		// The clicked button's position in dayButtons gives the day index, so the view must be one
		// of the bound buttons.
		int dayIndex = Arrays.asList(dayButtons).indexOf(view);
		// Every day offers the same time span list; only the day index differs between clicks.
		String[] spans = new String[dateInfo.getTimeSpanLists().size()];
		for (int i = 0; i < spans.length; i++) {
			spans[i] = dateInfo.getTimeSpanLists().get(i).getmValue();
		}
		a_2 dialog = new a_2(getActivity(), spans, null);
		// The day index goes to the listener along with the dialog, because the dialog only holds
		// the span strings.
		dialog.a(new DeliverDateItemSelectedListener(this, dayIndex, dialog));
		dialog.show();
	}
}
