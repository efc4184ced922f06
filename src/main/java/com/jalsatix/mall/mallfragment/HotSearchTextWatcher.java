package com.jalsatix.mall.mallfragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalsatix.client.AppConfig;

/**
 * Keeps the typed search text, trimmed, in AppConfig.searchKeyword, where the search button reads it.
 */
class HotSearchTextWatcher implements TextWatcher {
	final HotSearchFragment fragment;

	HotSearchTextWatcher(HotSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// A shared static field that SearchTextWatcher also writes, so the last edit on either
		// search page wins; text of only spaces is stored empty.
		AppConfig.searchKeyword = s.toString().trim();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
