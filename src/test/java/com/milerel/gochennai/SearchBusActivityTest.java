/*
 * Tests the search screen on the bundled database through its real widgets: typing into From and
 * To, ticking service boxes and tapping List Buses, then reading the started intent, the latest
 * toast and the static result list. The search runs as an AsyncTask whose background work is made
 * to run inline and whose remaining work is drained from the main looper, so each search is
 * finished by the time search returns. The search and assertAboutUsOpensAbout helpers are shared
 * with the other screen tests, which is why they are static.
 */
package com.milerel.gochennai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The search screen on the bundled database: suggestions, search, its mistakes, About Us and Back. */
@RunWith(RobolectricTestRunner.class)
public class SearchBusActivityTest {

	private ActivityController<SearchBusActivity> controller;
	private SearchBusActivity activity;

	@Before
	public void openSearchScreen() {
		// The result list is static, so it is emptied before the screen is built.
		SearchBusActivity.searchOb.clear();
		controller = Robolectric.buildActivity(SearchBusActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * The user leaves the screen (Home) and comes back to it. On the way back Android requeries each
	 * cursor the activity manages and fails when one cannot be; Robolectric's shadow leaves that
	 * step out, so it is done here.
	 */
	private void leaveAndReturn() {
		controller.pause().stop();
		for (Cursor managed : shadowOf(activity).getManagedCursors()) {
			// requery returning false means the cursor could not be refreshed, the case the
			// platform would fail on.
			assertTrue(managed.requery());
		}
		controller.restart().start().resume();
	}

	/** Fills From and To, ticks the given boxes and taps List Buses; returns the label meanwhile. */
	static String search(Activity activity, String from, String to, int... boxes) {
		((TextView) activity.findViewById(R.id.myauto_from)).setText(from);
		((TextView) activity.findViewById(R.id.myauto_to)).setText(to);
		// Boxes are only ticked here, never cleared, so a second call on the same screen keeps the
		// earlier ticks.
		for (int box : boxes) {
			((CheckBox) activity.findViewById(box)).setChecked(true);
		}
		// The inline executor runs the background work at once on this thread, while the result
		// still waits on the main looper; that is why the label still reads Searching... until
		// idle runs.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		Button list = (Button) activity.findViewById(R.id.listbus_btn);
		list.performClick();
		String during = list.getText().toString();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("List Buses", list.getText().toString());
		return during;
	}

	private static List<String> types() {
		List<String> types = new ArrayList<String>();
		for (Route r : SearchBusActivity.searchOb) {
			types.add(r.get_servicetype());
		}
		return types;
	}

	@Test
	public void twoLettersOfferMatchingStopsAndPickingOneFillsTheBox() {
		AutoCompleteTextView from = (AutoCompleteTextView) activity.findViewById(R.id.myauto_from);
		from.setText("a");
		// One letter is below the box's filter threshold, so no suggestions are offered.
		assertFalse(from.enoughToFilter());

		// Broadway and Vadapalani both contain ad past their first letter, so the suggestions
		// match inside names, not only at the start.
		from.setText("ad");
		ListAdapter offered = from.getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < offered.getCount(); i++) {
			names.add(((TextView) offered.getView(i, null, (ViewGroup) from.getParent())).getText().toString());
		}
		assertEquals(List.of("Broadway", "Vadapalani"), names);

		from.showDropDown();
		// Choosing the completion at position 1 fills the box with the second suggestion.
		from.onCommitCompletion(new CompletionInfo(0, 1, null));
		assertEquals("Vadapalani", from.getText().toString());
		// Run after the dropdown has been used, so the managed cursors are requeried in that
		// state.
		leaveAndReturn();
	}

	@Test
	public void searchFiltersByTickedTypesAndOpensTheBusList() {
		assertEquals("Searching...", search(activity, "Saidapet", "Guindy", R.id.ordinary, R.id.express));
		Intent list = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListOfBusActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("Saidapet", list.getStringExtra("fromLocation"));
		assertEquals("Guindy", list.getStringExtra("toLocation"));
		// Only the ticked types come back, in the order the routes were found.
		assertEquals(List.of("Ordinary", "Express"), types());

		// no box ticked: every type, and the direction-1 route through both stops stays out
		openSearchScreen();
		search(activity, "Saidapet", "Guindy");
		assertEquals(List.of("Ordinary", "Deluxe", "Night Service", "Air Condition", "Express"), types());
	}

	@Test
	public void blankStopOrNoRouteGivesAToastAndStays() {
		// A From of spaces alone counts as blank.
		search(activity, "  ", "Guindy");
		assertEquals("Enter from and to locations", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Both stops appear in the bundled routes but no single route links them, which gives a
		// different toast.
		search(activity, "Velachery", "Koyambedu");
		assertEquals("No Bus routes are found.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		leaveAndReturn();
	}

	/** Chooses About Us in the screen's options menu and checks that the About screen opens. */
	static void assertAboutUsOpensAbout(Activity screen) {
		Menu menu = new RoboMenu(screen);
		// RoboMenu lets the screen's real options menu be built and chosen from without a window.
		screen.onCreateOptionsMenu(menu);
		MenuItem about = menu.findItem(R.id.aboutUs);
		assertEquals("About Us", about.getTitle().toString());
		screen.onOptionsItemSelected(about);
		Intent opened = shadowOf(screen).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), opened.getComponent().getClassName());
		// Building the About screen checks that its layout inflates.
		Robolectric.buildActivity(AboutActivity.class, opened).setup();
	}

	@Test
	public void aboutUsOpensTheAboutScreen() {
		assertAboutUsOpensAbout(activity);
	}

	@Test
	public void backGoesToTheHomeScreen() {
		// Back does not close this screen: it starts the home screen instead, and the activity is
		// left unfinished.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertFalse(activity.isFinishing());
	}
}
