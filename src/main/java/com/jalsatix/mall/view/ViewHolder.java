package com.jalsatix.mall.view;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds one list row and the views found in it, looked up once by id.
 */
public class ViewHolder {
	private final View convertView;
	private final SparseArray<View> views = new SparseArray<View>();

	public ViewHolder(View convertView) {
		this.convertView = convertView;
		// The holder is kept as the row's tag so it can be taken back from a recycled view.
		convertView.setTag(this);
	}

	public View getConvertView() {
		return convertView;
	}

	public View getView(int id) {
		// Each id is looked up in the row once; later calls are served from the map.
		View view = views.get(id);
		if (view == null) {
			view = convertView.findViewById(id);
			views.put(id, view);
		}
		return view;
	}
}
