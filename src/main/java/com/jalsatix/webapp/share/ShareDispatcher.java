/*
 * Turns a SharePo request into an app action, chosen by its numeric type. The actions are opening
 * the share screen, adding to the local cart, launching product, user or cart screens, or making
 * token-backed HTTP calls through httpUtils. Every intent is started from the Context passed in.
 * Types 102, 105, 107 and 108 also cast that Context to ActivityWebActivity, so they need that
 * activity as the host. httpUtils must be set before types 102, 104 or 107 run, and
 * ShareDispatcherImpl sets it at construction.
 */
package com.jalsatix.webapp.share;

import android.content.Context;
import android.text.TextUtils;

import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.client.activity.ShareActivity_;
import com.jalsatix.fresh.activity.ActivityWebActivity;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.entity.SharePo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.webapp.R;

import ru.noties.storm.exc.StormException;
import ru.noties.storm.s;

public class ShareDispatcher {
	
	/**
	 * Left null by this class; ShareDispatcherImpl assigns it, and every network path reads it.
	 */
	HttpHelper httpUtils;
	Context context;
	/**
	 * Optional listener; addToCart calls its onDone after the toast when it is non-null.
	 */
	ShareCallback callback;

	public ShareDispatcher(Context context) {
		this.context = context;
	}

	public void openShare(SharePo data) {
		ShareActivity_.intent(context).putDataSerializable(data).start();
	}

	/**
	 * ShareTitle is read only by type 3, which parses it as JSON; unknown types reach default and
	 * do nothing.
	 */
	public void dispatchShare(SharePo data, String ShareTitle) {
		switch (data.getType()) {
		case 1:
		case 101:
			openShare(data);
			break;
		case 2:
			// The image URL uses getImageUrlJointed when it is non-empty; otherwise it is built as
			// imageBaseUrl, then imageUrl, then thumbSuffix.
			addToCart(new ShoppingCartProductNewPo(data.getDepotGoodsId(), data
					.getName(), data.getQuantity(), data.getCuPrice(), data
					.getProductId(), data.getProductSort(), TextUtils.isEmpty(data.getImageUrlJointed())? AppConfig.imageBaseUrl + data.getImageUrl()+AppConfig.thumbSuffix : data.getImageUrlJointed(), data.getProductTitle(), data.getLimit()));
			break;
		case 3:
			CommodityQueryProductDetailDataPo product = JsonUtils.fromJson2(ShareTitle, CommodityQueryProductDetailDataPo.class);
			// The product goes out twice: its depotGoodsId as the data extra and the whole object
			// as dataSerializable.
			FadingActionBarActivity_
					.intent(context)
					.extra("arg", R.id.CATE_ARG_FRESH)
					.extra("cate", R.id.CATE_PRODUCT_DETAIL)
					.extra("data", product.getDepotGoodsId())
					.extra("dataSerializable",product)
					.start();

			break;
		case 103:
			if(!TextUtils.isEmpty(data.getProductId())){
				ProductDetailActivity_.intentBuilder(context).withId(data.getProductId()).start();
			}
			break;
		// 打开新的网页
		case 104:
			openLink(data.getLink());
			break;
		case 105:
			openCurrentPage();
			break;
		case 106:
			openUserInfo();
			break;
		case 107:
			RequestParams requestParams = new RequestParams();
			requestParams.addQueryStringParameter("partyid", data.getShareContent());
			httpUtils.postWithToken("baogangUserLogin", "/wapapi/BGAndroidLogin", ((ActivityWebActivity) context), requestParams);
			break;
		case 108:
			((ActivityWebActivity) context).finish();
			break;
		case 102: // 通过网页加购
			if(context!=null){
				LogUtils.e("====baogang: " + data.getShareTitle());
				// Both branches call addToCartByUrl with the same id, and only the stored boolean
				// differs. It is true when the title equals that literal or productId is empty, so
				// an empty id with any title stores true.
				if("baogang".equals(data.getShareTitle()) || TextUtils.isEmpty(data.getProductId())){
					CommonUtils.putBooleanPref(context, "baogang", true);
					addToCartByUrl(data.getProductId());
				}else{
					CommonUtils.putBooleanPref(context, "baogang", false);
					addToCartByUrl(data.getProductId());
				}
			}
			break;
		case 110:
			ShopCityTabActivity_
			.createIntentBuilder(context)
			.extra("arg","购物车")
			.start();
			break;
		default:
			break;
		}
	}
	
	/**
	 * The incoming quantity is not kept. A product already stored under the same depotGoodsId has
	 * its quantity raised by one, for example 2 to 3, while a new one is saved with quantity 1.
	 * The toast and callback run after the try whether or not a StormException was caught.
	 */
	private void addToCart(ShoppingCartProductNewPo cartProductNewPo) {
		boolean CartContainsProduct = MyApplication.getStorm().a(ShoppingCartProductNewPo.class,ru.noties.storm.query.a.a("depotGoodsId",cartProductNewPo.getDepotGoodsId()));
		try {
			if (CartContainsProduct) {
				ShoppingCartProductNewPo cartProduct = s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class, ru.noties.storm.query.a.a("depotGoodsId",cartProductNewPo.getDepotGoodsId()));
				cartProduct.setQuantity(cartProduct.getQuantity() + 1);
				s.c(MyApplication.getStorm()).a(cartProduct, ru.noties.storm.query.a.a("depotGoodsId",cartProductNewPo.getDepotGoodsId()));
			} else {
				cartProductNewPo.setQuantity(1);
				s.a(MyApplication.getStorm()).a(cartProductNewPo,true,true);
			}

		} catch (StormException e) {
			e.printStackTrace();
		}

		CommonUtils.showToast(MyApplication.getInstance(), "商品加入购物车成功");
		
		if(callback!=null){
			callback.onDone();
		}

	}
	
	/**
	 * 加购物车——通过网页
	 * 
	 * @param productId
	 */
	
	public void addToCartByUrl(String productId) {
		// The URL is the ADD_CAR_URL resource, then the id, then the all_foot_url resource, with
		// productId inserted as given.
		String url = context.getString(R.string.ADD_CAR_URL) + productId + context.getString(R.string.all_foot_url);
		httpUtils.getWithToken("addActionByHtml", url, ((ActivityWebActivity) context),true, "载入中..");
	}

	private void openUserInfo() {
		UserInfoActivity_.intentBuilder(context).start();
	}
	/**
	 * Returns the stored username; when none is stored it shows a login prompt, opens the user
	 * info screen and returns an empty string instead of null.
	 */
	public String getUsername() {
		String usernameString = CommonUtils.getStringPref(context, context.getString(R.string.ARG_USERINFO_USERNAME));
		if(TextUtils.isEmpty(usernameString)){
			CommonUtils.showToast(MyApplication.getInstance(), "您还未登录，请先登录");
			UserInfoActivity_.intentBuilder(context).start();
			usernameString = "";
		}
		return usernameString;
	}

	public void openLink(String url) {
		httpUtils.getWithTokenFromContext("openActivity", url, context);
	}

	public String getUserId() {

		// Reads the id of the static lastSearchedStore, or returns an empty string when that is
		// null.
		return ImageDisplayOptions.lastSearchedStore != null ? ImageDisplayOptions.lastSearchedStore.getId() : "";
	}

	public void openCurrentPage() {

		// A null current user reaches the page as an empty string, otherwise as its JSON.
		String currentUser = AppConfig.currentUser == null ? "" : JsonUtils.toJson2(AppConfig.currentUser);
		((ActivityWebActivity) context).notifyUserState(currentUser);
	}
}
