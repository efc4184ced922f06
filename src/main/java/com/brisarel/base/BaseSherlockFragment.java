package com.brisarel.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brisarel.views.CustomNaviN;

import org.simple.eventbus.EventBus;

/**
 * Base fragment: the hosting BaseSherlockActivity routes loading and result events to it, and it
 * fills the activity's navigation bar each time it comes into view. It receives its @Subscriber
 * posts while it exists.
 */
public abstract class BaseSherlockFragment extends Fragment {

	protected String loadingMessage;

	/**
	 * Fills the emptied navigation bar for this fragment.
	 */
	protected abstract void setupNavi(CustomNaviN naviBar);

	/**
	 * True: the activity shows its loading dialog; false: onLoadingStart/onLoadingEnd are called
	 * instead.
	 */
	public boolean usesDialogLoading() {
		return true;
	}

	public void setLoadingMessage(String message) {
		loadingMessage = message;
	}

	public void onLoadingStart() {
	}

	public void onLoadingEnd() {
	}

	public void onCodeError() {
	}

	public void onSuccess() {
	}

	public void onErrorMessage(Object data, String message) {
	}

	public void onSuccessMessage(Object data, String message) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy, so the default bus delivers @Subscriber posts
		// from creation to destruction, including while the page is hidden.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A hidden page in a show/hide container must not overwrite the bar of the page in view.
		if (!isHidden())
			refreshNavi();
	}

	/**
	 * A page shown again comes back into view as on a resume: its onResume (and the navi) runs again.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// isResumed keeps a page that is shown while the activity is paused from running onResume
		// early.
		if (!hidden && isResumed())
			onResume();
	}

	/**
	 * Activities on a theme without the bar have no navigation bar; nothing is done then. A page of a
	 * ViewPager resumes while the pager is measured, after the bar was: the bar is laid out again
	 * once that pass is over, so the views set up here get their size.
	 */
	private void refreshNavi() {
		if (!(getActivity() instanceof BaseSherlockActivity))
			return;
		CustomNaviN naviBar = ((BaseSherlockActivity) getActivity()).getNaviBar();
		if (naviBar == null)
			return;
		// The views and all three click listeners are cleared first, so no item or handler of the
		// previous page stays on the bar.
		naviBar.removeAllViews();
		naviBar.setOnCustomNaviLeftItemClickListener(null);
		naviBar.setOnCustomNaviCenterItemClickListener(null);
		naviBar.setOnCustomNaviRightItemClickListener(null);
		setupNavi(naviBar);
		naviBar.post(naviBar::requestLayout);
	}
}
