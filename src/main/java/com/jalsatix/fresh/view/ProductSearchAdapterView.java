/*
 * Shows one product search result row and keeps its cart count in step with the local cart table.
 * bind fills the image, title and prices, and takes the current count from a stored
 * ShoppingCartProductNewPo. btn_lv_item_classification_add and btn_lv_item_classification_minus
 * move the count text between 0 and the limit/stock cap. tv_lv_item_classification_nums takes a
 * count text and removes, updates or inserts the matching cart row. The view fields are filled by
 * ProductSearchAdapterView_, so bind must come after inflation.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.ui.NetworkImageViewPlus;
import com.brisarel.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.rpc.load.entity.ReSearchSearchItemPo;

import ru.noties.storm.exc.StormException;
import ru.noties.storm.query.a;

public class ProductSearchAdapterView extends LinearLayout{
    
    Button btn_lv_item_classification_minus;
    TextView tv_lv_item_classification_nums;
    Button btn_lv_item_classification_add;
    ImageView img_lv_item_search_jian;
    ImageView img_lv_item_search_zeng;
    ImageView img_lv_item_search_hui;
    NetworkImageViewPlus rimg_lv_item_search_head;
	TextView tv_lv_item_search_title;
    TextView tv_lv_item_search_price;
    TextView tv_lv_item_search_old_price;
    ImageView img_lv_item_search_zhe;

    /**
     * Last item passed to bind; the add handler reads its limit and stock, and the count handler
     * does nothing while it is null.
     */
    ReSearchSearchItemPo mItemPo;
    
    public ProductSearchAdapterView(Context context) {
        super(context);
    }
    
    
    /*UI 数据改变*/
    public void bind(ReSearchSearchItemPo poItemPo){
    	mItemPo=poItemPo;

		String url;

		// A prejoined image URL wins; otherwise the URL is imageBaseUrl, then imageUrl, then
		// thumbSuffix. The same rule is applied again when a new cart row is inserted.
		if(!TextUtils.isEmpty(poItemPo.getImageUrlJointed())) {
			url = poItemPo.getImageUrlJointed();
		} else {
			url= AppConfig.imageBaseUrl+poItemPo.getImageUrl() +AppConfig.thumbSuffix;
		}

		rimg_lv_item_search_head.setImageUrl(url,
				new com.android.volley.cache.a.m(MyApplication.getInstance().getRequestQueue()));
    	
		tv_lv_item_search_title.setText(poItemPo.getName());
		tv_lv_item_search_price.setText(poItemPo.getCuPrice()+"");
		tv_lv_item_search_old_price.setText("\uffe5"+poItemPo.getOrPrice());
		tv_lv_item_search_old_price.getPaint().setAntiAlias(true);//抗锯齿 
		// setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is passed again alongside
		// STRIKE_THRU_TEXT_FLAG; without it the anti-aliasing set on the line above would be
		// cleared.
		tv_lv_item_search_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); 
		

		// When the storm call on this depotGoodsId returns true, a ShoppingCartProductNewPo
		// fetched with the same depotGoodsId query supplies the shown count; otherwise the count
		// starts at "0".
		if(MyApplication.getStorm().a(ShoppingCartProductNewPo.class,         
                a.a("depotGoodsId",poItemPo.getDepotGoodsId()))){
			ShoppingCartProductNewPo mShoppingCartProductsPo= ru.noties.storm.s.d(MyApplication.getStorm()).a(
				        ShoppingCartProductNewPo.class,
				        a.a("depotGoodsId",poItemPo.getDepotGoodsId()));
			tv_lv_item_classification_nums.setText(mShoppingCartProductsPo.getQuantity()+"");
		}else{
			tv_lv_item_classification_nums.setText("0");
		}
    }
    
    void   btn_lv_item_classification_add(){
    	// The shown count text must parse as an int; the candidate is that value plus one.
    	int count=Integer.valueOf(tv_lv_item_classification_nums.getText().toString())+1;
    	int limitCount=mItemPo.getValidInv();
    	// Max is the smaller of the limit and the valid stock. For example, with limit 3 and a
    	// count of 3, the next tap gives 4 > 3, the button is disabled and a toast is shown.
    	int Max = Math.min(mItemPo.getLimit(), limitCount);
    	//如果产品库存,或者商品限量小于数量
    	if( count > Max )
    	{
    		// On overflow the count text is left unchanged, and the add button stays disabled
    		// until the minus handler re-enables it.
    		btn_lv_item_classification_add.setEnabled(false);
    		CommonUtils.showToast(MyApplication.getInstance(), "\u5546\u54c1\u5df2\u8d85\u8fc7\u8d2d\u4e70\u4e0a\u9650\u6216\u6ca1\u5e93\u5b58\u4e86");
    	}
    	else
    	{
    		btn_lv_item_classification_add.setEnabled(true);
    		// Changing the text also reaches the text watcher that ProductSearchAdapterView_ puts
    		// on this view; the analytics event is sent only for accepted taps.
    		tv_lv_item_classification_nums.setText(count+"");
			MobclickAgent.onEvent(getContext(), "fresh_add_car");
    	}
    	
    }
    
    void   btn_lv_item_classification_minus(){
    	// The count floors at 0, where the text is left alone. The add button is re-enabled either
    	// way, and the next add tap checks the cap again; with a cap of 0 it is disabled once
    	// more.
    	int count=Integer.valueOf(tv_lv_item_classification_nums.getText().toString());
    	if(count>0){
    		count--;
    		tv_lv_item_classification_nums.setText(count+"");
    	}
    	if(!btn_lv_item_classification_add.isEnabled()){
         btn_lv_item_classification_add.setEnabled(true);
    	}
    }
    
    void tv_lv_item_classification_nums(CharSequence sequence) {
    	//更新数据库
    	if(mItemPo!=null){
    		// nums comes from the new text. A negative value matches neither branch below and
    		// leaves the table untouched.
    		int nums=Integer.valueOf(sequence.toString());
    		boolean hasProduct=MyApplication.getStorm().a(ShoppingCartProductNewPo.class,         
    				a.a("depotGoodsId",mItemPo.getDepotGoodsId()));
    		// Zero with an existing row deletes the rows matching this depotGoodsId; zero without
    		// one does nothing.
    		if(nums==0 ){
    			if(hasProduct){
    				//移除
    				try {
    					ru.noties.storm.s.b(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class,
    							a.a("depotGoodsId",mItemPo.getDepotGoodsId()));
    				} catch (StormException e) {
    					e.printStackTrace();
    				}
    			}
    		}else if(nums>0){
    			try {
    				// With a row present, only its quantity is changed and written back under the
    				// same depotGoodsId query. Otherwise a new ShoppingCartProductNewPo is built
    				// from the search item, with an empty exception text and the same image URL
    				// rule as bind.
    				if(hasProduct){
    					//更新
    					
    					ShoppingCartProductNewPo mShoppingCartProductsPo= ru.noties.storm.s.d(MyApplication.getStorm()).a(
    							ShoppingCartProductNewPo.class,
    							a.a("depotGoodsId",mItemPo.getDepotGoodsId()));
    					mShoppingCartProductsPo.setQuantity(nums);
    					ru.noties.storm.s.c(MyApplication.getStorm()).a(mShoppingCartProductsPo, 
    							a.a("depotGoodsId",mItemPo.getDepotGoodsId()));
    				}else{
    					//新增
    					ShoppingCartProductNewPo mShoppingCartProductsPo=new ShoppingCartProductNewPo(mItemPo.getDepotGoodsId(),//产品id
    							mItemPo.getName(),//产品名字
    							nums,//产品数量
    							mItemPo.getCuPrice(),//售价
    							"", //异常情况
    							mItemPo.getProductSort(), //产品类型
    							(TextUtils.isEmpty(mItemPo.getImageUrlJointed())?(AppConfig.imageBaseUrl+mItemPo.getImageUrl()+AppConfig.thumbSuffix):mItemPo.getImageUrlJointed()),//图片路径
    							mItemPo.getName(),//搜索内容
    							mItemPo.getLimit());//库存
    					ru.noties.storm.s.a(MyApplication.getStorm()).a(mShoppingCartProductsPo, true, true);
    				}
    			} catch (StormException e) {
    				e.printStackTrace();
    			}
    		}
    	}
    	
    }
}
