package com.jalsatix.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Test-side helper: starts the backend stand-in, points AppConfig and the HTTP proxy at it, runs
 * the main looper while replies come back from the worker threads, and reads the texts a screen
 * shows. Tests share one JVM, so start() also drops what earlier tests left in static state: their
 * screens' event-bus registrations, a location fix and a WeChat answer.
 */
public final class TestBackend {

	private TestBackend() {
	}

	public static BackendServer start() {
		// Cleared before the server starts, so leftovers from one test never reach the next.
		forgetEarlierTests();
		BackendServer server = BackendServer.start();
		// Every base the app builds URLs from points at the one local server.
		AppConfig.apiBaseUrl = server.baseUrl();
		AppConfig.websiteUrl = server.baseUrl();
		AppConfig.imageHost = server.baseUrl();
		AppConfig.imageBaseUrl = server.baseUrl() + "/o2oimg/";
		// the fixed hosts the code names (area list, image_path) reach the stand-in as their proxy
		android.net.Uri base = android.net.Uri.parse(server.baseUrl());
		// Sent through the proxy, requests to hosts written into the code also reach the local
		// server. Uri.getPort gives -1 when baseUrl has no port.
		System.setProperty("http.proxyHost", base.getHost());
		System.setProperty("http.proxyPort", String.valueOf(base.getPort()));
		return server;
	}

	private static void forgetEarlierTests() {
		// Each test starts with no location fix and a cancelled WeChat answer; a test that wants
		// otherwise sets its own.
		TencentLocationManager.setPosition(null, null);
		WXAPIFactory.setAnswerCode(BaseResp.ErrCode.ERR_USER_CANCEL);
		try {
			Field targets = EventBus.class.getDeclaredField("targets");
			targets.setAccessible(true);
			for (Object target : (List<?>) targets.get(EventBus.getDefault())) {
				Field subscriber = target.getClass().getDeclaredField("subscriber");
				subscriber.setAccessible(true);
				Object registered = subscriber.get(target);
				// The application's own registration is kept. Every other subscriber is a screen
				// from an earlier test.
				if (registered != RuntimeEnvironment.getApplication())
					EventBus.getDefault().unregister(registered);
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the main looper (and its clock) for the given time, letting network replies arrive. */
	public static void settle(long millis) {
		// Uses wall-clock time so worker threads get real time to reply. Each pass moves the
		// looper clock 50 ms but sleeps only 20 ms, so settle(1000) advances the looper by up to
		// about 2.5 s.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Restores the interrupt flag and stops waiting early.
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/**
	 * Makes the screen the top of the running task, as the device reports it to getRunningTasks
	 * (the base activities show loading only for the screen on top).
	 */
	public static void onTop(Intent screen) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = screen.getComponent();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
	}

	/** The first shown view under root whose text is the given one, or null. */
	public static View viewWithText(View root, String text) {
		// isShown is false when the view or any ancestor is hidden or detached, so such subtrees
		// are skipped entirely.
		if (!root.isShown())
			return null;
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
			return root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The non-empty texts of the text views shown under root, in layout order. */
	public static List<String> shownTexts(View root) {
		List<String> texts = new ArrayList<>();
		collect(root, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (!view.isShown())
			return;
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			// Texts are trimmed, and whitespace-only texts are dropped.
			if (text != null && text.toString().trim().length() > 0)
				texts.add(text.toString().trim());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				collect(group.getChildAt(i), texts);
		}
	}
}
