/*
 * Reacts to a checked change in the search screen's tab RadioGroup. It switches the activity's
 * tabHost3 to a tab by tag, then recolours the tab buttons so the chosen index is white and the
 * others green.
 */
package com.jalsatix.mall.mallactivity;

import android.graphics.Color;
import android.widget.RadioGroup;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.jalsatix.webapp.R;

class SearchTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final SearchTabActivity activity;
    
    SearchTabCheckedListener(SearchTabActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId){
    	 // rb_history selects the tab tagged "Hot" and highlights index 0; rb_hot selects
    	 // "History" and highlights index 1. Any other id changes nothing.
    	 switch (checkedId) {
         case R.id.rb_history:
             activity.tabHost3.setCurrentTabByTag("Hot");
             highlightTab(0);
             break;
         case R.id.rb_hot:
             activity.tabHost3.setCurrentTabByTag("History");
             highlightTab(1);
             break;
     }
    }
    /**
     * index is a child position, not a view id. Every child of tabGroup is cast to
     * BGABadgeRadioButton, so the group must hold only those.
     */
    private void highlightTab(int index) {
        for (int i = 0; i < activity.tabGroup.getChildCount(); i++) {
            if (i == index) {
                ((BGABadgeRadioButton) activity.tabGroup.getChildAt(i)).setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                ((BGABadgeRadioButton) activity.tabGroup.getChildAt(i)).setTextColor(Color.parseColor("#80a32c"));
            }
        }
    }
}
