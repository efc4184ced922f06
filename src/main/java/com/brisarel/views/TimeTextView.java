/*
 * Shows a clock as HH:mm:ss. On attach it reads the system time, displays it and registers a
 * TimeChangeObserver on Settings.System, and it unregisters the observer on detach. updateText
 * advances the kept time by one second and redraws, optionally styling character ranges with
 * TimeSpan spans.
 */
package com.brisarel.views;

import android.content.Context;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;

/**
 * 显示时间TextView
 */
public class TimeTextView extends TextView{
	private SpannableString mSpannableString ;
	private TimeSpan[] mSpanPos = null ;
	private Context mContext;
	private TimeChangeObserver mTimeChangeObserver;
	private long nowtime;
	public TimeTextView(Context context,AttributeSet attrs,int defStyle){
		super(context, attrs, defStyle) ;
		mContext = context ;
	}
	public TimeTextView(Context context,AttributeSet attrs){
		super(context, attrs) ;
		mContext = context ;
	}
	
	public TimeTextView(Context context){
		super(context) ;
		mContext = context ;
	}
	
	private void init(){
		
		mTimeChangeObserver = new TimeChangeObserver(this);
		// Passing true also reports changes to descendant URIs of Settings.System.
		getContext().getContentResolver().registerContentObserver(
				Settings.System.CONTENT_URI, true, mTimeChangeObserver);
				
	}
	
	private void updateText(){
		// Advances the held time instead of rereading the clock, so each call, including one from
		// setSpans, moves the display on one second: 12:00:00 becomes 12:00:01.
		nowtime+=1000;
		String s = CommonUtils.formatTimestamp(nowtime, "HH:mm:ss");
		if(mSpanPos != null){
			mSpannableString = new SpannableString(s);
			for(TimeSpan tp : mSpanPos){
				// start and end index the eight-character "HH:mm:ss" string; ranges outside 0 to 8
				// make setSpan throw.
				mSpannableString.setSpan(tp.span, tp.start, tp.end,
	                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  
			}
			this.setText(mSpannableString) ;
		}else{
			this.setText(s) ;
		}
		
		invalidate() ;
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		nowtime = System.currentTimeMillis();
		String s =  CommonUtils.formatTimestamp(nowtime, "HH:mm:ss");
	
		this.setText(s) ;
		invalidate() ;
		init();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getContext().getContentResolver().unregisterContentObserver(
				mTimeChangeObserver);
		mTimeChangeObserver = null;
	}
	
	/**
	 * 对时间字符串进行设置需要改变的颜色
	 */
	public void setSpans(TimeSpan... spans){
		mSpanPos = spans ;
		updateText() ;
	}



}
