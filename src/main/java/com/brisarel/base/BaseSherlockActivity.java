/*
 * Base activity that applies a theme, adds a custom navigation bar unless one of two themes is
 * used, stays registered on EventBus from onCreate to onDestroy, and turns DIALOG_START and
 * DIALOG_END posts into loading-dialog changes and result callbacks. Handlers for String,
 * ErrorMode and DialogMessage act when the top activity's name contains this activity's key;
 * DialogEvent handlers act when the event target is an activity with an equal key or a fragment
 * whose activity has one. A fragment picks the shared dialog via usesDialogLoading or handles
 * onLoadingStart and onLoadingEnd itself.
 */
package com.brisarel.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.resources.ThemeIds;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public abstract class BaseSherlockActivity extends SherlockFragmentActivity {

	private CustomNaviN naviBar;
	private Dialog loadingDialog;

	protected abstract String getActivityKey();

	protected abstract int getContainerId();

	protected abstract BaseSherlockFragment getFragment();

	private void initNaviBar() {
		naviBar = new CustomNaviN(this);
		// Applies 5 dp of padding on every side, converted to pixels for the screen.
		naviBar.setPadding(CommonUtils.dpToPx(getApplication(), 5), CommonUtils.dpToPx(getApplication(), 5), CommonUtils.dpToPx(getApplication(), 5), CommonUtils.dpToPx(getApplication(), 5));
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setCustomView(naviBar);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so the window and action bar are built with it.
		setTheme(getThemeRes());
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		// 这两个主题不使用自定义导航栏
		if((getThemeRes()!=ThemeIds.noNaviBarTheme)&&(getThemeRes()!=ThemeIds.noNaviBarThemeAlt))
		{
			initNaviBar();
		}
	}

	protected int getThemeRes() {
		return ThemeIds.defaultTheme;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Matching is a case-insensitive substring test: key "home" matches a top activity name
	 * containing "HomeActivity"; an empty or null key turns routing off.
	 */
	@Subscriber(tag = "DIALOG_START")
	protected void onDialogStart(String msg) {
		if (!TextUtils.isEmpty(getActivityKey())
				&& CommonUtils.getTopActivityName(this).toLowerCase(Locale.getDefault())
						.contains(getActivityKey().toLowerCase(Locale.getDefault()))) {
			BaseSherlockFragment mFragment = null;
			if (getFragment() == null)
				mFragment = null;
			else
				mFragment = getFragment();

			if (mFragment != null) {
				// When the fragment uses the shared dialog, a non-empty message first replaces its
				// loading text.
				if (mFragment.usesDialogLoading()) {
					if(!TextUtils.isEmpty(msg))mFragment.setLoadingMessage(msg);
					showLoading();
				}
				else{
					mFragment.onLoadingStart();
				}
			}
		}
	}

	/**
	 * CodeError calls onCodeError and Success calls onSuccess; other modes only end the loading
	 * state.
	 */
	@Deprecated
	@Subscriber(tag = "DIALOG_END")
	protected void onDialogEnd(ErrorMode mode) {
		if (!TextUtils.isEmpty(getActivityKey())
				&& CommonUtils.getTopActivityName(this).toLowerCase(Locale.getDefault())
						.contains(getActivityKey().toLowerCase(Locale.getDefault()))) {
			BaseSherlockFragment mFragment = null;
			if (getFragment() == null)
				mFragment = null;
			else
				mFragment = getFragment();

			if (mFragment != null) {
				if (mode.equals(ErrorMode.CodeError)) {
					mFragment.onCodeError();
				} else if (mode.equals(ErrorMode.Success)) {
					mFragment.onSuccess();
				}
				if (mFragment.usesDialogLoading()) {
					hideLoading();
				}
				else{
					mFragment.onLoadingEnd();
				}

			}
		}
	}

	/**
	 * Only CodeErrorMessage and SuccessMessage produce a callback; loading ends in every case that
	 * reaches the fragment.
	 */
	@Deprecated
	@Subscriber(tag = "DIALOG_END")
	protected void onDialogEnd(DialogMessage dialog) {
		if (!TextUtils.isEmpty(getActivityKey())
				&& CommonUtils.getTopActivityName(this).toLowerCase(Locale.getDefault())
						.contains(getActivityKey().toLowerCase(Locale.getDefault()))) {
			BaseSherlockFragment mFragment = null;
			if (getFragment() == null)
				mFragment = null;
			else
				mFragment = getFragment();

			if (mFragment != null) {
				if (dialog.mode.equals(ErrorMode.CodeErrorMessage)) {
					mFragment.onErrorMessage(dialog.data, dialog.message);
				} else if (dialog.mode.equals(ErrorMode.SuccessMessage)) {
					mFragment.onSuccessMessage(dialog.data, dialog.message);
				}
				if (mFragment.usesDialogLoading()) {
					hideLoading();
				}
				else{
					mFragment.onLoadingEnd();
				}
			}
		}
	}

	/**
	 * Unlike the substring test above, keys are compared with exact, case-sensitive equals, so
	 * every registered activity sharing the key reacts. A fragment target must be attached to a
	 * BaseSherlockActivity, since its activity is cast before comparing.
	 */
	@Subscriber(tag = "DIALOG_START")
	protected void onDialogStart(DialogEvent dialog) {
		if (!TextUtils.isEmpty(getActivityKey()) && dialog.target != null) {
			if (dialog.target instanceof BaseSherlockActivity) {
				if (getActivityKey().equals(
						((BaseSherlockActivity) dialog.target)
								.getActivityKey())) {
					showLoading();
				}
			} else if (dialog.target instanceof BaseSherlockFragment) {
				BaseSherlockFragment mFragment = (BaseSherlockFragment) dialog.target;
				if (getActivityKey().equals(
						((BaseSherlockActivity) mFragment.getActivity())
								.getActivityKey())) {
					if (mFragment.usesDialogLoading()) {
						if(!TextUtils.isEmpty(dialog.message))mFragment.setLoadingMessage(dialog.message);
						showLoading();
					}
					else{
						mFragment.onLoadingStart();
					}
				}
			}
		}
	}

	@Subscriber(tag = "DIALOG_END")
	protected void onDialogEnd(DialogEvent dialog) {
		if (!TextUtils.isEmpty(getActivityKey()) && dialog.target != null) {
			if (dialog.target instanceof BaseSherlockActivity) {
				if (getActivityKey().equals(
						((BaseSherlockActivity) dialog.target)
								.getActivityKey())) {
					if (dialog.mode.equals(ErrorMode.CodeErrorMessage)) {
						onErrorMessage(dialog.data, dialog.message);
					} else if (dialog.mode.equals(ErrorMode.SuccessMessage)) {
						onSuccessMessage(dialog.data, dialog.message);
					}else if (dialog.mode.equals(ErrorMode.CodeError)) {
						onCodeError();
					} else if (dialog.mode.equals(ErrorMode.Success)) {
						onSuccess();
					}
					// The dialog is hidden after the callback whatever the mode was.
					hideLoading();
				}
			} else if (dialog.target instanceof BaseSherlockFragment) {
				BaseSherlockFragment mFragment = (BaseSherlockFragment) dialog.target;
				// If reading or casting the fragment's activity throws, the catch still ends the
				// loading state so it is not left running.
				try {
					if (getActivityKey().equals(((BaseSherlockActivity) mFragment.getActivity()).getActivityKey())) {
						if (dialog.mode.equals(ErrorMode.CodeErrorMessage)) {
							mFragment.onErrorMessage(dialog.data, dialog.message);
						} else if (dialog.mode.equals(ErrorMode.SuccessMessage)) {
							mFragment.onSuccessMessage(dialog.data, dialog.message);
						} else if (dialog.mode.equals(ErrorMode.CodeError)) {
							mFragment.onCodeError();
						} else if (dialog.mode.equals(ErrorMode.Success)) {
							mFragment.onSuccess();
						}
						if (mFragment.usesDialogLoading()) {
							hideLoading();
						}
						else{
							mFragment.onLoadingEnd();
						}
					}
				} catch (Exception e) {
					if (mFragment.usesDialogLoading()) {
						hideLoading();
					}
					else{
						mFragment.onLoadingEnd();
					}
				}
			}
		}
	}

	public CustomNaviN getNaviBar() {
		return naviBar;
	}

	/**
	 * Dismissed only while showing; the dialog is kept for reuse by showLoading.
	 */
	protected void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
	
	/**
	 * The previous dialog is hidden first so it is not left on screen after being replaced.
	 */
	protected void setLoadingDialog(Dialog _dialog) {
		hideLoading();
		loadingDialog = _dialog;
	}

	/**
	 * Default no-op hooks, called when a DialogEvent targets this activity.
	 */
	public void onCodeError() {
	}
	
	public void onSuccess(){
	}
	
	public void onSuccessMessage(Object data, String message){
	}
	
	public void onErrorMessage(Object data, String message){
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics pause and resume are paired with the activity lifecycle.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Created on first use and reused; show is skipped while visible, so repeated starts do not
	 * stack dialogs.
	 */
	protected void showLoading() {
		if (loadingDialog == null)
			loadingDialog = CommonUtils.showDialog(this, "", "");
		if (!loadingDialog.isShowing())
			loadingDialog.show();
	}
	
	@Override
    protected void attachBaseContext(Context newBase) {
        // The application context must be a BaseApplication; wrapping with Typekit matches the
        // condition under which BaseApplication installed the font.
        if(!TextUtils.isEmpty(((BaseApplication)newBase.getApplicationContext()).getFontPath())){
        	super.attachBaseContext(com.tsengvn.typekit.TypekitContextWrapper.wrap(newBase));
        }else{
        	super.attachBaseContext(newBase);
        }
    }

}
