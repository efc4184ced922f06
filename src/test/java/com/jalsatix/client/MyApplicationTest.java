/*
 * Checks that starting the application leaves 16 rows in the CityInfo table of mydb.db. It also
 * checks that running onCreate again keeps the count at 16.
 */
package com.jalsatix.client;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

	private static int cityCount(MyApplication app) {
		// The database is opened read-only by file path, so the test counts rows without going
		// through the application's own database access.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mydb.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM CityInfo", null)) {
			cursor.moveToFirst();
			return cursor.getInt(0);
		} finally {
			db.close();
		}
	}

	@Test
	public void startSeedsTheSixteenCitiesOnce() {
		// Robolectric has already created this application and run its onCreate before the test
		// starts.
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		assertEquals(16, cityCount(app));
		// A later launch finds "isFirstSave" set and leaves the table as it is.
		app.onCreate();
		assertEquals(16, cityCount(app));
	}
}
