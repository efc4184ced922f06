/*
 * Share popup row whose three handlers map to ShareCallback methods: cancel calls onFailure, the
 * wx control calls onStart and the friends control calls onSuccess. Each handler is skipped while
 * no callback is set.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;

public class SharePopView extends LinearLayout{
    private ShareCallback mOnButtonClick;

    public SharePopView(Context context) {
        super(context);
    }

    void btn_pop_share_cannel(){
        if(mOnButtonClick!=null){
        	mOnButtonClick.onFailure();
        }
    }
    
    void btn_pop_share_wx(){
        if(mOnButtonClick!=null){
        	mOnButtonClick.onStart();
        }
    }
    
    void btn_pop_share_friends(){
        if(mOnButtonClick!=null){
        	mOnButtonClick.onSuccess();
        }
    }
    
    public void setOnButtonClick(ShareCallback onButtonClick) {
        this.mOnButtonClick = onButtonClick;
    }
    
    
}
