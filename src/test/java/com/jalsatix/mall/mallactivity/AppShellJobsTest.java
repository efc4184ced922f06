/*
 * Drives the app's shell screens under Robolectric against a backend started for each test: the
 * start screen and first-run guide, the jump between the mall hub and the fresh hub, and the
 * update offer with its package download. Screens are built directly or followed through the
 * intents the app starts, which next drains and turns into running activities. The tests act on
 * what is visible through tap, dialogShowing and onTop. Server work is waited for with
 * TestBackend.settle, so every check that depends on a server answer comes after a settle.
 */
package com.jalsatix.mall.mallactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.TestBackend;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.webapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.BackendServer;

/** Start / first-run guide, switching between mall and fresh, the update check. */
@RunWith(RobolectricTestRunner.class)
public class AppShellJobsTest {

	/**
	 * Started before each test and stopped after it; the update test also publishes releases on
	 * it.
	 */
	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestBackend.start();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	/** The latest activity of the expected class the app started, built and set up from its intent. */
	static Activity next(Class<? extends Activity> expected) {
		Intent found = null;
		// Drains every started-activity intent and keeps the first one returned for the expected
		// class; the rest are thrown away, so a later call only sees activities started after this
		// one.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;)
			if (found == null && expected.getName().equals(i.getComponent().getClassName()))
				found = i;
		assertNotNull(expected.getSimpleName() + " not started", found);
		// The activity is built from the recorded intent, so it gets the extras the app passed,
		// and setup takes it through create, start and resume.
		return Robolectric.buildActivity(expected, found).setup().get();
	}

	/** Taps the shown text: clicks its nearest clickable view. */
	static void tap(View root, String text) {
		View view = find(root, text);
		assertNotNull("not shown: " + text, view);
		// A label may not take clicks itself, so the click goes to the first clickable view going
		// up from it, which is the label if it is clickable.
		while (!view.isClickable())
			view = (View) view.getParent();
		view.performClick();
	}

	private static View find(View view, String text) {
		// A view that is hidden, or has a hidden ancestor, is skipped along with its whole
		// subtree, so only text on screen can be found.
		if (!view.isShown())
			return null;
		// Text is compared after trimming, so labels padded with spaces still match; the first
		// match in depth-first order wins.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()))
			return view;
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static Activity launch() {
		// The start screen must have finished after the 2.5 s settle, having started the next
		// screen, which callers then take with next.
		Activity logo = Robolectric.buildActivity(LogoActivity_.class).setup().get();
		TestBackend.settle(2500);
		assertTrue(logo.isFinishing());
		return logo;
	}

	@Test
	public void firstStartShowsTheGuideOnceThenTheMallHome() {
		launch();
		Activity guide = next(GuideActivity.class);
		// The guide stores the app's version code, 1, which later starts compare against.
		assertEquals("1", CommonUtils.getStringPref(guide, guide.getString(R.string.ARG_VERSION_CODE)));
		guide.findViewById(R.id.btn_guide_go).performClick();
		assertTrue(guide.isFinishing());
		// The go button marks the first run as done before the mall home opens.
		assertTrue(CommonUtils.getBooleanPref(guide, guide.getString(R.string.ARG_ISFIRST)));
		Activity home = next(ShopCityTabActivity_.class);
		TestBackend.settle(3000);
		// The home's products come from the backend, so the product name can only appear after the
		// settle.
		assertTrue(TestBackend.shownTexts(home.getWindow().getDecorView()).contains("红富士苹果"));

		// The next start goes straight to the mall home.
		launch();
		// This second launch must start the mall home.
		next(ShopCityTabActivity_.class);
		// A stored version code older than the app's shows the guide again.
		CommonUtils.putStringPref(guide, guide.getString(R.string.ARG_VERSION_CODE), "0");
		// Preferences are shared by the app's contexts, so the value written through the finished
		// guide is the one the new start screen reads.
		launch();
		next(GuideActivity.class);
	}

	@Test
	public void mallTitleOpensFreshAndFreshLogoReturnsToMallHome() {
		ShopCityTabActivity_ mall = Robolectric.buildActivity(ShopCityTabActivity_.class).setup().get();
		TestBackend.settle(2000);
		// Tapping the title bar's text switches hubs: the mall finishes itself and starts the
		// fresh hub.
		tap(mall.getNaviBar(), "生鲜");
		assertTrue(mall.isFinishing());
		MainTabActivity_ fresh = (MainTabActivity_) next(MainTabActivity_.class);
		TestBackend.settle(2000);
		// The fresh hub's centre logo is found by its tag and leads back to the mall, which opens
		// on its home tab: the arg extra names the home page and the current tag is host.
		fresh.getNaviBar().findViewWithTag("TAG_CENTER").performClick();
		assertTrue(fresh.isFinishing());
		ShopCityTabActivity_ back = (ShopCityTabActivity_) next(ShopCityTabActivity_.class);
		assertEquals("首页", back.getIntent().getStringExtra("arg"));
		assertEquals("host", back.getCurrentTag());
	}

	/** The latest shown dialog whose texts include the given one. */
	static Dialog dialogShowing(String text) {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		// Walks from the newest dialog back and skips dismissed ones, so a closed older dialog
		// with the same text is never returned.
		for (int i = dialogs.size() - 1; i >= 0; i--)
			if (dialogs.get(i).isShowing() && TestBackend.shownTexts(dialogs.get(i).getWindow().getDecorView()).contains(text))
				return dialogs.get(i);
		throw new AssertionError("no dialog shows " + text);
	}

	/** What the device reports as the app's running task: the given screen on top. */
	static void onTop(Activity screen) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// Reports a single running task with this screen on top; the update test sets it before
		// the second release is checked.
		task.topActivity = screen.getComponentName();
		shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(java.util.Collections.singletonList(task));
	}

