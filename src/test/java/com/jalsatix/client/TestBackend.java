package com.jalsatix.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Test-side helper: starts the backend stand-in, points AppConfig at it, runs the main looper while
 * replies come back from the worker threads, and reads the texts a screen shows.
 */
public final class TestBackend {

	private TestBackend() {
	}

	public static BackendServer start() {
		BackendServer server = BackendServer.start();
		AppConfig.apiBaseUrl = server.baseUrl();
		AppConfig.websiteUrl = server.baseUrl();
		AppConfig.imageHost = server.baseUrl();
		AppConfig.imageBaseUrl = server.baseUrl() + "/o2oimg/";
		return server;
	}

	/** Runs the main looper (and its clock) for the given time, letting network replies arrive. */
	public static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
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
