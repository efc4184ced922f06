/*
 * Fills one product detail block from a ReProductDetailPo. bind keeps the item in mItem, shows or
 * hides the detail row, writes the title, description and prices, picks three attribute rows,
 * rebuilds the discount label list and passes the suggested items to a horizontal scroller. The
 * view fields and mAdapter are never set in this class; ProductDetailContentView_ assigns them,
 * and bind uses each of them, so they must exist before bind runs. The tap handlers below read the
 * same fields and the stored mItem.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.client.view.ProductHorizontalScrollView;
import com.jalsatix.fresh.adapter.ProductDetailSuggestAdapter;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.data.ReProductDetailBaokuanItemPo;
import com.jalsatix.fresh.rpc.load.data.ReProductDetailLabelItemPo;
import com.jalsatix.fresh.rpc.load.data.ReProductDetailShowPropPo;
import com.jalsatix.fresh.rpc.load.entity.ReProductDetailPo;
import com.jalsatix.webapp.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ProductDetailContentView extends AutoLinearLayout {

	ProductHorizontalScrollView phsv_product_detail_suggest;

	TextView tv_product_detail_title, tv_product_detail_desc;

	TextView tv_product_detail_price, tv_product_detail_price_old;

	AutoLinearLayout all_product_detail_preferential;
	AutoLinearLayout ll_product_detail_suggest;

	TextView tv_product_detail_name_first, tv_product_detail_name_second, tv_product_detail_name_third;

	TextView tv_product_detail_value_first, tv_product_detail_value_second, tv_product_detail_value_third;

	RelativeLayout rl_product_detail_detail;

	ProductDetailSuggestAdapter mAdapter;

	/**
	 * Item from the most recent bind. The detail row handler reads its detail URL, so that tap
	 * must not fire before bind.
	 */
	ReProductDetailPo mItem;

	public ProductDetailContentView(Context context) {
		this(context, null);
	}

	public ProductDetailContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Every section is rewritten on each call, so one view can be rebound to another item. A null
	 * item throws at the first getter.
	 */
	public void bind(ReProductDetailPo item) {
		mItem = item;

		// 商品详情
		if (TextUtils.isEmpty(item.getDetailUrl())) {
			// A null or empty URL hides the row. This keeps the tap that opens the page out of
			// reach when there is nothing to open.
			rl_product_detail_detail.setVisibility(View.GONE);
		} else {
			rl_product_detail_detail.setVisibility(View.VISIBLE);
		}

		// 标题
		tv_product_detail_title.setText(item.getName());
		// 描述
		tv_product_detail_desc.setText(item.getDe());

		// 价格
		tv_product_detail_price.setText(item.getCuPrice() + "");
		// Appending an empty string turns each price into text with no formatting of its own.
		tv_product_detail_price_old.setText(item.getOrPrice() + "");

		// 三项属性
		List<ReProductDetailShowPropPo> props = item.getShowProp();
		// A null list or one with fewer than three entries falls back to the madeIn, standard and
		// brand values and leaves the name labels as they were. With three or more entries, only
		// the first three are used; a list of five shows entries 0, 1 and 2.
		if (null == props || props.size() < 3) {
			// 老的字段
			tv_product_detail_value_first.setText(item.getMadeIn());
			tv_product_detail_value_second.setText(item.getStandard());
			tv_product_detail_value_third.setText(item.getBrand());
		} else {
			// 新的字段
			tv_product_detail_name_first.setText(props.get(0).getName());
			tv_product_detail_value_first.setText(props.get(0).getValue());

			tv_product_detail_name_second.setText(props.get(1).getName());
			tv_product_detail_value_second.setText(props.get(1).getValue());

			tv_product_detail_name_third.setText(props.get(2).getName());
			tv_product_detail_value_third.setText(props.get(2).getValue());
		}

		// 优惠信息
		List<ReProductDetailLabelItemPo> labels = item.getLabels();
		// A null or empty list hides the discount block entirely.
		if (null == labels || labels.size() <= 0) {
			all_product_detail_preferential.setVisibility(View.GONE);
		} else {
			all_product_detail_preferential.setVisibility(View.VISIBLE);
			// Clears the children from an earlier bind so labels do not pile up on rebind. One
			// child is added per label, in list order.
			all_product_detail_preferential.removeAllViews();
			for (ReProductDetailLabelItemPo label : labels) {
				ProductDeatilPreferentialView suggestView = ProductDeatilPreferentialView_.build(getContext());
				suggestView.bind(label);
				all_product_detail_preferential.addView(suggestView);
			}
		}

		// 推荐商品
		List<ReProductDetailBaokuanItemPo> baokuans = item.getBaokuans();
		if (null == baokuans || baokuans.size() <= 0) {
			ll_product_detail_suggest.setVisibility(View.GONE);
		} else {
			ll_product_detail_suggest.setVisibility(View.VISIBLE);
			// The shared adapter gets the new list and the scroller is reinitialised with it on
			// every bind. A fresh click listener replaces the previous one.
			mAdapter.setItems(baokuans);
			phsv_product_detail_suggest.initDatas(mAdapter);
			phsv_product_detail_suggest.setOnItemClickListener(new ProductDetailBaokuanClickListener(this));
		}
	}

	/**
	 * Builds the query object from the tapped item plus the id of
	 * ImageDisplayOptions.lastSearchedStore, which must be non-null here. It then starts
	 * FadingActionBarActivity_ with the product detail category, the depot goods id and the whole
	 * object as extras.
	 */
	void goToProductDetail(ReProductDetailBaokuanItemPo item) {
		CommodityQueryProductDetailDataPo data = new CommodityQueryProductDetailDataPo(item.getProductSort(),
				ImageDisplayOptions.lastSearchedStore.getId(), item.getId(), item.getDepotGoodsId(), item.getName());
		FadingActionBarActivity_.intent(getContext()).extra("arg", R.id.CATE_ARG_FRESH)
				.extra("cate", R.id.CATE_PRODUCT_DETAIL).extra("data", data.getDepotGoodsId())
				.extra("dataSerializable", data).start();
	}

	/**
	 * Empty hook; ProductDetailContentView_ calls it after all fields are assigned.
	 */
	void initViews() {
	}

	/**
	 * Casts the context to FadingActionBarActivity_, so this view must be hosted by that activity.
	 */
	void rl_product_detail_detail() {
		((FadingActionBarActivity_) getContext()).openWebPage(mItem.getDetailUrl());
	}

	/**
	 * Tap on the next button, handed straight to the scroller.
	 */
	void btn_product_detail_next() {
		phsv_product_detail_suggest.loadNextImg();
	}

}
