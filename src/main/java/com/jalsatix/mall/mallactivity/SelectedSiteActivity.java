package com.jalsatix.mall.mallactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockNormalActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Site picker: the chosen site is stored in the "site" preferences, posted under "ChangeSite" and
 * returned as the result.
 */
public class SelectedSiteActivity extends BaseSherlockNormalActivity {

	List<SiteItem> sites;

	LinearLayout siteLayout;

	@Override
	protected String getActivityKey() {
		return "SelectedSiteActivity";
	}

	/**
	 * The mall serves two sites; each gets a row tagged with its item.
	 */
	void initSites() {
		sites = new ArrayList<SiteItem>();
		sites.add(new SiteItem(this, 1, "上海"));
		sites.add(new SiteItem(this, 2, "江浙站"));
		for (SiteItem site : sites) {
			// Inflated against the layout for its layout params but not attached; addView attaches
			// it.
			TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, siteLayout, false);
			row.setText(site.toString());
			row.setTag(site);
			siteLayout.addView(row);
		}
	}

	/**
	 * The cast holds for rows from initSites, each tagged with its SiteItem.
	 */
	void handleClick(View view) {
		String siteName = ((SiteItem) view.getTag()).siteName;
		// commit writes synchronously, so the new site is stored before the event is posted and
		// the activity finishes.
		getSharedPreferences("site", MODE_PRIVATE).edit().putString("site", siteName).commit();
		// Posted with the tag "ChangeSite"; only subscribers registered for that tag receive the
		// site name.
		EventBus.getDefault().post(siteName, "ChangeSite");
		setResult(RESULT_OK);
		finish();
	}
}
