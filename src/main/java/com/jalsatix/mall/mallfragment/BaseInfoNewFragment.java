/*
 * Shows one product's details inside ProductDetailActivity and handles its quantity, cart, share
 * and navigation buttons. initViews asks the activity to load a product. bindProduct fills the
 * name, options, banner images, gifts, price, region, rating and stock state from the JSON it is
 * given, and stores the product and its unit price. updateCount combines the quantity in countText
 * with that unit price. Adding to the cart reads the same quantity and the productId that
 * bindProduct put on the activity. The cart badge is refreshed from preferences in onResume and
 * from "changeCarCount" events.
 */
package com.jalsatix.mall.mallfragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.dk.animation.circle.CircleAnimationBuilder;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.software.shell.fab.ActionBadgeButton;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.AppConfig;
import com.jalsatix.fresh.entity.SharePo;
import com.jalsatix.mall.adapter.RegulateAdpater;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.ProductDetailActivity;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.mall.view.BaseBannerView;
import com.jalsatix.mall.view.BaseBannerView_;
import com.jalsatix.mall.view.DonationView;
import com.jalsatix.mall.view.DonationView_;
import com.jalsatix.mall.view.GridViewForScrollView;
import com.jalsatix.webapp.R;
import com.jalsatix.webapp.share.ShareDispatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class BaseInfoNewFragment extends BaseSherlockFragment implements AdapterView.OnItemClickListener {

	TextView countText;

	TextView commentCountText;

	TextView priceText;

	TextView regionText;

	GridViewForScrollView optionGrid;

	TextView nameText;

	View bottomLine;

	LinearLayout commentLayout;

	TextView labelText;

	View topLine;

	TextView totalText;

	RelativeLayout addressLayout;

	GridLayout donationGrid;

	public BGABanner banner;

	Button detailButton;

	ActionBadgeButton cartBadgeButton;

	Button addCartButton;

	RatingBar ratingBar;

	RelativeLayout detailLayout;

	RelativeLayout donationLayout;

	TextView descText;

	RelativeLayout regulateLayout;

	LinearLayout bottomLayout;
	/**
	 * Lets bindProduct play the bottom bar's slide-in at most once per fragment instance; it is
	 * set to true and never reset.
	 */
	private boolean animated = false;

	RegulateAdpater regulateAdapter;

	ShareDispatcher shareHelper;

	HttpHelper requestClient;

	private List<JSONObject> optionList;;
	private List<View> bannerViews;
	private JSONObject product;
	/**
	 * Unit price picked by bindProduct (promotion or current) and used by updateCount. It is 0
	 * until a product gets that far in binding.
	 */
	private double price;

	String flag;

	private void updateCount(int count) {
		// Example: price 19.99 and count 3 give 59.97. Price 10.005 and count 1 give 10.00,
		// because RoundingMode.DOWN cuts to two places instead of rounding.
		String totalString = BigDecimal.valueOf(price).multiply(new BigDecimal(count))
				.setScale(2, RoundingMode.DOWN).toPlainString();
		countText.setText(count + "");
		totalText.setText(totalString);
	}

	void onButtonClick(View v) {
		switch (v.getId()) {
		case R.id.tv_count_add: {
			// 减少数量
			int countAdd = Integer.parseInt(countText.getText().toString());
			// countText is parsed as an integer; bindProduct sets it to "1" and updateCount keeps
			// it numeric. This branch only goes down while the count is above 1, so at 1 it does
			// nothing.
			if (countAdd > 1) {
				updateCount(--countAdd);
			}
			break;
		}
		case R.id.tv_count_reduce:
			// 增加数量
			updateCount(Integer.parseInt(countText.getText().toString()) + 1);
			break;
		case R.id.mall_base_back:
			// 返回
			getActivity().finish();
			break;
		// Same effect as the back button: the activity is finished.
		case R.id.mall_base_index:
			// 跳到首页
			getActivity().finish();
			break;
		case R.id.mall_base_share:
			// 分享
			SharePo po = new SharePo();
			try {
				// Nothing is shared before bindProduct has stored a product. A missing key throws
				// into the catch, which also skips openShare.
				if (null != product) {
					po.setShareTitle(product.getString("Name"));
					po.setShareType(2);
					po.setShareImageUrl(product.getString("Image100"));
					po.setShareUrl("http://m.shop.example/product/" + product.getString("Id") + ".html");
					po.setShareContent("更多精彩请登录 http://www.shop.example/");
					shareHelper.openShare(po);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case R.id.mall_lookout_detail:
			// 查看商品详情
			((ProductDetailActivity) getActivity()).hideFragment("detailinfo", true);
			break;
		case R.id.mall_lookout_comment:
			// 查看用户评论
			((ProductDetailActivity) getActivity()).hideFragment("usercom", true);
			break;
		case R.id.mall_baseinfo_add_bt:
			// 加入购物车
			MobclickAgent.onEvent(getActivity(), "add_car");
			playAddAnimation();
			String countNum = countText.getText().toString().trim();
			// productId was put on the activity by bindProduct. The quantity is whatever countText
			// shows, for example "1" right after a bind.
			String url = getString(R.string.ADD_CAR_URL) + ((ProductDetailActivity) getActivity()).productId
					+ "&IsWap=true&Quantity=" + countNum + "&Type=0&SourceValue=0";
			((ProductDetailActivity) getActivity()).addToCart(url, false);
			break;
		}
	}

	@Override
	protected void setupNavi(CustomNaviN naviView) {
	}

	public void bindProduct(JSONObject data) {
		JSONArray tempOptions;
		// Each bind resets the quantity to 1, to match totalText being set to the unit price
		// further down.
		countText.setText("1");
		// Without an InStock key the whole binding is skipped, and only the animation at the end
		// can run.
		if (data.has("InStock")) {
			try {
				if(!data.getBoolean("InStock")){
					//商品已下架或库存不足
					addCartButton.setEnabled(false);
					addCartButton.setText("暂无库存");
					nameText.setText("亲,商品已下架或库存不足");
					nameText.setGravity(Gravity.CENTER);
					nameText.setTextColor(Color.parseColor("#ff3838"));
					addCartButton.setTextColor(Color.parseColor("#9dc935"));
					topLine.setVisibility(View.GONE);
					regulateLayout.setVisibility(View.GONE);
					donationLayout.setVisibility(View.GONE);
					descText.setVisibility(View.GONE);
					addressLayout.setVisibility(View.GONE);
					detailLayout.setVisibility(View.GONE);
					commentLayout.setVisibility(View.GONE);
					labelText.setVisibility(View.GONE);
					bottomLine.setVisibility(View.GONE);
					// This return leaves the method entirely, so the bottom-bar animation at the
					// end does not run for a product marked not in stock.
					return;
				}
				product = data.getJSONObject("Product");
				nameText.setText(product.getString("Name"));
				((ProductDetailActivity) getActivity()).productId = product.getString("Id");

				JSONArray options = product.getJSONArray("OptionMapsList");
				if (options != null && options.length() > 0) {
					// The list is reused across binds and passed to regulateAdapter again after
					// each refill.
					if (optionList != null) {
						optionList.clear();
					} else {
						optionList = new ArrayList<JSONObject>();
					}

					for (int i = 0; i < options.length(); i++) {
						JSONObject option = options.getJSONObject(i);
						optionList.add(option);
					}
					regulateAdapter.setItems(optionList);
					regulateLayout.setVisibility(View.VISIBLE);
				} else {
					// 规格隐藏
					regulateLayout.setVisibility(View.GONE);
				}

				JSONArray images = product.getJSONArray("Wap180Images");
				// bannerViews is created in initViews, so bindProduct must not run before it.
				// Clearing removes the previous product's views.
				bannerViews.clear();
				if (null != images && images.length() > 0) {
					for (int i = 0; i < images.length(); i++) {
						BaseBannerView view = BaseBannerView_.build(getActivity());
						view.bind(getString(R.string.image_path) + images.getJSONObject(i).getString("ImagePath"));
						bannerViews.add(view);
						// The banner gets the views only after the last image is added. With no
						// images it keeps whatever data it had.
						if (images.length() - 1 == i) {
							banner.setData(bannerViews);
							banner.setData(bannerViews);
						}
					}
				}

				JSONObject preProCont;
				// org.json's getString returns the text "null" for a JSON null, so an empty value
				// and a null value both hide the gift section.
				if (TextUtils.isEmpty(data.getString("PresentProduct"))
						|| "null".equals(data.getString("PresentProduct"))) {
					donationLayout.setVisibility(View.GONE);
					donationGrid.setVisibility(View.GONE);
				} else {
					donationLayout.setVisibility(View.VISIBLE);
					donationGrid.setVisibility(View.VISIBLE);
					preProCont = data.getJSONObject("PresentProduct");
					tempOptions = preProCont.getJSONArray("Products");
					// The old gift views are removed so repeated binds don't stack them.
					donationGrid.removeAllViews();
					for (int j = 0; j < tempOptions.length(); j++) {
						JSONObject temp = tempOptions.getJSONObject(j);
						DonationView dv = DonationView_.build(getActivity());
						dv.bind(temp);
						donationGrid.addView(dv);
					}
				}
				// priceText, price and totalText all come from the same field, so the total shown
				// matches a quantity of 1.
				if(product.getBoolean("HasPromotionPrice")) {
					priceText.setText(product.getString("PromotionPrice"));
					price = product.getDouble("PromotionPrice");
					totalText.setText(product.getString("PromotionPrice"));
				}else{
					priceText.setText(product.getString("CurrentPrice"));
					price = product.getDouble("CurrentPrice");
					totalText.setText(product.getString("CurrentPrice"));
				}

				if (TextUtils.isEmpty(product.getString("Region"))
						|| "null".equals(product.getString("Region"))) {
					addressLayout.setVisibility(View.GONE);
				} else {
					regionText.setText(product.getString("Region"));
					addressLayout.setVisibility(View.VISIBLE);
				}

				// Rating and rater count change only when RealtimeRating is present; otherwise the
				// earlier values stay.
				if (data.has("RealtimeRating")) {
					ratingBar.setRating((float) data.getDouble("RealtimeRating"));
					commentCountText.setText(data.getString("RealtimeRaterCount") + "人评价");
				}

				if (product.has("ShortDescription") && !TextUtils.isEmpty(product.getString("ShortDescription"))) {
					descText.setText(product.getString("ShortDescription"));
					descText.setVisibility(View.VISIBLE);
				} else {
					descText.setVisibility(View.GONE);
				}
				// This second stock flag can still disable the cart button after InStock was true.
				if (product.getBoolean("IsHasStock")) {
					addCartButton.setEnabled(true);
					addCartButton.setTextColor(Color.parseColor("#ffffff"));
					addCartButton.setText("加入购物车");
				}else{
					addCartButton.setEnabled(false);
					addCartButton.setTextColor(Color.parseColor("#9dc935"));
					addCartButton.setText("暂无库存");
				}
			} catch (JSONException e) {
				// If a JSON call throws partway, the views set before it stay updated and the rest
				// keep their earlier state.
				e.printStackTrace();
			}
		}

		if (!animated) {
			animated = true;
			// Slides the bar up from one bar-height below its place back to translation 0 over 700
			// ms.
			ObjectAnimator oa = ObjectAnimator.ofFloat(bottomLayout, "translationY", bottomLayout.getHeight(), 0);
			oa.setInterpolator(new AccelerateDecelerateInterpolator());
			oa.setDuration(700).start();
		}
	}

	@SuppressWarnings("unused")
	@Subscriber(tag = "changeCarCount")
	void changeCarCount(String result) {
		// The event payload is shown as the badge text unchanged.
		cartBadgeButton.showTextBadge(result);
	}

	/**
	 * Runs after the views are bound. It starts loading the product whose id the activity holds,
	 * and sets up the option grid, the banner list and the bottom bar's starting position.
	 */
	void initViews() {
		((ProductDetailActivity) getActivity()).loadProductDetail(((ProductDetailActivity) getActivity())
				.getProductId());
		// optionGrid shares regulateAdapter with onItemClick, which reads the chosen option back
		// from it.
		optionGrid.setAdapter(regulateAdapter);
		bannerViews = new ArrayList<View>();
		optionGrid.setOnItemClickListener(this);
		banner.setTransitionEffect(TransitionEffect.Cube);
		optionGrid.setFocusable(false);
		// Starting Y comes from AppConfig.screenHeight, negated.
		bottomLayout.setY(-AppConfig.screenHeight);
	}

	void openCart() {
		ShopCityTabActivity_.createIntentBuilder(getActivity()).extra("arg", "购物车").start();
	}

	public void playAddAnimation() {
		new CircleAnimationBuilder().attachActivity(getActivity()).setSourceView(banner).setTargetView(cartBadgeButton)
				.setMoveDuration(600).setScaleDuration(600).setColor(Color.parseColor("#bcd541")).start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JSONObject object = regulateAdapter.getItem(position);
		// Choosing an option asks the activity to load that option's productId instead of changing
		// anything locally.
		try {
			((ProductDetailActivity) getActivity()).loadProductDetail(object.getString("productId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// On every resume the badge text is read from the preference stored under
		// AppConfig.carInNumKey.
		cartBadgeButton.showTextBadge(CommonUtils.getStringPref(getActivity(), AppConfig.carInNumKey));
	}
}
