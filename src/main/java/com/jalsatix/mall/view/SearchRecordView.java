/*
 * Shows one search-history entry by writing its keyword into key_word, which the subclass fills
 * after inflation.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.mall.db.entity.HistorySearchInfo;

/**
 * 历史搜索记录的视图
 */
public class SearchRecordView extends LinearLayout {

	TextView key_word;

	public SearchRecordView(Context context) {
		super(context);
	}
	
	public void bind(HistorySearchInfo hsi){
		key_word.setText(hsi.getKeyWord());
	}
}
