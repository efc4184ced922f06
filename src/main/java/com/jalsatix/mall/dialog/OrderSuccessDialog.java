/*
 * Builds a two-button dialog from the title, header, body and button texts passed to the
 * constructor, inflating its layout and filling the views in onCreate. The buttons only report to
 * the ConfirmListener, the first as onCancel and the second as onConfirm, through listener classes
 * that read the package-visible listener field; closing the dialog is left to the listener's code.
 * Back presses and outside touches are disabled, so neither closes it.
 */
package com.jalsatix.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalsatix.mall.callback.ConfirmListener;
import com.jalsatix.webapp.R;

/**
 * 提交订单成功的对话框
 */
public class OrderSuccessDialog extends Dialog {

	private Context context;
	private TextView titleView;
	private TextView contentView;
	private String title;
	/**
	 * Package-private so the two button click listeners can reach it; it must be non-null by the
	 * time a button is tapped.
	 */
	ConfirmListener listener;
	private String secondButtonText;
	private String firstButtonText;
	private String headerText;
	private Spanned content;
	private RadioButton firstButton;
	private RadioButton secondButton;

	/**
	 * 初始化对话框
	 * 
	 * @param context
	 *            上下文
	 * @param listener
	 *            监听器
	 * @param title
	 *            标题
	 * @param secondButtonText
	 *            第二个按钮文字
	 * @param firstButtonText
	 *            第一个按钮文字
	 * @param headerText
	 *            提示文字
	 * @param content
	 *            内容文字
	 */
	public OrderSuccessDialog(Context context, ConfirmListener listener,
			String title, String secondButtonText, String firstButtonText,
			String headerText, Spanned content) {

		super(context, R.style.blend_theme_dialog);
		this.context = context;
		this.title = title;
		this.listener = listener;
		this.secondButtonText = secondButtonText;
		this.firstButtonText = firstButtonText;
		this.headerText = headerText;
		this.content = content;
	}

	/**
	 * Needs onCreate to have run, since contentView is assigned there. Gravity code 1 centres, 2
	 * aligns left, 3 aligns right, and any other value, for example 0, falls back to centre.
	 */
	public void setContent(Spanned content, int gravity) {

		contentView.setText(content);
		switch (gravity) {
		case 1:
			contentView.setGravity(Gravity.CENTER);
			break;
		case 2:
			contentView.setGravity(Gravity.LEFT);
			break;
		case 3:
			contentView.setGravity(Gravity.RIGHT);
			break;

		default:
			contentView.setGravity(Gravity.CENTER);
			break;
		}
	}

	/**
	 * Changes only the visible button text; the firstButtonText stored at construction is
	 * untouched, and firstButton exists only after onCreate.
	 */
	public void setFirstButtonText(String firstButtonText) {
		firstButton.setText(firstButtonText);

	}

	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(context).inflate(
				R.layout.mall_submit_order_success, null);

		titleView = (TextView) view.findViewById(R.id.blend_dialog_title);

		RadioGroup group = (RadioGroup) view.findViewById(R.id.rg_commit);
		// 处理标题文字
		TextView headText = (TextView) view.findViewById(R.id.tv_title);

		// An empty or null header hides its view, while the text is still assigned on the next
		// line.
		if (TextUtils.isEmpty(headerText))
			headText.setVisibility(View.GONE);
		headText.setText(headerText);

		contentView = (TextView) view.findViewById(R.id.tv_content);
		firstButton = (RadioButton) view.findViewById(R.id.san_oder);
		secondButton = (RadioButton) view.findViewById(R.id.san_qian);
		firstButton.setText(firstButtonText);
		secondButton.setText(secondButtonText);
		contentView.setText(content);
		titleView.setText(title);
		// 设置按钮对话框外不可取消
		this.setCanceledOnTouchOutside(false);

		firstButton.setOnClickListener(new FirstButtonClickListener(this));
		secondButton.setOnClickListener(new SecondButtonClickListener(this));

		setContentView(view);

	}

}
