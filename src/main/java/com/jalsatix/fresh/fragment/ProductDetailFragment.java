/*
 * Shows one product's details and lets the user change how many of it are held as
 * ShoppingCartProductNewPo records keyed by depotGoodsId. onResume calls loadDetail, which hands
 * data to dataLoader. The response reaches the @Subscriber getData, which fills the views and
 * seeds the quantity text from the stored record. increaseQuantity and decreaseQuantity only edit
 * quantityView's text. updateCart turns a quantity text into a storm write and then refreshes the
 * cart badge. bindActions needs the widgets bound first, and it closes the activity when data is
 * absent or of the wrong type.
 */
package com.jalsatix.fresh.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.RecycleImageView;
import com.software.shell.fab.ActionBadgeButton;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryProductDetailPo;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.jalsatix.fresh.presenter.CommodityQueryRepo;
import com.jalsatix.webapp.R;

import java.io.Serializable;

import org.simple.eventbus.Subscriber;

import ru.noties.storm.exc.StormException;

public class ProductDetailFragment extends BaseSherlockFragment {
	@Override
	protected void setupNavi(CustomNaviN mNav) {
		//设置中间标题
		mNav.addCenterView(R.string.product_detail_title_text, CustomNaviN.Mode.Title);
		//设置左边返回按钮
		mNav.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, CustomNaviN.Mode.IcoButton);
		mNav.setOnCustomNaviLeftItemClickListener(new ProductDetailBackClickListener(this));
	}

	@Override
	public void onSuccess() {
		
	}

	/**
	 * Expected to hold a CommodityQueryProductDetailDataPo, because loadDetail casts it without a
	 * check.
	 */
	Serializable data;

	RecycleImageView productImage;
	TextView nameView;
	TextView priceView;
	TextView quantityView;
	TextView unitView;
	TextView introView;
	TextView outOfStockView;
	
	LinearLayout quantityLayout;
	
	Button addButton;
	
	CommodityQueryRepo dataLoader;

	/**
	 * Null until getData runs. updateCart and increaseQuantity read its fields, so they need a
	 * response to have arrived first.
	 */
	ReCommodityQueryProductDetailPo product;
	ActionBadgeButton cartBadgeButton;

	void bindActions(){
		// A null value and a wrong type lead to the same toast and finish the activity. Only valid
		// data gets the cart click listener.
		if (null != data) {
			if (!(data instanceof CommodityQueryProductDetailDataPo)) {
				CommonUtils.showToast(MyApplication.getInstance(), "未接收到商品数据");
				getActivity().finish();
			} else {
				
				cartBadgeButton.setOnClickListener(new ProductDetailCartClickListener(this));
			}
		}else {
			CommonUtils.showToast(MyApplication.getInstance(), "未接收到商品数据");
			getActivity().finish();
		}
	}
	void updateCart(CharSequence s){
		// The text must be a decimal integer. Integer.valueOf throws NumberFormatException on
		// empty or non-numeric text, and the StormException handler below does not catch that.
		int value = Integer.valueOf(s.toString());
		boolean cartExist = MyApplication.getStorm().a(ShoppingCartProductNewPo.class, ru.noties.storm.query.a.a("depotGoodsId", product.getDepotGoodsId()));
		try {
			// Zero changes storm only when cartExist is true. A positive value either sets the
			// quantity on the matched record or builds a new one. A negative value changes nothing
			// but still refreshes the badge. For example, "3" with cartExist true calls
			// setQuantity(3) on the fetched record.
			if (value == 0) {
				if (cartExist) {
					ru.noties.storm.s.b(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class, ru.noties.storm.query.a
							.a("depotGoodsId", product.getDepotGoodsId()));
				}
			} else if (value > 0) {
				// A new record takes its fields from product. Its image is the jointed URL, or
				// imageBaseUrl + imageUrl + thumbSuffix when that is empty.
				if (cartExist) {
					ShoppingCartProductNewPo cartProduct = ru.noties.storm.s.d(
							MyApplication.getStorm()).a(
							ShoppingCartProductNewPo.class,
							ru.noties.storm.query.a.a("depotGoodsId",
									product.getDepotGoodsId()));
					cartProduct.setQuantity(value);

					ru.noties.storm.s.c(MyApplication.getStorm()).a(cartProduct,
							ru.noties.storm.query.a.a("depotGoodsId",
									product.getDepotGoodsId()));
				} else {
					// 直接添加产品到购物车
					ShoppingCartProductNewPo cartProduct = new ShoppingCartProductNewPo(
							product.getDepotGoodsId(),product.getName(), value,
							product.getCuPrice(),product.getId(),product.getProductSort(),TextUtils.isEmpty(product.getImageUrlJointed())?(AppConfig.imageBaseUrl + product.getImageUrl() +AppConfig.thumbSuffix):product.getImageUrlJointed(), product.getName(), product.getLimit());
					ru.noties.storm.s.a(MyApplication.getStorm()).a(cartProduct,
							true, true);
				}
			}
			// Runs after every branch, including a negative value, but is skipped when a
			// StormException is thrown.
			refreshCartBadge();
		} catch (StormException e) {
			// Storm failures are only printed. The badge is not refreshed, and quantityView keeps
			// its current text.
			e.printStackTrace();
		}
	}
	
	@Subscriber
	void getData(LoadCommodityQueryProductDetailPo response) {
		// getResult() must be non-null. A null success sets product to null and leaves the views
		// as they were.
		product = response.getResult().getSuccess();

		if (null != product) {
			// The check is on the raw imageUrl, but the jointed URL is the one displayed.
			if(!TextUtils.isEmpty(product.getImageUrl())){
				productImage.setImageUri(product.getImageUrlJointed());
				productImage.loadImage();
			}
			
			nameView.setText(product.getName());
			// The price gets a fullwidth yen sign in front, so a cuPrice of 12.5 shows as "￥12.5".
			priceView.setText("￥" + product.getCuPrice());
			unitView.setText(product.getUnit());
			introView.setText(product.getDes());

			// Only the exact status "PRODUCT_STATUS_ADDED" shows the quantity controls. A null or
			// any other status shows the out-of-stock view and resets the text to "0".
			if (null != product.getStatus()
					&& product.getStatus().equals("PRODUCT_STATUS_ADDED")) {
				outOfStockView.setVisibility(View.GONE);
				quantityLayout.setVisibility(View.VISIBLE);

				boolean cartExist = MyApplication.getStorm().a(
						ShoppingCartProductNewPo.class,
						ru.noties.storm.query.a.a("depotGoodsId",
								product.getDepotGoodsId()));

				// The starting quantity comes from the record matched on depotGoodsId, or "0" when
				// cartExist is false.
				if (cartExist) {
					ShoppingCartProductNewPo cartProduct = ru.noties.storm.s.d(
							MyApplication.getStorm()).a(
							ShoppingCartProductNewPo.class,
							ru.noties.storm.query.a.a("depotGoodsId", product.getDepotGoodsId())
					);

					quantityView.setText(String.valueOf(cartProduct
							.getQuantity()));
				} else {
					quantityView.setText("0");
				}
			} else {
				outOfStockView.setVisibility(View.VISIBLE);
				quantityLayout.setVisibility(View.GONE);
				quantityView.setText("0");
			}
		}
	}
	void loadDetail() {
		// The cast throws ClassCastException unless data is a CommodityQueryProductDetailDataPo.
		dataLoader.loadProductDetail(((CommodityQueryProductDetailDataPo)data), this);
	}
	
	void decreaseQuantity() {
		// Stops at zero, so "0" stays "0". The add button is re-enabled because a lower quantity
		// may be back under the cap.
		int value = Integer.valueOf(quantityView.getText().toString());

		if (value > 0) {
			value--;
			quantityView.setText(String.valueOf(value));
		}
		if(!addButton.isEnabled()){
			addButton.setEnabled(true);
		}
	}

	void increaseQuantity() {
		int value = Integer.valueOf(quantityView.getText().toString());
		int stock=0;
		// value is incremented before the check. The cap is min(limit, stock), where stock is
		// limit when sellPre is 1 and validInv otherwise. With limit 5, validInv 2, sellPre 0 and
		// text "2", value 3 is greater than 2, so the button is disabled and the text stays "2".
		value++;
		if(product.getSellPre()==1){
			stock = product.getLimit();
		}else{
			stock = product.getValidInv();
		}
		if (value > Math.min(product.getLimit(), stock)) {

			addButton.setEnabled(false);
			CommonUtils.showToast(MyApplication.getInstance(), "商品已超过购买上限或没库存了");
		} else {
			
			addButton.setEnabled(true);
			quantityView.setText(String.valueOf(value));
			// Animates from the product image to the cart badge, with a 500 ms move and a 500 ms
			// scale.
			new com.dk.animation.circle.CircleAnimationBuilder().attachActivity(getActivity()).setSourceView(productImage).setTargetView(cartBadgeButton).setMoveDuration(500).setScaleDuration(500).setColor(Color.parseColor("#c8c8c8")).start();  
			
			// One analytics event is sent for each successful increment.
			MobclickAgent.onEvent(getActivity(), "fresh_add_car");	
		}
		
	}

	void refreshCartBadge() {
			
		// cartNum is the storm call's result for the "quantity" column. Zero hides the badge, and
		// any other number is shown as its text.
		int cartNum = MyApplication.getStorm().a(
				ShoppingCartProductNewPo.class, "quantity", null);

		if (cartNum == 0) {

			cartBadgeButton.hiddenBadge();
		} else {
			cartBadgeButton.showTextBadge(cartNum+"");
		}
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		// Runs on every resume, so returning to the screen fetches the details and the seeded
		// quantity again.
		loadDetail();
	}
		
}
