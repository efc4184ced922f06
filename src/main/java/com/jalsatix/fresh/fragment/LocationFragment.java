/*
 * Address picker screen. Typed text is sent to searchService for suggestions, and the replies come
 * through the event bus to fill a list. The chosen item, or the typed text itself, is handed back
 * to a ContentActivity_ host with result code 33. A reply tagged "location" writes the first store
 * title found into the search box. LocationFragment_ fills the view and service fields, binds the
 * views and then calls loadSuggestions, so suggestionAdapter exists before any reply or submit
 * needs it.
 */
package com.jalsatix.fresh.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.presenter.AddressLocationRepo;
import com.jalsatix.fresh.presenter.LocationService;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationLoadStoreIdPo;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationSuggestByDelRangePo;
import com.jalsatix.fresh.rpc.load.data.ReAddressLocationLoadStoreIdPo;
import com.jalsatix.fresh.rpc.load.data.ReAddressLocationSuggestByDelRangeItemPo;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class LocationFragment extends BaseSherlockFragment {

	EditText searchEditText;

	ImageView clearButton;

	ListView suggestionList;

	Button cancelButton;

	AddressLocationRepo searchService;

	LocationService locationService;

	ArrayAdapter<ReAddressLocationSuggestByDelRangeItemPo> suggestionAdapter;

	@Override
	protected void setupNavi(CustomNaviN naviN) {
		naviN.addCenterView(R.string.location_address_title_text, Mode.Title);
		naviN.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		naviN.setOnCustomNaviLeftItemClickListener(new LocationSubmitClickListener(
				this));
	}

	/**
	 * Has three outcomes: empty text closes the host without a result; text with no current
	 * suggestions shows the not-covered dialog; otherwise the typed text, paired with a fixed city
	 * string, is returned as a new item instead of any listed suggestion.
	 */
	void submitSearch() {
		final String searchText = searchEditText.getText().toString();
		if (TextUtils.isEmpty(searchText)) {
			getActivity().finish();
		} else {
			if (suggestionAdapter.getCount() == 0) {
				showNotCoveredDialog();
			} else {
				ReAddressLocationSuggestByDelRangeItemPo result = new ReAddressLocationSuggestByDelRangeItemPo(
						searchText, "上海市");
				((ContentActivity_) getActivity()).finishWithResult(33, result);
			}

		}

	}

	/**
	 * The position comes from the list's item click and indexes suggestionAdapter directly; the
	 * host must be a ContentActivity_ for the cast to succeed.
	 */
	void onSuggestionSelected(int position) {
		ReAddressLocationSuggestByDelRangeItemPo item = suggestionAdapter
				.getItem(position);
		((ContentActivity_) getActivity()).finishWithResult(33, item);
	}

	/**
	 * Asks locationService to start locating; its callback was set in loadSuggestions.
	 */
	void stopLocating() {
		locationService.startLocating();
	}

	void clearSearchText() {
		searchEditText.setText("");
	}

	/**
	 * Every non-empty change sends a new suggestion request and switches the right button label to
	 * the search text; on empty text it switches back to the cancel text, and INVISIBLE keeps the
	 * clear icon's space in the layout.
	 */
	void updateClearButton(CharSequence s) {
		if (!TextUtils.isEmpty(s)) {
			clearButton.setVisibility(View.VISIBLE);
			searchService.suggestByDelRange(s.toString());
			cancelButton.setText(R.string.search_product_search_text);
		} else {
			clearButton.setVisibility(View.INVISIBLE);
			cancelButton.setText(R.string.search_product_cannel_text);
		}
	}

	void loadSuggestions() {
		locationService.setCallback(new LocationResultListener(this));
		// The ArrayAdapter shows each item's toString in the fresh_lv_item_search row layout.
		suggestionAdapter = new ArrayAdapter<ReAddressLocationSuggestByDelRangeItemPo>(
				getActivity(), R.layout.fresh_lv_item_search);
		suggestionList.setAdapter(suggestionAdapter);
	}

	@Subscriber(tag = "location")
	void getData(LoadAddressLocationLoadStoreIdPo po) {
		List<ReAddressLocationLoadStoreIdPo> data = po.getResult().getSuccess()
				.getItems();
		// Only the first store is used, and the cursor is moved to the end of the title that was
		// filled in.
		if (data != null && data.size() != 0) {
			ReAddressLocationLoadStoreIdPo d = data.get(0);
			searchEditText.setText(d.getTitle());
			searchEditText.setSelection(d.getTitle().length());
		} else {
			// An empty reply leaves the search box unchanged and only shows a toast.
			CommonUtils.showToast(MyApplication.getInstance(), "未获取到附近微店");
		}
	}

	@Subscriber
	void getData(LoadAddressLocationSuggestByDelRangePo po) {
		List<ReAddressLocationSuggestByDelRangeItemPo> data = po.getResult()
				.getSuccess().getItems();
		// A non-empty reply replaces the whole list; an empty one only shows the dialog, so
		// earlier suggestions stay and still count in submitSearch.
		if (data != null && data.size() != 0) {
			suggestionAdapter.clear();
			suggestionAdapter.addAll(data);
		} else {
			showNotCoveredDialog();
		}
	}

	void showNotCoveredDialog() {
		final MessageDialog dialog = new MessageDialog(getActivity(),
				"您当前选择的地址尚未开通门店，请重新选择");
		dialog.setButtonVisibility(View.GONE);
		dialog.setPositiveListener(new LocationFocusClickListener(this));
		dialog.show();
	}

}
