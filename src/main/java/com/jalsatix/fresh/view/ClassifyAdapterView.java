/*
 * Category list row showing a product's images, name, price and cart count, and letting the user
 * change that count. bind fills it from a ReCommodityQueryProductDetailPo and reads the stored
 * count by depotGoodsId. The add and minus handlers only edit the count text, with add capped by
 * limit and inventory. tv_lv_item_classification_nums(CharSequence) removes, updates or inserts
 * the ShoppingCartProductNewPo for that count and then refreshes the cart badge.
 */
package com.jalsatix.fresh.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.RecycleImageView;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;

import ru.noties.storm.exc.StormException;
import ru.noties.storm.query.a;

public class ClassifyAdapterView extends RelativeLayout {

	ReCommodityQueryProductDetailPo mReCommodityQueryProductDetailPo;

	/**
	 * Single callback that onItemClick forwards taps to.
	 */
	ViewClickCallback mButtonOnClickListener;

	public ClassifyAdapterView(Context context) {
		super(context);
	}

	RecycleImageView rimg_lv_item_classification_head, rimg_lv_item_classification_a,
			rimg_lv_item_classification_b, rimg_lv_item_classification_c,
			rimg_lv_item_classification_d;
	TextView tv_lv_item_classification_title, tv_lv_item_classification_price, tv_lv_item_classification_nums;
	
	Button btn_lv_item_classification_add;
	
	LinearLayout ll_lv_item_classification_muns;

	public void bind(ReCommodityQueryProductDetailPo po) {
		// A null product leaves the row showing its previous content.
		if (po == null)
			return;
		mReCommodityQueryProductDetailPo = po;

		String pictureUrl = po.getImageUrl();
		if (!TextUtils.isEmpty(pictureUrl)) {
			rimg_lv_item_classification_head.setVisibility(View.VISIBLE);
			// The jointed URL wins when present; otherwise the path becomes imageBaseUrl +
			// imageUrl + thumbSuffix. Either way the head image shows only if getImageUrl is
			// non-empty.
			rimg_lv_item_classification_head
					.setImageUri(TextUtils.isEmpty(mReCommodityQueryProductDetailPo
							.getImageUrlJointed()) ? AppConfig.imageBaseUrl+po.getImageUrl()+AppConfig.thumbSuffix
									: mReCommodityQueryProductDetailPo.getImageUrlJointed());
			rimg_lv_item_classification_head.loadImage();
		} else {
			// The head image is hidden here and shown again when a later item has an image.
			rimg_lv_item_classification_head.setVisibility(View.GONE);
		}
		
			// Each extra image is hidden when its URL is empty, so an earlier product's picture
			// does not stay visible.
			String urlA = po.getImageUrlA();
			if(!TextUtils.isEmpty(urlA)) {
				rimg_lv_item_classification_a.setVisibility(View.VISIBLE);
				rimg_lv_item_classification_a.setImageUri(po.getImageUrlA());
				rimg_lv_item_classification_a.loadImage();
			} else {
				rimg_lv_item_classification_a.setVisibility(View.GONE);
			}


			String b = po.getImageUrlB();
			if(!TextUtils.isEmpty(b)) {
				rimg_lv_item_classification_b.setVisibility(View.VISIBLE);
				rimg_lv_item_classification_b.setImageUri(po.getImageUrlB());
				rimg_lv_item_classification_b.loadImage();
			} else {
				rimg_lv_item_classification_b.setVisibility(View.GONE);
			}
		

			String c = po.getImageUrlC();
			if(!TextUtils.isEmpty(c)) {
				rimg_lv_item_classification_c.setVisibility(View.VISIBLE);
				rimg_lv_item_classification_c.setImageUri(po.getImageUrlC());
				rimg_lv_item_classification_c.loadImage();
			} else {
				rimg_lv_item_classification_c.setVisibility(View.GONE);
			}
		
			String d = po.getImageUrlD();
			if(!TextUtils.isEmpty(d)) {
				rimg_lv_item_classification_d.setVisibility(View.VISIBLE);
				rimg_lv_item_classification_d.setImageUri(po.getImageUrlD());
				rimg_lv_item_classification_d.loadImage();
			} else {
				rimg_lv_item_classification_d.setVisibility(View.GONE);
			}
		tv_lv_item_classification_title.setText(po.getName());
		tv_lv_item_classification_price.setText("￥" + po.getCuPrice());
		// When the depotGoodsId check passes, the count shows the quantity of the
		// ShoppingCartProductNewPo returned for that id; otherwise it shows 0.
		if(MyApplication.getStorm().a(ShoppingCartProductNewPo.class, a.a("depotGoodsId", po.getDepotGoodsId()))) {
			ShoppingCartProductNewPo sPo = ru.noties.storm.s.d(MyApplication.getStorm())
					.a(ShoppingCartProductNewPo.class, a.a("depotGoodsId", po.getDepotGoodsId()));
			tv_lv_item_classification_nums.setText(new StringBuilder(String.valueOf(sPo.getQuantity())).toString());
		} else {
			tv_lv_item_classification_nums.setText("0");
		}
	}


	/**
	 * Runs from ClassifyAdapterView_.onViewChanged once the fields are set. It fixes the head
	 * image at 100 by 100 dp and starts the count at 0, so later parsing of the text finds a
	 * number.
	 */
	void initViews() {
		rimg_lv_item_classification_head.setLayoutParams(new RelativeLayout.LayoutParams(CommonUtils.dpToPx(MyApplication.getInstance(), 100), CommonUtils.dpToPx(MyApplication.getInstance(), 100)));
		tv_lv_item_classification_nums.setText("0");
	}

