/*
 * One search history row: bind copies the SearchHistory's search content into the title text,
 * which ProductSearchHistoryAdapterView_ must have bound first.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.fresh.db.entity.SearchHistory;

public class ProductSearchHistoryAdapterView extends LinearLayout{
    
	TextView tv_lv_item_search_history_title;
    
    public ProductSearchHistoryAdapterView(Context context) {
        super(context);
    }

    public void bind(SearchHistory mItem){
    	tv_lv_item_search_history_title.setText(mItem.getSearchContent());
    }
}
