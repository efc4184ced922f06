/*
 * Shows a titled dialog that loads the given URL into a WebView, with a close button and the
 * cancel path both dismissing it through small listener classes.
 */
package com.jalsatix.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalsatix.webapp.R;

/**
 * 活动页面h5预览窗口
 */
public class WebPreviewDialog extends Dialog {

	private Context context;
	private TextView titleView;
	private String title;
	private String url;
	public WebPreviewDialog(Context context, String title, String url) {

		super(context, R.style.blend_theme_dialog);
		this.context = context;
		this.title = title;
		this.url=url;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(context).inflate(
				R.layout.mall_blend_dialog_preview_layout, null);

		WebView webview = (WebView) view.findViewById(R.id.wv);
		// 处理标题文字
		titleView = (TextView) view.findViewById(R.id.blend_dialog_title);
		TextView knowButton = (TextView) view.findViewById(R.id.i_know);

		titleView.setText(title);
		// Loading starts in onCreate, so each creation of the dialog requests the URL, using the
		// WebView's default settings since nothing here changes them.
		webview.loadUrl(url);
		// 设置按钮对话框外不可取消
		this.setCanceledOnTouchOutside(false);
		// With outside touches turned off, cancelling comes from the Back key, and CancelListener
		// then calls dismiss.
		this.setOnCancelListener(new CancelListener(this));
		knowButton.setOnClickListener(new CloseClickListener(this));

		setContentView(view);

	}

}
