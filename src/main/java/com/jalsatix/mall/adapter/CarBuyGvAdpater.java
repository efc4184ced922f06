/*
 * Adapts a list of JSON objects to CarDonationGvView cells built through the generated view
 * builder, handing each cell its object on bind.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.view.CarDonationGvView;
import com.jalsatix.mall.view.CarDonationGvView_;

import org.json.JSONObject;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class CarBuyGvAdpater extends BaseStormListAdapter<JSONObject> {

	public CarBuyGvAdpater(Context context) {
		super(context);
	}

	@Override
	protected void bindView(int position, View view) {
		JSONObject jsonObject = getItem(position);
		((CarDonationGvView) view).bind(jsonObject);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are only positions, so they do not stay stable when the list changes.
		return position;
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
		return CarDonationGvView_.build(getContext());
	}

}
