/*
 * Two-wheel picker: the first wheel holds strings and the second holds ReGetAreaListPo entries.
 * setData fills both wheels, or only the second. The sure handler passes the two selected items,
 * joined by a space, to onTextSet, and the cancel handler calls onClear. Both handlers do nothing
 * without a listener.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.brisarel.views.WheelView;
import com.jalsatix.fresh.callback.OptionalTextListener;
import com.jalsatix.fresh.rpc.load.entity.ReGetAreaListPo;

import java.util.List;

public class ProvincePopDialogView extends LinearLayout{

    WheelView<String> wv_view_dialog_pop_first;
    WheelView<ReGetAreaListPo> wv_view_dialog_pop_second;

    OptionalTextListener mOnButtonClick;


    public ProvincePopDialogView(Context context) {
        super(context);
    }

    void btn_view_dialog_pop_cancle(){
        if(mOnButtonClick!=null){
        	mOnButtonClick.onClear();
        }
    }
    
    void btn_view_dialog_pop_sure(){
        if(mOnButtonClick!=null){
        	// The text is built by string concatenation, so the second item appears through its
        	// toString; for example, selections "A" and an item printing "B" give "A B".
        	mOnButtonClick.onTextSet(wv_view_dialog_pop_first.getSeletedItem()+ " "+ wv_view_dialog_pop_second.getSeletedItem());
        }
    }
    
    public WheelView<ReGetAreaListPo> getCityView() {
        return wv_view_dialog_pop_second;
    }
    
    public WheelView<String> getProvinceWheelView(){
    	return wv_view_dialog_pop_first;
    }
    
    public void setOnButtonClick(OptionalTextListener onButtonClick) {
        this.mOnButtonClick = onButtonClick;
    }
    
    public void setData(List<String> firstText, List<ReGetAreaListPo> secondText){
    	wv_view_dialog_pop_first.setItems(firstText,"");
    	wv_view_dialog_pop_second.setItems(secondText,new ReGetAreaListPo(""));
    }
    
    public void setData(List<ReGetAreaListPo> secondText){
    	wv_view_dialog_pop_second.setItems(secondText,new ReGetAreaListPo(""));
    }

	
}
