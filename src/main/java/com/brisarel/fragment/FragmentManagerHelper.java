package com.brisarel.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the fragments of one container, registered by tag as instances or classes, and a stack of
 * the pages shown. A page is shown by hiding the one on top; going back hides the top page and
 * shows the one below, and finishes the activity when no page is left below.
 */
public class FragmentManagerHelper {

	private final FragmentActivity activity;
	private final FragmentManager manager;
	private final int containerId;

	private final Map<String, Fragment> fragments = new HashMap<String, Fragment>();
	private final Map<String, Class<?>> classes = new HashMap<String, Class<?>>();
	private final Map<String, Bundle> arguments = new HashMap<String, Bundle>();
	/**
	 * Fragments already in the container: the first display adds one, and later displays only show
	 * it.
	 */
	private final Set<Fragment> added = new HashSet<Fragment>();
	/**
	 * Tags of the shown pages, bottom first, with the page in view last. display removes a tag
	 * before appending it, so each tag appears at most once.
	 */
	private final LinkedList<String> shown = new LinkedList<String>();

	/**
	 * Animations never set stay 0, which a transaction takes as no animation.
	 */
	private int enterAnim, exitAnim, popEnterAnim, popExitAnim;

	public FragmentManagerHelper(FragmentActivity activity, int containerId) {
		this.activity = activity;
		this.manager = activity.getSupportFragmentManager();
		this.containerId = containerId;
	}

	/**
	 * Registering another instance under a tag drops the one added before it; the tag keeps its
	 * place among the pages shown.
	 */
	public void addFragment(String tag, Fragment fragment) {
		Fragment old = fragments.put(tag, fragment);
		// Only an instance that was added to the container is removed from it. Registering the
		// same instance again leaves it in place.
		if (old != null && old != fragment && added.remove(old))
			manager.beginTransaction().remove(old).commitAllowingStateLoss();
	}

	public void addFragment(String tag, Class<?> fragmentClass) {
		classes.put(tag, fragmentClass);
	}

	public void addFragmentWithArgs(String tag, Class<?> fragmentClass, Bundle args) {
		classes.put(tag, fragmentClass);
		arguments.put(tag, args);
	}

	/**
	 * Shows the page on top of the current one, made anew with these arguments when forceNew is
	 * set or no instance exists yet.
	 */
	public void showFragment(String tag, Bundle args, boolean forceNew) {
		Fragment fragment = fragments.get(tag);
		if (forceNew || fragment == null) {
			// A tag registered only as an instance is made anew from that instance's class.
			Class<?> fragmentClass = classes.containsKey(tag) ? classes.get(tag) : fragment.getClass();
			fragment = Fragment.instantiate(activity, fragmentClass.getName(), args);
			addFragment(tag, fragment);
		}
		display(tag, true);
	}

	/**
	 * Registers the instance under the tag and shows it; keep leaves the current page below it.
	 */
	public void showFragmentInstance(String tag, Fragment fragment, boolean keep) {
		addFragment(tag, fragment);
		display(tag, keep);
	}

	/**
	 * Shows the page registered under the tag; keep leaves the current page below it, otherwise
	 * the shown page takes the current page's place.
	 */
	public void hideFragment(String tag, boolean keep) {
		display(tag, keep);
	}

	/**
	 * Goes back one page, or to the first page when toFirst is set; with no page below, the
	 * activity finishes.
	 */
	public void setFragmentsHidden(boolean toFirst) {
		if (shown.size() < 2) {
			// With one page or none left, going back leaves the activity.
			activity.finish();
			return;
		}
		FragmentTransaction transaction = manager.beginTransaction();
		// Going back uses the pop animations, and display uses the enter/exit pair.
		transaction.setCustomAnimations(popEnterAnim, popExitAnim);
		// At least the top page is hidden. With toFirst, pages are popped until one remains: stack
		// A,B,C hides C and B, then shows A.
		do {
			transaction.hide(fragments.get(shown.removeLast()));
		} while (toFirst && shown.size() > 1);
		transaction.show(fragments.get(shown.getLast()));
		transaction.commitAllowingStateLoss();
	}

	public boolean isFragmentShown(String tag) {
		return shown.contains(tag);
	}

	/**
	 * With create set, a page registered by class is made when it has no instance yet.
	 */
	public Fragment findFragment(String tag, boolean create) {
		Fragment fragment = fragments.get(tag);
		if (fragment == null && create && classes.containsKey(tag)) {
			// Arguments from addFragmentWithArgs apply here. The instance is stored but is not in
			// the container until display adds it.
			fragment = Fragment.instantiate(activity, classes.get(tag).getName(), arguments.get(tag));
			fragments.put(tag, fragment);
		}
		return fragment;
	}

	public Fragment getCurrentFragment() {
		return shown.isEmpty() ? null : fragments.get(shown.getLast());
	}

	public String getCurrentTag() {
		return shown.isEmpty() ? null : shown.getLast();
	}

	public void setEnterAnim(int anim) {
		enterAnim = anim;
	}

	public void setExitAnim(int anim) {
		exitAnim = anim;
	}

	public void setPopEnterAnim(int anim) {
		popEnterAnim = anim;
	}

	public void setPopExitAnim(int anim) {
		popExitAnim = anim;
	}

	private void display(String tag, boolean keep) {
		Fragment fragment = findFragment(tag, true);
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.setCustomAnimations(enterAnim, exitAnim);
		String current = getCurrentTag();
		// Showing the page already in view skips the hide and leaves the stack as it is.
		if (current != null && !current.equals(tag)) {
			transaction.hide(fragments.get(current));
			// Without keep, the current page leaves the stack but stays added and hidden. Stack
			// A,B showing C gives A,C.
			if (!keep)
				shown.removeLast();
		}
		if (added.add(fragment))
			transaction.add(containerId, fragment, tag);
		else
			transaction.show(fragment);
		// An existing tag moves to the top: stack A,B,C showing A with keep gives B,C,A.
		shown.remove(tag);
		shown.add(tag);
		// commitAllowingStateLoss lets a page change run after the state was saved. Such a change
		// can be lost on restore.
		transaction.commitAllowingStateLoss();
	}
}
