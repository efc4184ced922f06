/*
 * Shows a quantity bar for one product and keeps the local shopping cart store in step with the
 * number in the edit text. bind shows the unsold label instead of the bar for any status other
 * than PRODUCT_STATUS_ADDED. Otherwise it shows the bar with the quantity of the
 * ShoppingCartProductNewPo found for the product's depot goods id, or 0. The add and subtract
 * handlers only change the edit text. The store write and badge refresh happen in
 * et_product_detail_crouton_nums, which the text watcher calls. The cart button opens the cart
 * screen with a slide-up animation.
 */
package com.jalsatix.fresh.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.brisarel.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.rpc.load.entity.ReProductDetailPo;
import com.jalsatix.webapp.R;
import com.zhy.autolayout.AutoLinearLayout;

import ru.noties.storm.exc.StormException;
import ru.noties.storm.query.a;

public class ProductDetailCroutonView extends FrameLayout {

	EditText et_product_detail_crouton_nums;

	ImageButton btn_product_detail_crouton_subtract;

	ImageButton btn_product_detail_crouton_add;

	TextView tv_product_detail_crputon_unsail;

	BGABadgeTextView btn_product_detail_crouton_shoppingcart;

	AutoLinearLayout all_product_detail_crouton_nums;

	/**
	 * Read by the text watcher path and the add handler, so neither may run before bind.
	 */
	ReProductDetailPo mItem;

	public ProductDetailCroutonView(Context context) {
		super(context);
	}

	void initViews() {
	}

	public View bind(ReProductDetailPo item) {
		// Assigned first because the setText calls below already reach the text watcher, which
		// reads mItem.
		mItem = item;
		// 设置加减号或未上架
		final String goodStatus = item.getStatus();
		// A null status counts as unsold. The "0" written here also reaches the watcher, so with a
		// count of 0 any cart row for this product is removed.
		if (null == goodStatus || !goodStatus.equals("PRODUCT_STATUS_ADDED")) {
			et_product_detail_crouton_nums.setText("0");
			all_product_detail_crouton_nums.setVisibility(View.GONE);
			tv_product_detail_crputon_unsail.setVisibility(View.VISIBLE);
		} else {
			all_product_detail_crouton_nums.setVisibility(View.VISIBLE);
			tv_product_detail_crputon_unsail.setVisibility(View.GONE);
			// Both buttons are re-enabled because the add handler may have disabled add during an
			// earlier item.
			btn_product_detail_crouton_add.setEnabled(true);
			btn_product_detail_crouton_subtract.setEnabled(true);

			if (MyApplication.getStorm().a(ShoppingCartProductNewPo.class,
					a.a("depotGoodsId", item.getDepotGoodsId()))) {
				ShoppingCartProductNewPo product = ru.noties.storm.s.d(MyApplication.getStorm())
						.a(ShoppingCartProductNewPo.class, a.a("depotGoodsId", item.getDepotGoodsId()));
				// This text also passes through the watcher, which writes the same quantity back.
				et_product_detail_crouton_nums.setText(product.getQuantity() + "");
			} else {
				et_product_detail_crouton_nums.setText("0");
			}
		}
		return this;
	}

	// 改变购物车小红点
	void changeBadge() {
		// The number returned for the quantity column becomes the badge text; a result of 0 hides
		// the badge instead.
		int count = MyApplication.getStorm().a(ShoppingCartProductNewPo.class, "quantity",
				null);
		if (count == 0) {
			btn_product_detail_crouton_shoppingcart.hiddenBadge();
		} else {
			btn_product_detail_crouton_shoppingcart.showTextBadge(count + "");
		}
	}

	/**
	 * Called by the text watcher. Text that is empty or not numeric is ignored and changes
	 * nothing. A count of 0 deletes the row, a positive count
	 * updates or inserts it, and a negative count changes nothing.
	 */
	void et_product_detail_crouton_nums(CharSequence text) {
		int num;
		// Integer.valueOf throws for empty text or a value outside int range, for example while
		// the user clears the field digit by digit. That input is dropped before the store is
		// touched.
		try {
			num = Integer.valueOf(text.toString());
		} catch (NumberFormatException e) {
			return;
		}
		// The existence check runs once, before the branches, and decides between delete, update
		// and insert.
		boolean exist = MyApplication.getStorm().a(ShoppingCartProductNewPo.class,
				a.a("depotGoodsId", mItem.getDepotGoodsId()));
		try {
			if (num == 0) {
				if (exist) {
					ru.noties.storm.s.b(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class,
							a.a("depotGoodsId", mItem.getDepotGoodsId()));
				}
			} else if (num > 0) {
				if (exist) {
					ShoppingCartProductNewPo product = ru.noties.storm.s.d(MyApplication.getStorm())
							.a(ShoppingCartProductNewPo.class, a.a("depotGoodsId", mItem.getDepotGoodsId()));
					product.setQuantity(num);
					ru.noties.storm.s.c(MyApplication.getStorm()).a(product, a.a("depotGoodsId", mItem.getDepotGoodsId()));
				} else {
					// A new row stores the name twice and uses the joined image URL when present.
					// When that URL is empty it uses imageBaseUrl + imageUrl + thumbSuffix
					// instead.
					ShoppingCartProductNewPo product = new ShoppingCartProductNewPo(mItem.getDepotGoodsId(), mItem
							.getName(), num, mItem.getCuPrice(), mItem.getId(), mItem.getProductSort(),
							TextUtils.isEmpty(mItem.getImageUrlJointed()) ? AppConfig.imageBaseUrl
									+ mItem.getImageUrl() + AppConfig.thumbSuffix : mItem.getImageUrlJointed(), mItem
									.getName(), mItem.getLimit());
					ru.noties.storm.s.a(MyApplication.getStorm()).a(product, true, true);
				}
			}
			// The badge refresh follows any parsed count, negatives included. It is skipped when a
			// StormException is thrown, which is only printed.
			changeBadge();
		} catch (StormException e) {
			e.printStackTrace();
		}
	}

	void btn_product_detail_crouton_add() {
		// Parses the field directly, so non-numeric text here throws NumberFormatException out of
		// the click.
		int num = Integer.valueOf(et_product_detail_crouton_nums.getText().toString());
		num++;
		// 当前库存
		int leftNum = mItem.getSellPre() == 1 ? mItem.getLimit() : mItem.getValidInv();
		if (num > Math.min(mItem.getLimit(), leftNum)) {
			btn_product_detail_crouton_add.setEnabled(false);
			CommonUtils.showToast(MyApplication.getInstance(), "商品已超过购买上限或没库存了");
		} else {
			btn_product_detail_crouton_add.setEnabled(true);
			et_product_detail_crouton_nums.setText(num + "");

			// 统计加入购物车事件
			MobclickAgent.onEvent(getContext(), "fresh_add_car");
		}
	}

	void btn_product_detail_crouton_shoppingcart() {
		// The cast needs an Activity context to apply the slide-up transition.
		ShoppingCartActivity_.createBuilder(getContext()).start();
		((Activity) getContext()).overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
	}

	/**
	 * The count never goes below 0. Add is re-enabled because a lower count may fall back within
	 * the cap.
	 */
	void btn_product_detail_crouton_subtract() {
		int num = Integer.valueOf(et_product_detail_crouton_nums.getText().toString());
		if (num > 0) {
			num--;
			et_product_detail_crouton_nums.setText(num + "");
		}
		if (!btn_product_detail_crouton_add.isEnabled()) {
			btn_product_detail_crouton_add.setEnabled(true);
		}
	}
}
