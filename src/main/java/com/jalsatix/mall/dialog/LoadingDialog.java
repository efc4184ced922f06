/*
 * Shows a loading message in a dialog whose theme and layout come from the caller and which
 * ignores the Back key.
 */
package com.jalsatix.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.jalsatix.webapp.R;

/**
 * 加载中进度对话框,用于数据加载
 */
public class LoadingDialog extends Dialog {
	TextView messageView;
	int layoutId;
	Context context;

	public LoadingDialog(Context context, int theme_id, int layoutId) {
		super(context, theme_id);
		this.context = context;
		this.layoutId = layoutId;
	}

	/**
	 * 设置对话框文字
	 * 
	 * @param message
	 *            对话框文字
	 */
	public void setMessage(String message) {
		// messageView is assigned only in onCreate, so the dialog must have been created, for
		// example by show(), before this is called.
		messageView.setText(message);
	}

	/**
	 * Left empty so that pressing Back neither cancels nor closes the dialog.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		messageView = (TextView) findViewById(R.id.tishi_loading);
	}

}
