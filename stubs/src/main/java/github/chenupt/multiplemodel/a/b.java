// Stand-in for MultipleModel's PagerModelManager (ProGuard name github.chenupt.multiplemodel.a.b): the pages
// (items holding fragments) and their titles.
package github.chenupt.multiplemodel.a;

import android.support.v4.app.Fragment;

import github.chenupt.multiplemodel.ItemEntity;

import java.util.ArrayList;
import java.util.List;

public class b {

	private final List<ItemEntity> items = new ArrayList<ItemEntity>();
	private final List<String> titles = new ArrayList<String>();

	/** Adds the pages. */
	public void a(List<ItemEntity> entities) {
		items.addAll(entities);
	}

	/** Adds the page titles. */
	public void b(List<String> pageTitles) {
		titles.addAll(pageTitles);
	}

	int count() {
		return items.size();
	}

	Fragment fragment(int position) {
		return (Fragment) items.get(position).getContent();
	}

	String title(int position) {
		return position < titles.size() ? titles.get(position) : null;
	}
}