	void onItemClick(View v) {
		if (mButtonOnClickListener != null)
			mButtonOnClickListener.onViewClick(v);
	}

	public void addOnButtonClickListener(ViewClickCallback onButtonClickListener) {
		this.mButtonOnClickListener = onButtonClickListener;
	}
	
	/**
	 * Lowers the count by one but never below 0, then re-enables add, since a lower count is back
	 * under the cap that disabled it.
	 */
	void btn_lv_item_classification_minus() {
		int currentNum = Integer.valueOf(tv_lv_item_classification_nums.getText().toString());
		if(currentNum > 0) {
			currentNum = currentNum - 1;
			tv_lv_item_classification_nums.setText(new StringBuilder(String.valueOf(currentNum)).toString());
		}
		if(!btn_lv_item_classification_add.isEnabled()) {
			btn_lv_item_classification_add.setEnabled(true);
		}
	}
	
	/**
	 * Raises the count by one only while the new value stays within the cap. A refused step leaves
	 * the text unchanged, disables add and shows a toast.
	 */
	void btn_lv_item_classification_add() {
		int currentNum = Integer.valueOf(tv_lv_item_classification_nums.getText().toString());
		currentNum = currentNum + 1;
		int validInventory = 0;
		// When getSellPre is 1 the inventory term is the limit itself, so the cap is the limit
		// alone.
		if(mReCommodityQueryProductDetailPo.getSellPre() == 1) {
			validInventory = mReCommodityQueryProductDetailPo.getLimit();
		} else {
			validInventory = mReCommodityQueryProductDetailPo.getValidInv();
		}
		// Example: limit 5, getValidInv 3, getSellPre 0 gives cap min(5, 3) = 3, so at count 3 the
		// new value 4 is refused. With getSellPre 1 the cap would be 5.
		if(currentNum > Math.min(mReCommodityQueryProductDetailPo.getLimit(), validInventory)) {
			btn_lv_item_classification_add.setEnabled(false);
			CommonUtils.showToast(MyApplication.getInstance(), "商品已超过购买上限或没库存了");
		} else {
			btn_lv_item_classification_add.setEnabled(true);
			tv_lv_item_classification_nums.setText(new StringBuilder(String.valueOf(currentNum)).toString());
			// The fly-to-cart animation runs only inside MainTabActivity_; its exceptions are
			// swallowed so the count change stands.
			if (getContext() instanceof MainTabActivity_) {
				try {
					new com.dk.animation.circle.CircleAnimationBuilder().attachActivity((Activity)getContext())
							.setSourceView(rimg_lv_item_classification_head).setTargetView(((MainTabActivity_)getContext()).getCartView()).setColor(Color.parseColor("#c8c8c8"))
							.setMoveDuration(500).setScaleDuration(500).start();
				} catch (Exception e) {

				}
			}
			MobclickAgent.onEvent(getContext(), "fresh_add_car");
		}
	}
	
	/**
	 * Brings the stored cart row for this product in line with a new count text; it does nothing
	 * before bind.
	 */
	void tv_lv_item_classification_nums(CharSequence str) {
		if(mReCommodityQueryProductDetailPo == null) return;
		int itemNum = Integer.valueOf(str.toString());
		boolean inCars = MyApplication.getStorm().a(ShoppingCartProductNewPo.class, a.a("depotGoodsId", mReCommodityQueryProductDetailPo.getDepotGoodsId()));
		try {
			// Zero removes an existing row and does nothing otherwise. Negative counts match
			// neither branch and change nothing stored.
			if(itemNum == 0) {
				if(inCars) {
					ru.noties.storm.s.b(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class, a.a("depotGoodsId", mReCommodityQueryProductDetailPo.getDepotGoodsId()));
				}
			} else if(itemNum > 0) {
				// An existing row gets the new quantity and is written back under the same
				// depotGoodsId key.
				if(inCars) {
					ShoppingCartProductNewPo shoppingCar = ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class, a.a("depotGoodsId", mReCommodityQueryProductDetailPo.getDepotGoodsId()));
					shoppingCar.setQuantity(itemNum);
					ru.noties.storm.s.c(MyApplication.getStorm()).a(shoppingCar, a.a("depotGoodsId", mReCommodityQueryProductDetailPo.getDepotGoodsId()));
				} else {
					// A new row copies name, price, ids, product sort and limit, with the image
					// URL chosen by the same rule as bind.
					ShoppingCartProductNewPo shoppingCar = new ShoppingCartProductNewPo(mReCommodityQueryProductDetailPo.getDepotGoodsId(), mReCommodityQueryProductDetailPo.getName(), itemNum, mReCommodityQueryProductDetailPo.getCuPrice(), mReCommodityQueryProductDetailPo.getId(),
							mReCommodityQueryProductDetailPo.getProductSort(), TextUtils.isEmpty(mReCommodityQueryProductDetailPo.getImageUrlJointed()) ? 
									AppConfig.imageBaseUrl + mReCommodityQueryProductDetailPo.getImageUrl()+AppConfig.thumbSuffix
							: mReCommodityQueryProductDetailPo.getImageUrlJointed(),
							mReCommodityQueryProductDetailPo.getName(), mReCommodityQueryProductDetailPo.getLimit());
					ru.noties.storm.s.a(MyApplication.getStorm()).a(shoppingCar, true, true);
				}
				
			}
			// The badge refresh follows every branch, zero and negative counts included.
			if(getContext() instanceof MainTabActivity_) {
				((MainTabActivity_)getContext()).updateCartBadge();
			}
			
		} catch (StormException e) {
			// A StormException is only printed, and the badge refresh above is skipped.
			e.printStackTrace();
		}
	}
}
