/*
 * Static helpers for the mall screens: rounding and truncating prices, checking phone numbers,
 * pulling keys from URLs, lenient number parsing and timestamp formatting. It also builds some UI:
 * a search title bar, a shared loading dialog and a network error dialog. The loading dialog lives
 * in the static progressDialog field, shared by all callers: showLoading creates or reshows it,
 * and dismissLoading closes and clears it. showNetworkError attaches ConfirmClickListener and
 * CancelClickListener to its two buttons, and setupSearchNavi installs BackClickListener.
 */
package com.jalsatix.mall.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.flyco.b.d.f;
import com.jalsatix.mall.callback.SettingsAction;
import com.jalsatix.mall.dialog.LoadingDialog;
import com.jalsatix.webapp.R;

import java.text.DecimalFormat;
import java.util.Date;

public class CommonUtil {

	/**
	 * Holds a dialog built on one Context; it is reset to null only when dismissLoading finds it
	 * showing.
	 */
	public static LoadingDialog progressDialog;



	/**
	 * 作用：过滤金额到分毫
	 */
	public static String formatPrice(double original) {
		String priceResult;
		String price = String.valueOf(original);
		int indexOfDot = price.indexOf(".");
		// Rounding happens only when String.valueOf shows more than two decimals, so 3.5 is
		// returned as "3.5", not "3.50".
		if (indexOfDot != -1 && price.length() - indexOfDot - 1 > 2) {
			double newTotal = original * 100;
			// Rounds to two decimals, e.g. 3.456 becomes 345.6, then 346, then 3.46, and finally
			// "3.46".
			double rounded = Math.round(newTotal) / 100.0;
			System.out.println("===" + rounded + " newtotal: " + newTotal);
			// The "0.00" pattern keeps a leading zero, so 0.456 formats as "0.46".
			priceResult = new DecimalFormat("0.00").format(rounded);
		} else {
			priceResult = price;
		}
		return priceResult;
	}

	/**
	 * 作用：关闭加载对话框
	 */
	public static void dismissLoading() {
		// A dialog that exists but is hidden is not cleared, so a later showLoading reshows it on
		// its old context.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * 作用：设置导航栏
	 */
	@SuppressLint("ResourceAsColor")
	public static void setupSearchNavi(CustomNaviN titleBar, Activity activity, TextWatcher afterTextChangedListener, final View.OnClickListener onClickListener){
		LayoutInflater inflater = activity.getLayoutInflater();
		// The view is inflated without a parent and is attached only by addCenterView below.
		View view = inflater.inflate(R.layout.mall_top_titlebar_search, null);
		EditText et_search = (EditText) view.findViewById(R.id.et_search);
		// The caller supplies the watcher and the click listener; this method only attaches them
		// to the search field and the icon.
		et_search.addTextChangedListener(afterTextChangedListener);
		ImageView iv_search = (ImageView) view.findViewById(R.id.iv_search);
		iv_search.setOnClickListener(onClickListener);
		titleBar.addCenterView(view);
		// add left
		Button tv = (Button) titleBar.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true,
				CustomNaviN.Mode.IcoButton);
		tv.setTextSize(16.0f);
		tv.setBackgroundResource(R.color.white);
		titleBar.setBackgroundResource(R.color.white);
		tv.setPadding(0, 0, 18, 0);
		// set click
		titleBar.setOnCustomNaviLeftItemClickListener(new BackClickListener(activity));
	}

