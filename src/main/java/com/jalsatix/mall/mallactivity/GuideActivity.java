/*
 * Shows a first-run guide as a rotating banner of four pages: three full-bleed images, then an
 * inflated page whose go button is handled by GuideClickListener. On creation it first saves the
 * current app version code as a string preference, then builds the banner.
 */
package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.brisarel.util.CommonUtils;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
	private BGABanner banner;

	/**
	 * CENTER_CROP fills the page and crops any overflow, so each image keeps its aspect ratio
	 * whatever the screen shape.
	 */
	private View createGuideImage(int resourceId) {
		ImageView image = new ImageView(this);
		image.setImageResource(resourceId);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
		return image;
	}

	private List<View> getGuideViews() {

		List<View> guideViews = new ArrayList<View>();
		
		guideViews.add(createGuideImage(R.drawable.bg_guide_one));
		
		guideViews.add(createGuideImage(R.drawable.bg_guide_two));
		
		guideViews.add(createGuideImage(R.drawable.bg_guide_three));	

		// Inflated with a null parent, so the root layout params from the XML are not applied to
		// this page.
		View goTwo = getLayoutInflater().inflate(R.layout.activity_guide_select, null);
		
		guideViews.add(goTwo);

		goTwo.findViewById(R.id.btn_guide_go).setOnClickListener(new GuideClickListener(this));

		return guideViews;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_activity_guide);

		String versionCode = String.valueOf(CommonUtils.getAppVersionCode(this));

		// The version code is stored as its decimal string, e.g. code 12 becomes "12", under the
		// key held in ARG_VERSION_CODE.
		CommonUtils.putStringPref(this, getString(R.string.ARG_VERSION_CODE),
				versionCode);

		banner = (BGABanner) this.findViewById(R.id.banner_splash_pager);
		
		banner.setTransitionEffect(TransitionEffect.Rotate);
		
		banner.setPageChangeDuration(1000);
		
		banner.setData(getGuideViews());
	}
}
