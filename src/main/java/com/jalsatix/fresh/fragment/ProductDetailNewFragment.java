/*
 * Shows product details in a fading action bar layout made of a header image view, a content view
 * and a crouton view pinned to the bottom. The base class asks for the header and content views.
 * The crouton view is added by addCroutonView only after data has been checked. loadProductDetail
 * turns data into a JSON request for presenter, and the callback result feeds bindProduct, which
 * fills all three views. onResume reloads only when the activity's current tag equals dataString.
 */
package com.jalsatix.fresh.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.fragment.FadingActionBarFragment;
import com.jalsatix.client.view.FadingHeadView;
import com.jalsatix.client.view.FadingHeadView_;
import com.jalsatix.fresh.api.CommodityApi;
import com.jalsatix.fresh.rpc.HttpCommodityQueryProductDetailPo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.LoadProductDetailPo;
import com.jalsatix.fresh.rpc.load.entity.ReProductDetailPo;
import com.jalsatix.fresh.view.ProductDetailContentView;
import com.jalsatix.fresh.view.ProductDetailContentView_;
import com.jalsatix.fresh.view.ProductDetailCroutonView;
import com.jalsatix.fresh.view.ProductDetailCroutonView_;
import com.jalsatix.fresh.view.ProductDetailCustomNaviView_;
import com.jalsatix.webapp.R;

import java.io.Serializable;

public class ProductDetailNewFragment extends FadingActionBarFragment {

    CommodityApi presenter;

	Serializable data;
	String dataString;
	
	FadingHeadView headView;
	
	ProductDetailContentView contentView;
	
	ProductDetailCroutonView croutonView;
	
	ReProductDetailPo product;
	
	@Override
	protected void setupNavi(CustomNaviN mNav) {
		// A color of 0 is fully transparent, so the fading header shows through the navigation
		// bar.
		mNav.setBackgroundColor(0);
        mNav.addView(ProductDetailCustomNaviView_.build(getActivity()));
	}
	
	@Override
	protected int getBackgroundResId() {
		return R.drawable.actionsheet_bottom_normal;
	}
	
	@Override
	protected View getTitleView() {
		headView = FadingHeadView_.build(getActivity(), null);
		return headView;
	}

	@Override
	protected View getContentView() {
		contentView = ProductDetailContentView_.build(getActivity());
		return contentView;
	}
	
	void addCroutonView(){
		if (null != data) {
			// The crouton view is added only when data is a CommodityQueryProductDetailDataPo.
			// Otherwise the activity finishes.
			if (!(data instanceof CommodityQueryProductDetailDataPo)) {
				CommonUtils.showToast(MyApplication.getInstance(), "未接收到商品数据");
				getActivity().finish();
			} else {
				FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

				// getView() must be a FrameLayout for this cast. The layout params give the
				// crouton view full width, its own height and bottom gravity.
				croutonView = ProductDetailCroutonView_.build(getActivity());
				((FrameLayout) getView()).addView(croutonView,lparams);
			}
		}else {
			CommonUtils.showToast(MyApplication.getInstance(), "未接收到商品数据");
			getActivity().finish();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The host must be a BaseSherlockFragmentActivity with a non-null current tag. A null
		// dataString never matches, so no reload happens.
		if(((BaseSherlockFragmentActivity)getActivity()).getCurrentTag().equals(dataString)){
			reload();
		}
	}
	
	void reload(){
        // The cast throws unless data is a CommodityQueryProductDetailDataPo.
        loadProductDetail((CommodityQueryProductDetailDataPo)data,this);//更新当前的信息
	}
	
	void loadProductDetail(CommodityQueryProductDetailDataPo data,final Object tag) {
		// The query data is wrapped in the HTTP request type and then serialized to a JSON string.
		HttpCommodityQueryProductDetailPo poData =  new HttpCommodityQueryProductDetailPo(data);
		String da = JsonUtils.toJson2(poData);
		presenter.queryProductDetail(LoadProductDetailPo.class, da, new ProductDetailNewLoadCallBack(this, tag));
	}
	
	void bindProduct(LoadProductDetailPo response){
		// croutonView is assigned only by addCroutonView on valid data, so a product result needs
		// that step to have run first.
		product = response.getResult().getSuccess();
		if(product!=null){
			// Uses the jointed image URL, or imageBaseUrl + imageUrl + thumbSuffix when that is
			// empty.
			headView.bind(TextUtils.isEmpty(product.getImageUrlJointed()) ? 
					(AppConfig.imageBaseUrl+product.getImageUrl()+AppConfig.thumbSuffix)
					:product.getImageUrlJointed());
			contentView.bind(product);
			croutonView.bind(product);
		}
	}
}
