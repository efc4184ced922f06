/*
 * Lists Product rows and sends taps on a row to the product detail screen. getView inflates a row
 * once, keeps its views in a ProductRowHolder stored as the view's tag, and on every bind fills in
 * the name, price, short description, image and present badge. It also enables or disables the
 * cart button according to stock. Taps on the image or the name start ProductDetailActivity_ with
 * the product id and a flag, then set a slide transition on the host activity. setProducts must be
 * called before the list asks for getCount.
 */
package com.jalsatix.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.mall.entity.Product;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.webapp.R;

import java.util.List;

public class ClassifyProductListAdpater extends BaseAdapter {
	/**
	 * Used both to inflate rows and to start the detail screen; excuteAnimation also casts it to
	 * ShopCityTabActivity_.
	 */
	Context mActivity;
	private List<Product> products;
	/**
	 * Extra keys and value sent to the detail screen: the id goes under "id" as a string, and
	 * TAG's text goes under "flag".
	 */
	private String KEY = "id";
	private String KEY_FLAG = "flag";
	private String TAG = "ProductListAdpater";
	public ClassifyProductListAdpater(Context context) {
		mActivity = context;
	}
	public void setProducts(List<Product> products) {
		this.products = products;
	}
	public List<Product> getProducts() {
		return products;
	}
	@Override
	public int getCount() {
		// Throws NullPointerException while products is still null.
		return products.size();
	}
	@Override
	public Product getItem(int position) {
		return products.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The row position serves as the id, so ids shift whenever the list is replaced or
		// reordered.
		return position;
	}
	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ProductRowHolder holder;
		// A null convertView means there is no row to reuse, so a new one is inflated and its
		// views are looked up once; reused rows get their holder back from the tag.
		if (convertView == null) {
			convertView = View.inflate(mActivity,
					R.layout.mall_lv_item_classify_new, null);
			holder = new ProductRowHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.food_name);
			holder.countView = (TextView) convertView
					.findViewById(R.id.food_curent_price);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.food_des);
			holder.actionButton = (ImageButton) convertView
					.findViewById(R.id.bt_add_car);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.mall_iv_donation);
			holder.badgeImage = (ImageView) convertView
					.findViewById(R.id.iv_food_pic);
			convertView.setTag(holder);
		} else {
			holder = (ProductRowHolder) convertView.getTag();
		}
		final Product product = products.get(position);
		// The position is stored on the view and read back at click time, so the click resolves
		// the product through getItem for the row this view currently shows.
		holder.badgeImage.setTag(Integer.valueOf(position));
		holder.badgeImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int selectionPosition = (Integer) v.getTag();
				Product product = getItem(selectionPosition);
				if (product != null) {
					String productId = String.valueOf(product.getId());
					ProductDetailActivity_.intentBuilder(mActivity)
							.extra(KEY, productId).extra(KEY_FLAG, TAG).start();
					// Called right after start() so the slide animation applies to this
					// transition.
					excuteAnimation();
				}
			}
		});
		// Both branches set the background, clickable and enabled state, so a recycled row never
		// keeps the previous product's stock state.
		if (product.isIsHasStock()) {
			holder.actionButton.setEnabled(true);
			holder.actionButton.setClickable(true);
			holder.actionButton
					.setBackgroundResource(R.drawable.mall_icon_tab_shoppingcart_p);
		} else {
			holder.actionButton.setBackgroundResource(R.drawable.mall_icon_tab_shoppingcart_nl);
			holder.actionButton.setClickable(false);
			holder.actionButton.setEnabled(false);
		}
		holder.actionButton.setTag(position);
		// A new listener is attached on every bind, carrying this adapter and the product now
		// shown in the row.
		holder.actionButton.setOnClickListener(new ClassifyAddToCartListener(this, product));
		holder.nameView.setTag(position);
		holder.nameView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int selectionPosition = (Integer) v.getTag();
				Product product = getItem(selectionPosition);
				if (product != null) {
					String productId = String.valueOf(product.getId());
					ProductDetailActivity_.intentBuilder(mActivity)
							.extra(KEY, productId).extra(KEY_FLAG, TAG).start();
					excuteAnimation();
				}
			}
		});
		holder.nameView.setText(product.getName());
		// A product with the promotion flag shows getPromotionPrice() in countView; otherwise
		// getCurrentPrice() is shown there.
		if (product.isHasPromotionPrice()) {
			holder.countView.setText(String.valueOf(product
					.getPromotionPrice()));
		} else {
			holder.countView.setText(String.valueOf(product.getCurrentPrice()));
		}
		holder.nameView.setText(product.getName());
		if (product.isHasPromotionPrice()) {
			holder.countView.setText(String.valueOf(product
					.getPromotionPrice()));
		} else {
			holder.countView.setText(String.valueOf(product.getCurrentPrice()));
		}
		holder.priceView.setText(product.getShortDescription());
		// Universal Image Loader fetches getImage150() asynchronously into badgeImage, decoding
		// the bitmap as ARGB_8888.
		ImageLoader.getInstance().displayImage(product.getImage150(), holder.badgeImage,
				ImageDisplayOptions.buildDisplayOptions(true,
						Bitmap.Config.ARGB_8888, 0));

		// Present types 1 and 2 each show their own drawable; any other value hides the view,
		// which clears a badge left on a recycled row.
		if (product.getPresentType() == 1) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView
					.setBackgroundResource(R.drawable.mall_donation_one);
		} else if (product.getPresentType() == 2) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView
					.setBackgroundResource(R.drawable.mall_have_donation);
		} else {
			holder.imageView.setVisibility(View.GONE);
		}
		return convertView;
	}
	/**
	 * Requires mActivity to be a ShopCityTabActivity_; any other context makes the cast throw
	 * ClassCastException.
	 */
	private void excuteAnimation() {
		((ShopCityTabActivity_) mActivity).overridePendingTransition(
				R.anim.slide_left_in, R.anim.slide_right_out);
	}
	/**
	 * Opens the detail screen for the product at the given position, as the click handlers do. An
	 * out-of-range position throws from products.get, and a null element is skipped.
	 */
	final void putDataIntent(int position) {

		Product product = products.get(position);
		if (product != null) {
			String id = String.valueOf(product.getId());
			ProductDetailActivity_.intentBuilder(mActivity).extra(KEY, id).extra(KEY_FLAG, TAG)
					.start();
			excuteAnimation();
		}
	}

}
