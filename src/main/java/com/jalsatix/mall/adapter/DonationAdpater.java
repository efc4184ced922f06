/*
 * Shows JSONObject items as DonationView rows through the Storm list adapter base. newView builds
 * a fresh DonationView_ from the adapter's context, and bindView hands the item at the position to
 * the view's bind; the position also serves as the item id.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.view.DonationView;
import com.jalsatix.mall.view.DonationView_;

import org.json.JSONException;
import org.json.JSONObject;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class DonationAdpater extends BaseStormListAdapter<JSONObject> {

	public DonationAdpater(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected View newView(LayoutInflater inflater, int position,
			ViewGroup parent) {
		return DonationView_.build(getContext());
	}

	@Override
	protected void bindView(int position, View view) {
		JSONObject homeData = (JSONObject) getItem(position);
		DonationView donationView = (DonationView) view;
		try {
			donationView.bind(homeData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