	/**
	 * 显示加载框
	 */
	public static void showLoading(String msg, Context context) {
		if (context == null) {
			return;
		}
		// The first call builds the dialog on this context, and later calls reuse it until
		// dismissLoading clears it.
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(context, R.style.mydialog,R.layout.mall_dialog_loading_data);
			progressDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
			progressDialog.setCancelable(false);// 点击返回键时不关闭对话框
			progressDialog.show();
			// The message is set after show(). A call made while the dialog is already showing
			// falls through both branches, so the old message stays.
			progressDialog.setMessage(msg);
		} else if (!progressDialog.isShowing()) {
			progressDialog.show();
			progressDialog.setMessage(msg);
		}
	}

	public static void showNetworkError(String message, String cancelBtn, Context context, final SettingsAction lisitener) {

		final f dialog = new f(context);
		// Each array has two entries, one per button, in the same order as the handlers attached
		// below.
		dialog.a("亲,网络开小差，请检查设置！").a(1).a(23F).a(new String[] { "设置", "取消" })
				.a(new int[]{ Color.parseColor("#383838"), Color.parseColor("#383838") })
				.a(new float[]{ 16.0F, 16.0F }).
				a(new com.flyco.a.b.b()).b(new com.flyco.a.k.c()).show();

		// The handlers are attached after show(). Index 0 (设置) goes to ConfirmClickListener and
		// index 1 (取消) goes to CancelClickListener.
		dialog.a(new com.flyco.b.b.a[]{ new ConfirmClickListener(lisitener, dialog),
				new CancelClickListener(dialog) });
	}


	/**
	 * 作用：校验手机号格式
	 */
	public static boolean isValidPhone(String target) {
		// Eleven digits starting with 1 and a second digit of 3, 4, 5, 6, 7, 8 or 9; a null target
		// throws.
		String match = "[1][3456789]\\d{9}";
		// matches must cover the whole string, so leading spaces or a country-code prefix make the
		// check fail.
		return target.matches(match);
	}

	/**
	 * truncate to two decimal places
	 * e.g. original:30.55596
	 * @return full :30.55
	 */
	public static String truncateDecimal(double original) {
		String full;
		full = String.valueOf(original);
		int indexOfDot = full.indexOf(".");
		// This cuts instead of rounding, keeping indexOfDot + 3 characters, so -1.239 gives
		// "-1.23". Values with two or fewer decimals, such as 2.5, come back unchanged as "2.5".
		if (indexOfDot != -1 && full.length() - indexOfDot - 1 > 2) {			
			full = full.substring(0, indexOfDot + 3);
		}
		return full;
	}

	public static String extractKey(String url) {
		String key = null;
		try {
			// With "=" present, the key is the text after the last "=", so "x?id=42" gives "42".
			// Otherwise it is the last path segment up to its first dot, so "a/b/logo.png" gives
			// "logo". A null url throws here, the exception is caught, and the method returns
			// null.
			if (url.contains("=")) {
				String[] urlTmp = url.split("=");
				key = urlTmp[urlTmp.length - 1];
			} else {
				String[] urlTmp = url.split("/");
				key = urlTmp[urlTmp.length - 1].split("\\.")[0];

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return key;
	}

	public static double parseDoubleSafe(String distance) {
		double sdistance = 0;
		try {
			// Null or empty text gives 0, and surrounding spaces are trimmed, so " 2.5 " parses to
			// 2.5.
			sdistance = TextUtils.isEmpty(distance) ? 0 : Double.parseDouble(distance.trim());
		} catch (NumberFormatException e) {
			e.printStackTrace();
			// Text that cannot be parsed, such as "abc", returns 11111111 rather than the 0 used
			// for empty input.
			sdistance=11111111;		
		}
		return sdistance;
	}

	public static String formatTimestamp(String timestamp){
		String rtime;
		// Expects the number between the first "(" and last ")", e.g. "/Date(1400000000000)/";
		// a trailing zone offset such as "+0800" is dropped, missing brackets make substring throw.
		int s = timestamp.indexOf("(");
		int e = timestamp.lastIndexOf(")");
		String time = timestamp.substring(s + 1, e);
		// Requiring sign > 0 keeps a leading minus, so "-5000" is left whole, while
		// "1400000000000+0800" is cut to "1400000000000".
		int sign = Math.max(time.lastIndexOf('+'), time.lastIndexOf('-'));
		if (sign > 0) {
			time = time.substring(0, sign);
		}
		long longTime = Long.parseLong(time);
		Date date = new Date(longTime);
		// The output text comes from CommonUtils.formatDate, called with null as its second
		// argument.
		rtime = CommonUtils.formatDate(date, null);
		return rtime;
	}
}
