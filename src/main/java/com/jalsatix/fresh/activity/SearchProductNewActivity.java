/*
 * Search screen that hosts two fragments, tagged "search" and "history", in the fl_contain
 * container and routes input to them. Typing toggles the clear button, and an editor action with
 * non-empty text goes through onSubmit to the "search" fragment, after a switch to it if another
 * tag is current. setSearchText, focusSearchInput and closeSearch let other code drive the input
 * and close the screen.
 */
package com.jalsatix.fresh.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.jalsatix.fresh.callback.TextSubmitListener;
import com.jalsatix.fresh.fragment.ProductSearchFragment_;
import com.jalsatix.fresh.fragment.ProductSearchHistoryFragment_;
import com.jalsatix.fresh.view.dialog.SimpleRefreshDialog;
import com.jalsatix.webapp.R;

public class SearchProductNewActivity extends BaseSherlockFragmentActivity implements TextSubmitListener{
	
	EditText searchInput;
	
	ImageView clearButton;

	@Override
	protected int getThemeRes() {
		return R.style.Theme_Sherlock_Light_NoActionBar;
	}
	
	@Override
	protected void setupFragmentManager(FragmentManagerHelper fm) {
		fm.addFragment("search", ProductSearchFragment_.builder().build());
		fm.addFragment("history", ProductSearchHistoryFragment_.builder().build());
	}
	
	/**
	 * Empty text hides the clear button and calls hideFragmentDefault with the "history" tag;
	 * non-empty text only shows the button and leaves the fragments alone.
	 */
	void updateClearButton(CharSequence text) {
		if (TextUtils.isEmpty(text.toString())) {
			if (clearButton.isShown()) {
				clearButton.setVisibility(View.INVISIBLE);
			}
			
			hideFragmentDefault("history");
		} else {
			if (!clearButton.isShown())
				clearButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Accepts either an actionId equal to KEYCODE_BACK or an event with KEYCODE_ENTER, and event
	 * may be null. Returns true only when the input is non-empty, so empty input leaves the action
	 * unhandled.
	 */
	boolean onSearchKey(int actionId, KeyEvent event) {
	    if (actionId == KeyEvent.KEYCODE_BACK || (event != null &&event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			String inputText = searchInput.getText().toString();
			if (!TextUtils.isEmpty(inputText)) {
				
				if (getCurrentTag().equals("search")) {
					//搜索界面点击回车 直接搜索
					onSubmit(inputText.toString());
				} else {
					//记录界面 点击回车 直接搜索
					hideFragmentDefault("search");
					// Applies the queued fragment transaction now so the "search" fragment can be
					// found by tag in onSubmit.
					getSupportFragmentManager().executePendingTransactions();
					onSubmit(inputText);
				}
				return true;
			}
	    }
	    
	    return false;
	}
	
	/**
	 * Puts the cursor after the new text; text must not be null.
	 */
	public void setSearchText(String text) {
		searchInput.setText(text);
		searchInput.setSelection(text.length());
	}

	@Override
	public void onSubmit(String text) {
		// A missing "search" fragment, or one that is not a TextSubmitListener, throws here and
		// the exception is swallowed, so the text is dropped.
		try {
			((TextSubmitListener)findFragmentByTag("search")).onSubmit(text);
		} catch (Exception e) {
		}
	}
	
	void onCloseClick() {
		finish();
	}
	
	public void closeSearch() {
		finish();
	}
	
	void clearSearchText() {
		setSearchText("");
	}
	
	@Override
	protected int getContainerId() {
		return R.id.fl_contain;
	}
	
	@Override
	protected String getActivityKey() {
		return "SearchProductNewActivity";
	}
	
	/**
	 * Sets the loading dialog, then calls hideFragmentDefault with the "history" tag, the same
	 * call updateClearButton makes for empty input.
	 */
	void initFragments() {
		setLoadingDialog(SimpleRefreshDialog.create(this));
		hideFragmentDefault("history");

	}
	
	public void focusSearchInput() {
		searchInput.requestFocus();
	}
}
