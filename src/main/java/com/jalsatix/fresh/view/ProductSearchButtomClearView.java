/*
 * Row holding a clear control. ll_product_search_buttom_clear forwards a tap to the
 * ViewActionCallback set through setOnButtonClick, and does nothing until one is set.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;

public class ProductSearchButtomClearView extends LinearLayout{
    ViewActionCallback mOnButtonClick;

    public ProductSearchButtomClearView(Context context) {
        super(context);
    }

    void ll_product_search_buttom_clear(){
    	if(mOnButtonClick!=null){
    		mOnButtonClick.onAction();
    	}
    }
    
    public void setOnButtonClick(ViewActionCallback onButtonClick) {
        this.mOnButtonClick = onButtonClick;
    }
    
    
}
