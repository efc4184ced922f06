/*
 * Shows the lines of an order held in a JSONArray, one row per element. Each element is drawn as a
 * single product when its "Product" value is a JSON object, or as a package when "PackageProduct"
 * is one. A row shows the image, name, line price and quantity, and for a package a table of
 * sub-products built from "SubProducts". The array is fixed at construction. Rows are recycled
 * through a holder kept in the view tag, and the holder in use is also kept in mHolder.
 */
package com.jalsatix.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.webapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderDetailAdpater extends BaseAdapter {
	private Context mActivity;
	private JSONArray orders;
	/**
	 * Overwritten on each getView call, so it refers only to the row being bound at that moment.
	 */
	private NewOrderDetailViewHolder mHolder;

	public NewOrderDetailAdpater(JSONArray jsonArray, Context context) {
		this.mActivity = context;
		orders = jsonArray;
	}

	@Override
	public int getCount() {
		// The array's length drives the row count; a null array passed to the constructor throws
		// here.
		return orders.length();
	}

	@Override
	public JSONObject getItem(int position) {
		// Returns null, after printing the stack trace, when the element at position cannot be
		// read as a JSON object.
		JSONObject object = null;
		try {
			object = orders.getJSONObject(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			mHolder = new NewOrderDetailViewHolder(this);
			convertView = View.inflate(mActivity,
					R.layout.mall_lv_item_orderdetail, null);
			mHolder.imageView = (RecycleImageView) convertView
					.findViewById(R.id.iv_order11);
			mHolder.priceView = (TextView) convertView
					.findViewById(R.id.tv_price1);
			mHolder.nameView = (TextView) convertView
					.findViewById(R.id.tv_name1);
			mHolder.countView = (TextView) convertView
					.findViewById(R.id.tv_count1);
			mHolder.totalView = (TextView) convertView
					.findViewById(R.id.tv_package);
			mHolder.table = (TableLayout) convertView
					.findViewById(R.id.tl_gift);
			convertView.setTag(mHolder);
		} else {
			mHolder = (NewOrderDetailViewHolder) convertView.getTag();
		}
		try {
			JSONObject order = orders.getJSONObject(position);
			// Both keys must be present: JSONObject.get throws on a missing key, which skips the
			// rest of the bind and leaves the recycled row's old content. A JSON null comes back
			// as JSONObject.NULL, which is not a JSONObject, so it falls through to the other
			// branch.
			Object returnObject = order.get("Product");
			Object tempObject = order.get("PackageProduct");
			if (returnObject instanceof JSONObject) {// 判断对象是什么类型的，用不同的方法去解析
				mHolder.totalView.setVisibility(View.GONE);
				// Removes every table row but the first and hides the table, so a row recycled
				// from a package shows no sub-products.
				if(mHolder.table.getChildCount()>0){
					mHolder.table.removeViews(1, mHolder.table.getChildCount()-1);
					mHolder.table.setVisibility(View.GONE);
				}
				JSONObject jsonObject = (JSONObject) returnObject;
				mHolder.imageView
						.setImageUri((jsonObject.getString("Image150")));
				mHolder.imageView.loadImage();
				mHolder.nameView.setText(jsonObject.getString("Name"));
				// For example, DiscountPrice 12.5 and OrderQty 3 give 37.5, which is passed to
				// formatPrice and shown after the "￥" sign.
				double price = order.getDouble("DiscountPrice")
						* order.getInt("OrderQty");
				mHolder.priceView.setText(String.valueOf("￥"
						+ CommonUtil.formatPrice(price)));
				// The label "数量：" reads "Quantity:".
				mHolder.countView.setText(String.valueOf("数量："
						+ order.getInt("OrderQty")));
			} else if (tempObject instanceof JSONObject) {
				JSONObject jsonObject = (JSONObject) tempObject;
				mHolder.imageView
						.setImageUri((jsonObject.getString("Image150")));
				mHolder.imageView.loadImage();
				mHolder.nameView.setText(jsonObject.getString("Name"));
				// A package line is priced from the package object's CurrentPrice, not the order's
				// DiscountPrice; for example, 20.0 with OrderQty 2 gives 40.0.
				double price = jsonObject.getDouble("CurrentPrice")
						* order.getInt("OrderQty");
				mHolder.priceView.setText(String.valueOf("￥"
						+ CommonUtil.formatPrice(price)));
				mHolder.countView.setText(String.valueOf("数量："
						+ order.getInt("OrderQty")));
				mHolder.totalView.setVisibility(View.VISIBLE);
				JSONArray detailsArray = jsonObject.getJSONArray("SubProducts");
				// An empty SubProducts array takes the else branch, which hides both the total
				// view and the table.
				if (detailsArray != null && detailsArray.length() > 0) {
					mHolder.table.setVisibility(View.VISIBLE);
					// Sub-rows are added only when the table holds just its first row. This keeps
					// repeated binds from duplicating rows; rows left by another package on a
					// recycled row are removed first.
					if(mHolder.table.getChildCount()>1){
						mHolder.table.removeViews(1, mHolder.table.getChildCount()-1);
					}
					if(mHolder.table.getChildCount()<=1){
						for (int i = 0; i < detailsArray.length(); i++) {
							JSONObject item = detailsArray.getJSONObject(i);
							TableRow row = new TableRow(mActivity);
							TextView tvName = new TextView(mActivity);
							tvName.setTextSize(9);
							tvName.setGravity(Gravity.LEFT);
							tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
									mActivity.getResources().getDrawable(
											R.drawable.mall_circle_dot), null,
									null, null);
							tvName.setText(item.getString("Name"));
							TextView tvCount = new TextView(mActivity);
							// Multiplication binds before string concatenation, so QtyInPackage 2
							// and PackageCount 3 give "x 6".
							String string = String
									.valueOf("x "
											+ item.getInt("QtyInPackage")
											* order.getInt("PackageCount"));
							tvCount.setText(string);
							tvCount.setTextSize(9);
							tvCount.setGravity(Gravity.LEFT);
							row.addView(tvName);
							row.addView(tvCount);
							// Each added sub-product name is logged at warning level.
							LogUtils.w("====" + item.getString("Name"));
							mHolder.table.addView(row);
						}
					}
				} else {
					// This hides the totalView that was made visible just above, because the
					// package has no sub-products to list.
					mHolder.totalView.setVisibility(View.GONE);
					if(mHolder.table.getChildCount()>0){
						mHolder.table.removeViews(1, mHolder.table.getChildCount()-1);
					}
					mHolder.table.setVisibility(View.GONE);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}
}
