/*
 * Cart list row for a ShoppingCartProductsPo. initViews fixes the image size, zeroes the count and
 * gives the minus and add buttons listeners holding this view. setItem stores the item and shows
 * its image, title, price, quantity and exception text. setOnButtonClickListener keeps the
 * ValueCallback in mButtonOnClickListener. The view fields must be bound before initViews or
 * setItem runs.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.RecycleImageView;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.callback.ValueCallback;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;

public class ShoppingCartAdapterView extends RelativeLayout{
	RecycleImageView rimg_lv_item_classification_head;
	TextView tv_lv_item_classification_title;
    TextView tv_lv_item_classification_price;
    Button btn_lv_item_classification_minus;
    TextView tv_lv_item_classification_nums;
    Button btn_lv_item_classification_add;
    TextView tv_lv_item_classification_exception;
    LinearLayout ll_lv_item_classification_muns;
    
    ValueCallback<ShoppingCartProductsPo> mButtonOnClickListener;
    /**
     * Item from the last setItem call; null before the first call.
     */
    ShoppingCartProductsPo mItem;

    public ShoppingCartAdapterView(Context context) {
        super(context);
    }

    /**
     * sizes the product image and wires the count buttons
     */
    void initViews() {
    	//初始化
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(CommonUtils.dpToPx(MyApplication.getInstance(), 100), CommonUtils.dpToPx(MyApplication.getInstance(), 100));
		// Replaces the image's layout params with fixed 100 dp by 100 dp RelativeLayout params,
		// which carry no rules, so any placement rules from the layout file are dropped.
		rimg_lv_item_classification_head.setLayoutParams(l);
		tv_lv_item_classification_nums.setText("0");
		
    	btn_lv_item_classification_minus.setOnClickListener(new ShoppingCartAdapterMinusClickListener(this));
    	btn_lv_item_classification_add.setOnClickListener(new ShoppingCartAdapterAddClickListener(this));
    }

    /**
     * binds a cart product to this row
     * @param item the product to show
     */
    public void setItem(ShoppingCartProductsPo item) {
        mItem=item;
        // Unlike the search row, there is no prejoined URL here: the image URL is always
        // imageBaseUrl, then imageUrl, then thumbSuffix.
        rimg_lv_item_classification_head.setImageUri(AppConfig.imageBaseUrl+item.getImageUrl() +AppConfig.thumbSuffix);
        rimg_lv_item_classification_head.loadImage();
    
		tv_lv_item_classification_title.setText(mItem.getProductName());
		tv_lv_item_classification_price.setText("\uffe5"+mItem.getCuPrice());
		// A quantity of 0 hides the count controls with INVISIBLE, so the row keeps their space
		// and the old count text stays; any other quantity shows them with its value.
		if(mItem.getProductQuantity()==0 ){
			ll_lv_item_classification_muns.setVisibility(View.INVISIBLE);
		}else{
			ll_lv_item_classification_muns.setVisibility(View.VISIBLE);
			tv_lv_item_classification_nums.setText(mItem.getProductQuantity()+"");
		}
		
		// The exception line is shown only for non-empty text; null or an empty string hides it
		// but keeps its space.
		if(TextUtils.isEmpty(item.getException())){
			tv_lv_item_classification_exception.setVisibility(View.INVISIBLE);
		}else{
			tv_lv_item_classification_exception.setVisibility(View.VISIBLE);
			tv_lv_item_classification_exception.setText(item.getException());
		}
    }
    

    /**
     * set callback for the button of this view
     * @param onButtonClickListener the callback for the count buttons
     */
    public void setOnButtonClickListener(ValueCallback<ShoppingCartProductsPo> onButtonClickListener) {
        this.mButtonOnClickListener = onButtonClickListener;
    }
}
