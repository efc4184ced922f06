// Stand-in for MultipleModel's ModelPagerAdapter (ProGuard name github.chenupt.multiplemodel.a.a): pages the
// fragments of a PagerModelManager, with its titles; a(manager) replaces them all.
package github.chenupt.multiplemodel.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class a extends FragmentStatePagerAdapter {

	private b manager;

	public a(FragmentManager fm, b manager) {
		super(fm);
		this.manager = manager;
	}

	/** Replaces the pages; the caller then notifies (the tab strip first, so its tabs exist when the pager scrolls). */
	public void a(b manager) {
		this.manager = manager;
	}

	@Override
	public Fragment getItem(int position) {
		return manager.fragment(position);
	}

	@Override
	public int getCount() {
		return manager.count();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return manager.title(position);
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
