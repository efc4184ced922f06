/*
 * Shows one selectable option as a button: bind reads the option's IsSelected flag to choose a
 * green background with white text or a plain background with grey text, then sets the label from
 * OptionMapsName.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选项选择按钮，选中时高亮显示
 */
public class RegulateView extends RelativeLayout {

	/**
	 * Stays null until the subclass inflates the layout and looks it up, so bind must run only
	 * after that.
	 */
	Button mall_base_bt;
	
	public RegulateView(Context context) {
		super(context);
	}
	
	/**
	 * Throws JSONException if IsSelected or OptionMapsName is missing or of the wrong type.
	 */
	public void bind(JSONObject option) throws JSONException{
		if(option.getBoolean("IsSelected")){
			mall_base_bt.setBackgroundResource(R.drawable.bt_donation_green);
			mall_base_bt.setTextColor(Color.parseColor("#ffffff"));
		}else{
			mall_base_bt.setBackgroundResource(R.drawable.bt_fur);
			mall_base_bt.setTextColor(Color.parseColor("#999999"));
		}
		mall_base_bt.setText(option.getString("OptionMapsName"));
	}
}
