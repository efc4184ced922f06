/*
 * Each of the app's cache directories and every extra path is emptied in turn, while those top
 * directories themselves stay in place.
 */
package com.brisarel.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cache directories and any extra paths given.
 */
public class ActivityUtil {

	public static void clearCache(Context context, String... extraDirs) {
		deleteContents(context.getCacheDir());
		deleteContents(context.getExternalCacheDir());
		for (String dir : extraDirs) {
			deleteContents(new File(dir));
		}
	}

	private static void deleteContents(File dir) {
		if (dir == null || !dir.isDirectory())
			return;
		for (File file : dir.listFiles()) {
			// A subdirectory is emptied first, because File.delete removes a directory only when
			// it is empty.
			if (file.isDirectory())
				deleteContents(file);
			file.delete();
		}
	}
}
