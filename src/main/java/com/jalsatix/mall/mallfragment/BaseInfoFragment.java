/*
 * Shows the basic details of one product inside ProductDetailActivity. Once the views are bound,
 * initData takes the product id from the host, requests its data through the shared HTTP helper
 * and shows the stored cart count on the badge. bindProductDetail, from ProductDetailView, takes
 * the response JSON and fills the host's productInfo. It then rebuilds the banner, option buttons,
 * gift row, price row, brand and region. When the product is not in stock, it instead disables the
 * host's quantity and cart controls. The fragment and its host share productInfo, which is cleared
 * on detach.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.RecycleImageView;
import com.lidroid.xutils.util.LogUtils;
import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.AppState;
import com.jalsatix.mall.callback.ProductDetailView;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.entity.SubProduct;
import com.jalsatix.mall.mallactivity.ProductDetailActivity;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.mall.view.MallLookBanner;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 商品基本资料布局
 * 
 * 
 */
public class BaseInfoFragment extends BaseSherlockFragment implements
		ProductDetailView {

	// UI
	TextView shortDesView;

	ActionBadgeButton cartButton;

	MallLookBanner banner;

	LinearLayout priceLayout;

	LinearLayout donationLayout;

	TextView brandView;

	TextView addressView;

	TextView nameView;

	LinearLayout regulateLayout;

	/**
	 * Set from the "flag" fragment argument when that key is present; otherwise stays null.
	 */
	String flag;

	/**
	 * Assigned by the subclass in onCreate and must be set before loadProductInfo runs.
	 */
	HttpHelper dataLoader;

	/**
	 * 根据id 加载单个产品数据
	 * 
	 * @param productId
	 */
	final void loadProductInfo(String productId) {
		// An empty or null id sends no request. Example: id "42" gives Domainname_url + url_append
		// + "42".
		if (!TextUtils.isEmpty(productId)) {
			String url = getString(R.string.Domainname_url)
					+ getString(R.string.url_append) + productId;

			requestData(url);
		}
	}

	/**
	 * 请求BaseInfoFragment_ 单个产品信息数据
	 * 
	 * @param url
	 */
	private void requestData(String url) {
		// Uses the token-carrying GET with the host activity as context, passing
		// "BaseInfoFragment_one" as the request tag.
		dataLoader.getWithTokenFromContext("BaseInfoFragment_one", url, getActivity());
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN barN) {
		// With no navigation bar, nothing is added.
		if (null != barN) {

			TextView centerView = (TextView) barN.addCenterView(0, 0,
					R.string.product_detail, Mode.Title);

			Button leftView = (Button) barN.addLeftView(
					R.drawable.city_shape, R.drawable.back_selector, 0, true,
					Mode.IcoButton);
			barN.setBackgroundResource(R.color.white);

			leftView.setBackgroundResource(R.color.white);

			// Adds 18 pixels of right padding to the back button.
			leftView.setPadding(0, 0, 18, 0);

			centerView.setTextColor(Color.parseColor("#bcd541"));

			barN.setOnCustomNaviLeftItemClickListener(new NaviLeftClickListener(
					this));
		}
	}

	/**
	 * A missing key or wrong type makes the JSON getters throw JSONException partway through,
	 * leaving views partly updated. activity must already be set by initData.
	 */
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	public void bindProductDetail(JSONObject result) throws JSONException {

		// When InStock is false, only the not-found message is shown and the Product object is
		// never read.
		boolean stock = result.getBoolean("InStock");

		if (!stock) {

			Spanned fromHtml = Html
					.fromHtml("<p><font color='#000000'><b>很抱歉，你查找的商品不存在或已经下架，</b></font></p>"
							+ "<span color='#FD4A2E'><a href='www.baidu.com'>点此你可以继续浏览其他商品</a>");
			// Hides the banner and turns the name view into a clickable message. The host's
			// quantity and total drop to 0 and its cart and quantity buttons are disabled.
			banner.setVisibility(View.GONE);
			nameView.setText(fromHtml);

			nameView.setOnClickListener(new OutOfStockLinkListener(this));

			activity.addToCartButton.setEnabled(false);
			activity.reduceButton.setEnabled(false);
			activity.quantityView.setText("0");
			activity.increaseButton.setEnabled(false);
			activity.totalCountView.setText("0");

			activity.updateStockState(false);

		} else {

			// 赠品信息
			String presentProduct = result.getString("PresentProduct");

			// Stored as the raw string; the gift row check further down compares it against empty
			// and "null".
			activity.productInfo.setPresentProduct(presentProduct);

			JSONObject productJSon = result.getJSONObject("Product");

			activity.productInfo.setWapSite(productJSon.getString("DefaultWapSite"));

			// 产地
			activity.productInfo.setAddress(productJSon.getString("Region"));

			// 售价
			activity.productInfo.setCurent_price(productJSon.getString("CurrentPrice"));

			// 商品名称
			activity.productInfo.setName(productJSon.getString("Name"));

			// 原价
			activity.productInfo.setMarket_price(productJSon.getString("MarketPrice"));

			// 是否促销价格
			activity.productInfo.setIsPromotion(productJSon
					.getBoolean("HasPromotionPrice"));

			// 商品描述
			activity.productInfo.setDescription(productJSon.getString("AppDes"));

			// ProductId
			activity.productInfo.setPro_id((productJSon.getString("Id")));

			// 是否有库存
			activity.productInfo.setHasStock((productJSon.getBoolean("IsHasStock")));

			// 促 销价格
			activity.productInfo.setPromotion_price(productJSon
					.getString("PromotionPrice"));

			// 短评
			activity.productInfo.setShortDes(productJSon.getString("ShortDescription"));

			// 品牌
			activity.productInfo.setBrand(productJSon.getString("Brand"));

			// Stock state follows Product.IsHasStock, not the top-level InStock, so a product that
			// exists can still show as out of stock.
			if (!result.getJSONObject("Product").getBoolean("IsHasStock")) {

				activity.updateStockState(false);

			} else {
				// The log reads HasStock with optBoolean, which gives false when that key is
				// absent.
				LogUtils.w("=========HasStock(true)"
						+ result.getJSONObject("Product").optBoolean("HasStock"));

				activity.updateStockState(true);
			}

			// 属性
			JSONArray jsonArray = productJSon.getJSONArray("OptionMapsList");

			List<SubProduct> optionMapsList = new ArrayList<SubProduct>();

			// Each entry must be an object with IsSelected, OptionMapsName and productId
			// (lower-case p), or the cast or getters throw.
			for (int j = 0; j < jsonArray.length(); j++) {

				SubProduct subProduct = new SubProduct();

				JSONObject jsonObject = (JSONObject) jsonArray.get(j);

				subProduct.setIsSelected(jsonObject.getBoolean("IsSelected"));
				subProduct.setOptionMapsName(jsonObject
						.getString("OptionMapsName"));
				subProduct.setProductId(jsonObject.getString("productId"));

				optionMapsList.add(subProduct);
			}

			activity.productInfo.setOptionMapsList(optionMapsList);

			List<String> images = new ArrayList<String>();

			JSONArray jsonArray2 = productJSon.getJSONArray("Wap180Images");

			// Image paths are kept in array order, and the banner shows them in that order.
			for (int j = 0; j < jsonArray2.length(); j++) {
				JSONObject jsonObject = (JSONObject) jsonArray2.get(j);
				images.add(jsonObject.getString("ImagePath"));
			}

			activity.productInfo.setImages(images);

			nameView.setText(getString(R.string.produce_name)
					+ activity.productInfo.getName());

			// With no images, the banner keeps whatever visibility it already had.
			if (activity.productInfo.getImages() != null
					&& activity.productInfo.getImages().size() > 0) {
				banner.setVisibility(View.VISIBLE);
				banner.setSource(activity.productInfo.getImages()).startScroll();
			}

			if (!TextUtils.isEmpty(activity.productInfo.getShortDes())) {
				shortDesView.setVisibility(View.VISIBLE);
				shortDesView.setText(null);
				shortDesView.setText(activity.productInfo.getShortDes());
				shortDesView.setTextColor(Color.RED);
				shortDesView.setTextSize(12f);
			} else {
				shortDesView.setVisibility(View.GONE);
			}

			if (activity.productInfo.getOptionMapsList() != null
					&& activity.productInfo.getOptionMapsList().size() > 0) {

				// Old option views are removed so repeated binds do not stack buttons. The label
				// TextView is added only before the first button.
				regulateLayout.removeAllViews();

				for (int i = 0; i < activity.productInfo.getOptionMapsList().size(); i++) {
					final SubProduct subProduct = activity.productInfo
							.getOptionMapsList().get(i);

					if (i == 0) {
						TextView textView = new TextView(activity);
						textView.setTextSize(16f);
						textView.setText(getString(R.string.produce_regulte));
						regulateLayout.addView(textView);
					}
					Button bt = new Button(activity);

					bt.setBackground(null);

					bt.setTextSize(13f);
					bt.setLeft(15);

					// A selected option gets the filled drawable and white text; the others get
					// the plain drawable.
					if (subProduct.isIsSelected()) {
						bt.setBackgroundResource(R.drawable.bt_shape_add);
						bt.setTextColor(Color.WHITE);
					} else {
						bt.setBackgroundResource(R.drawable.bt_fur);
					}
					// Each button's listener receives this fragment and that button's own
					// SubProduct.
					bt.setOnClickListener(new OptionClickListener(this,
							subProduct));
					bt.setText(subProduct.getOptionMapsName());
					regulateLayout.addView(bt);
				}
			} else {

				// With no options, the whole option layout is hidden.
				regulateLayout.setVisibility(View.GONE);

			}

			// The gift row is skipped when PresentProduct is null, empty or the literal "null",
			// which is what Android's getString returns for a JSON null.
			if (activity.productInfo.getPresentProduct() == null
					|| "".equals(activity.productInfo.getPresentProduct())
					|| "null".equals(activity.productInfo.getPresentProduct())) {

			} else {

				donationLayout.setVisibility(View.VISIBLE);

				donationLayout.removeAllViews();

				// Here PresentProduct is read again as an object, so a non-empty value must hold a
				// Products array whose items carry Image100 and Name. Image and name views are
				// added in pairs after the label.
				JSONObject jsonObject2 = result
						.getJSONObject("PresentProduct");

				JSONArray jsonArray5 = jsonObject2.getJSONArray("Products");
				TextView textView = new TextView(activity);
				textView.setTextSize(13f);
				textView.setText("赠品 :");
				donationLayout.addView(textView);
				for (int i = 0; i < jsonArray5.length(); i++) {

					JSONObject jsonObject = (JSONObject) jsonArray5.get(i);
					String imagePrice = jsonObject.getString("Image100");
					String imeName = jsonObject.getString("Name");

					RecycleImageView image = new RecycleImageView(activity);

					image.setImageUri(imagePrice);
					image.loadImage();

					TextView textView2 = new TextView(activity);
					textView2.setTextSize(13f);
					textView2.setText(imeName);

					donationLayout.addView(image);
					donationLayout.addView(textView2);
				}
			}

			// Both branches clear and rebuild the price row. It holds the label, then the charged
			// price in bold red, then the market price struck through. The charged price is also
			// written to AppState.currentPrice before the host's updatePrice is called. Example:
			// promotion 15, market 20 shows "￥15" then a struck gray "￥20". Without a promotion,
			// current 18 shows "￥18" then a struck "￥20" in rg_red.
			if (activity.productInfo.isIsPromotion()) {
				priceLayout.removeAllViews();
				TextView textView0 = new TextView(activity);
				textView0.setTextSize(17f);
				textView0.setText(getString(R.string.detail_f_price));
				priceLayout.addView(textView0);

				TextView textView30 = new TextView(getActivity());
				textView30.setTextSize(17f);
				textView30.setLeft(25);
				textView30.setTextColor(Color.RED);
				textView30.setTypeface(null, Typeface.BOLD);
				textView30.setText("￥" + activity.productInfo.getPromotion_price()
						+ "      ");
				AppState.currentPrice = activity.productInfo.getPromotion_price();

				priceLayout.addView(textView30);

				TextView textView17 = new TextView(activity);
				textView17.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

				textView17.setTextSize(17f);
				textView17.setLeft(25);
				textView17.setText("￥" + activity.productInfo.getMarket_price());

				activity.updatePrice();

				textView17.setTextColor(activity.getResources().getColor(R.color.mygray));

				priceLayout.addView(textView17);

			} else {
				priceLayout.removeAllViews();
				TextView textView0 = new TextView(activity);
				textView0.setTextSize(17f);
				textView0.setText(getString(R.string.detail_f_price));
				priceLayout.addView(textView0);

				TextView textView20 = new TextView(getActivity());
				textView20.setTextSize(16f);
				textView20.setLeft(25);
				textView20.setTextColor(Color.RED);
				textView20.setTypeface(null, Typeface.BOLD);
				textView20.setText("￥" + activity.productInfo.getCurent_price()
						+ "      ");
				AppState.currentPrice = activity.productInfo.getCurent_price();

				activity.updatePrice();

				priceLayout.addView(textView20);

				TextView textView18 = new TextView(activity);

				textView18.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

				textView18.setTextSize(17f);
				textView18.setLeft(25);
				textView18.setText("￥" + activity.productInfo.getMarket_price());
				textView18.setTextColor(activity.getResources().getColor(R.color.rg_red));

				priceLayout.addView(textView18);
			}

			// Brand and region text are cleared first. An empty value hides its view instead of
			// showing a label.
			brandView.setText("");
			if (!TextUtils.isEmpty(activity.productInfo.getBrand())) {
				brandView.setText(getString(R.string.detail_f_brand)
						+ activity.productInfo.getBrand());
			} else {
				brandView.setVisibility(View.GONE);
			}

			addressView.setText("");
			if (!TextUtils.isEmpty(activity.productInfo.getAddress())) {
				addressView.setText(getString(R.string.produce_address) + " : "
						+ activity.productInfo.getAddress());
			} else {
				addressView.setVisibility(View.GONE);
			}

		}
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	/**
	 * Host activity, cast in initData. bindProductDetail and onDetach both dereference it, so both
	 * rely on initData having run.
	 */
	private ProductDetailActivity activity;

	@Override
	public void playAddToCartAnimation() {
		// A circle moves from the banner to the cart button, with 600 ms for the move and 600 ms
		// for the scale.
		new com.dk.animation.circle.CircleAnimationBuilder().attachActivity(getActivity()).setSourceView(banner).setTargetView(cartButton).setMoveDuration(600)
				.setScaleDuration(600).setColor(Color.parseColor("#bcd541")).start();
	}

	/**
	 * Event bus handler for the "changeCarCount" tag. The string argument becomes the badge text
	 * as is.
	 */
	@Subscriber(tag = "changeCarCount")
	void changeCarCount(String arg) {
		cartButton.showTextBadge(arg);
	}

	void openCart() {
		// Opens the tab screen with the cart tab's label string passed under "arg".
		ShopCityTabActivity_.createIntentBuilder(getActivity()).extra("arg", getString(R.string.tabhost_radio_shoppingcart)).start();
	}

	void initData() {

		// Assumes the host is a ProductDetailActivity; any other host throws ClassCastException.
		activity = (ProductDetailActivity) getActivity();

		loadProductInfo(activity.getProductId());

		// The badge starts from the cart count stored in preferences under AppConfig.carInNumKey.
		cartButton.showTextBadge(CommonUtils.getStringPref(getActivity(),
				AppConfig.carInNumKey));

	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the product data held by the host when this fragment leaves it.
		activity.productInfo = null;
	}

}
