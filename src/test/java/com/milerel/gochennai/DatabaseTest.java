/*
 * Checks the database from the app's side: starting SearchBusActivity is what copies the bundled
 * BusApp1.db or replaces an older stored copy, after which DBAdapter and DBHandler read it.
 * Robolectric gives each test fresh app storage, which is why the first test can expect no stored
 * file.
 */
package com.milerel.gochennai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bundled database is copied on the first start and replaces an older stored copy; and
 * DBHandler's own stop table reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Opens a new DBAdapter on each call and closes both the cursor and the adapter, so no handle
	 * stays open between calls; column 1 of the station cursor holds the name.
	 */
	private static List<String> stopNames(Context context) {
		DBAdapter adapter = new DBAdapter(context);
		Cursor c = adapter.getStationCursor("");
		List<String> names = new ArrayList<String>();
		while (c.moveToNext()) {
			names.add(c.getString(1));
		}
		c.close();
		adapter.close();
		return names;
	}

	@Test
	public void firstStartCopiesTheAssetAndAnswersFromIt() {
		File stored = context.getDatabasePath("BusApp1.db");
		assertFalse(stored.exists());

		Robolectric.buildActivity(SearchBusActivity.class).setup();

		assertTrue(stored.exists());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(stored.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// The copied file carries user version 3; the old copy built in the next test is set to 2,
		// which makes it older.
		assertEquals(3, db.getVersion());
		db.close();
		List<String> names = stopNames(context);
		assertEquals(11, names.size());
		assertTrue(names.contains("Guindy"));
	}

	@Test
	public void olderStoredCopyIsReplacedByTheAsset() {
		File stored = context.getDatabasePath("BusApp1.db");
		stored.getParentFile().mkdirs();
		// An old copy with only a stop table, a stoplist view and one stop name absent from the
		// bundled data.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(stored, null);
		old.execSQL("create table stop (id integer primary key, name text)");
		old.execSQL("create view stoplist as select id as _id, name from stop");
		old.execSQL("insert into stop values (1, 'Old Stop')");
		old.setVersion(2);
		old.close();

		SearchBusActivity search = Robolectric.buildActivity(SearchBusActivity.class).setup().get();

		List<String> names = stopNames(context);
		// Old Stop gone and Guindy present show the whole file was replaced, not merged.
		assertFalse(names.contains("Old Stop"));
		assertTrue(names.contains("Guindy"));
		// the first search already reads the asset's routes
		SearchBusActivityTest.search(search, "Saidapet", "Guindy");
		assertEquals(5, SearchBusActivity.searchOb.size());
	}

	@Test
	public void handlerReadsBackAStopItStores() {
		DBHandler handler = new DBHandler(context);
		// The row is inserted with bound arguments; getAllStops returning exactly one stop shows
		// only this row is in the handler's table.
		handler.getWritableDatabase().execSQL("insert into stop (id, name) values (?, ?)",
				new Object[] { 7, "Guindy" });
		List<Stop> stops = handler.getAllStops();
		assertEquals(1, stops.size());
		assertEquals("Guindy", stops.get(0).getname());
	}
}
