/*
 * Feeds a grid of Product rows. Each row is inflated once, and its child views are cached in a
 * ProductViewHolder stored as the view's tag. Every bind then refills those views from the product
 * at that position. The list comes from setProducts and is read directly by getCount and getItem,
 * so it must be set before the adapter is attached. putDataIntent opens the product detail screen
 * for one position.
 */
package com.jalsatix.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalsatix.mall.entity.Product;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.webapp.R;

import java.util.List;

public class ClassifyProductGvAdpater extends BaseAdapter {

	private Context context;
	private List<Product> products;
	int index = 0;
	/**
	 * Extra keys for the detail screen. TAG is sent as the value under KEY_FLAG and is not used
	 * for logging here.
	 */
	private String KEY = "id";
	private String KEY_FLAG = "flag";
	private String TAG = "ClassifyProductGvAdpater";

	public ClassifyProductGvAdpater(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Starts the detail activity with the product id, converted to a string, under "id" and TAG
	 * under "flag". A null entry starts nothing. i must be inside the list bounds, because
	 * List.get throws otherwise.
	 */
	final void putDataIntent(int i) {
		Product product = getItem(i);
		if (product != null) {
			String id = String.valueOf(product.getId());
			ProductDetailActivity_.intentBuilder(context).extra(KEY, id).extra(KEY_FLAG, TAG).start();
		}
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Product getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not follow a product when setProducts replaces
		// the list.
		return position;
	}

	public List<Product> getProducts() {
		return products;
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public View getView(int position, View convertView, ViewGroup parent) {

		ProductViewHolder viewHolder = null;

		// Inflation and view lookups happen only for a fresh row. A recycled row reuses the holder
		// kept in its tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.mall_gv_item_classify,
					null);
			viewHolder = new ProductViewHolder();
			viewHolder.name = (TextView) convertView
					.findViewById(R.id.food_name);
			viewHolder.marketPriceView = (TextView) convertView
					.findViewById(R.id.food_market_price);
			viewHolder.currentPriceView = (TextView) convertView
					.findViewById(R.id.food_curent_price);
			viewHolder.shortDesView = (TextView) convertView
					.findViewById(R.id.food_des);
			viewHolder.button = (Button) convertView.findViewById(R.id.bt_dis);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_food_pic);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ProductViewHolder) convertView.getTag();
		}

		Product item = getItem(position);

		// Tags and listeners are reset on every bind, because a recycled view may have shown
		// another position. Each listener gets this adapter and can read the position back from
		// the view's tag.
		viewHolder.name.setTag(position);
		viewHolder.name.setOnClickListener(new ClassifyTagClickListener(this));

		viewHolder.imageView.setTag(position);
		viewHolder.imageView.setOnClickListener(new ClassifyTagSelectListener(
				this));

		viewHolder.name.setText(item.getName());
		viewHolder.marketPriceView.setText(String.valueOf("￥"
				+ item.getMarketPrice()));

		// The promotion price replaces the current price when present. Example: with market 20 and
		// promotion 15, this view shows "￥15" and the market view shows "￥20" struck through.
		// Without a promotion and with current 18, it shows "￥18".
		if (item.isHasPromotionPrice()) {
			viewHolder.currentPriceView.setText("￥"
					+ String.valueOf(item.getPromotionPrice()));
		} else {
			viewHolder.currentPriceView.setText("￥"
					+ String.valueOf(item.getCurrentPrice()));
		}
		
		
		
		viewHolder.marketPriceView.getPaint().setAntiAlias(true);// 抗锯齿  
	    // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is passed again alongside the
	    // strike-through.
	    viewHolder.marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		
		
		viewHolder.marketPriceView.setText(String.valueOf("￥"
				+ item.getMarketPrice()));
		viewHolder.shortDesView.setText(item.getShortDescription());
		// Universal Image Loader loads the 150-size image into the reused ImageView by URL.
		ImageLoader.getInstance().displayImage(item.getImage150(),
				viewHolder.imageView);

		// The button shows only when the item is in stock and of present type 1; every other row
		// hides it, so a recycled view never keeps its previous visibility.
		if (item.isIsHasStock()) {
			if (item.getPresentType() == 1) {
				viewHolder.button.setVisibility(View.VISIBLE);
			} else {
				viewHolder.button.setVisibility(View.INVISIBLE);
			}
		} else {
			viewHolder.button.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	/**
	 * Only swaps the list reference. BaseAdapter is not notified, so callers must call
	 * notifyDataSetChanged to redraw.
	 */
	public void setProducts(List<Product> products) {
		this.products = products;
	}

}
