/*
 * Search keyword row: bind writes the keyword's title into key_word, which AppSearchKeyView_ must
 * look up first.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.mall.entity.AppSearchKey;

public class AppSearchKeyView extends LinearLayout {

	TextView key_word;

	public AppSearchKeyView(Context context) {
		super(context);
	}

	public void bind(AppSearchKey item) {
		key_word.setText(item.getTitle());
	}

}