	@Test
	public void newerReleaseIsOfferedAndItsPackageDownloadedAndChecked() throws Exception {
		// A release of the installed version is not offered.
		server.publishRelease(1, 0);
		ShopCityTabActivity_ mall = Robolectric.buildActivity(ShopCityTabActivity_.class).setup().get();
		TestBackend.settle(2000);
		// No visible dialog may ask about an update, because release 1 matches the installed
		// version code.
		for (Dialog shown : ShadowDialog.getShownDialogs())
			assertFalse(shown.isShowing() && TestBackend.shownTexts(shown.getWindow().getDecorView()).contains("发现新版本,是否更新？"));
		// Release 2 is newer, and the second argument 0 leaves it optional, so the offer keeps its
		// cancel button.
		server.publishRelease(2, 0);
		mall = Robolectric.buildActivity(ShopCityTabActivity_.class).setup().get();
		onTop(mall);
		TestBackend.settle(2000);
		Dialog offer = dialogShowing("发现新版本,是否更新？");
		assertTrue(offer.findViewById(R.id.negativeButton).isShown());
		// Accepting closes the offer and starts the download behind a progress dialog.
		offer.findViewById(R.id.positiveButton).performClick();
		assertFalse(offer.isShowing());
		ProgressDialog progress = (ProgressDialog) dialogShowing("正在下载更新");
		TestBackend.settle(3000);
		// The served package (2048 lines of "release 2") is written whole, then refused: it is unsigned.
		assertEquals(20480, new File(Environment.getExternalStorageDirectory(), "update.apk").length());
		// 20 equals the 20480 bytes counted in 1024-byte units; after the refusal the progress
		// dialog is gone, a failure toast shows and no activity is started.
		assertEquals(20, progress.getMax());
		assertFalse(progress.isShowing());
		assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// The fresh hub asks too; a forced release can't be skipped.
		server.publishRelease(3, 1);
		// The fresh hub runs the same check when it is built; only its dialogs are used, so the
		// activity itself is not kept.
		Robolectric.buildActivity(MainTabActivity_.class).setup();
		TestBackend.settle(2000);
		Dialog forced = dialogShowing("发现新版本,是否更新？");
		// A forced release hides the cancel button, leaving only accept.
		assertFalse(forced.findViewById(R.id.negativeButton).isShown());
		forced.findViewById(R.id.positiveButton).performClick();
		dialogShowing("正在下载更新");
		TestBackend.settle(3000);
		// The file now begins with release 3, so the new package was written from the start of the
		// file and not appended after the old one.
		assertTrue(new String(java.nio.file.Files.readAllBytes(
				new File(Environment.getExternalStorageDirectory(), "update.apk").toPath())).startsWith("release 3\n"));
	}
}
