/*
 * Drives real searches on the bundled data through SearchBusActivity, then builds
 * ListOfBusActivity from the intent that search started, and BusRouteActivity from the intent a
 * tapped row started, so each screen is tested with what the screen before it actually sent. The
 * helpers chain in that order: searchAndList first, then tapRoute on its result. A search fills
 * the static SearchBusActivity.searchOb list, which is emptied before every test so each one
 * starts clean.
 */
package com.milerel.gochennai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bus list after a real search, and the stops of a tapped route. */
@RunWith(RobolectricTestRunner.class)
public class BusListAndRouteTest {

	@Before
	public void clearResults() {
		// searchOb is static, so it outlives the activities of an earlier test.
		SearchBusActivity.searchOb.clear();
	}

	/**
	 * Using the intent the List Buses tap started gives the list screen the same from and to
	 * extras the real flow would.
	 */
	private static ListOfBusActivity searchAndList(String from, String to) {
		SearchBusActivity search = Robolectric.buildActivity(SearchBusActivity.class).setup().get();
		SearchBusActivityTest.search(search, from, to);
		Intent list = shadowOf(search).getNextStartedActivity();
		return Robolectric.buildActivity(ListOfBusActivity.class, list).setup().get();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Each call takes the next queued started intent, so calls must follow the clicks in the same
	 * order; null from and to mean the intent carries no such extras.
	 */
	private static void assertOpens(Activity screen, Class<?> next, String from, String to) {
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(next.getName(), started.getComponent().getClassName());
		assertEquals(from, started.getStringExtra("fromLocation"));
		assertEquals(to, started.getStringExtra("toLocation"));
	}

	/**
	 * Reads each adapter item's toString, so it checks the strings the adapter holds, not drawn
	 * views.
	 */
	private static List<String> rows(ListActivity screen) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < screen.getListAdapter().getCount(); i++) {
			rows.add(screen.getListAdapter().getItem(i).toString());
		}
		return rows;
	}

	@Test
	public void busListShowsEachRouteWithItsTypeIconAndLeadsBackToSearch() {
		ListOfBusActivity list = searchAndList("Saidapet", "Guindy");
		// The label starts with a tab and puts three spaces on either side of the dash.
		assertEquals("\tSaidapet   -   Guindy", text(list.getWindow().getDecorView(), R.id.buslistlbl));

		ListView listView = list.getListView();
		ListAdapter adapter = listView.getAdapter();
		// Saidapet to Guindy matches five routes; expected lists them in the order the adapter
		// returns them.
		assertEquals(5, adapter.getCount());
		String[][] expected = {
				{ "21G", "Broadway - Tambaram", "Ordinary", "95 Minutes" },
				{ "M70", "Koyambedu - Tambaram", "Deluxe", "80 Minutes" },
				{ "N21", "Broadway - Guindy", "Night Service", "60 Minutes" },
				{ "A45", "Central - Velachery", "Air Condition", "70 Minutes" },
				{ "E18", "Broadway - Guindy", "Express", "50 Minutes" } };
		// Matched by position with expected: Ordinary brown, Deluxe blue, Night Service yellow,
		// Air Condition green, Express pink.
		int[] icons = { R.drawable.brown_bus, R.drawable.blue_bus, R.drawable.yellow_bus,
				R.drawable.green_bus, R.drawable.pink_bus };
		for (int i = 0; i < expected.length; i++) {
			// Passing null as the recycled view makes the adapter inflate a fresh row each time.
			View row = adapter.getView(i, null, listView);
			assertEquals(expected[i][0], text(row, R.id.lefttext));
			assertEquals(expected[i][1], text(row, R.id.toptext));
			assertEquals(expected[i][2], text(row, R.id.centerlefttext));
			assertEquals(expected[i][3], text(row, R.id.routeduration));
			ImageView icon = (ImageView) row.findViewById(R.id.icon);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}

		// Both buttons and Back lead to the search screen with no from or to extras.
		list.findViewById(R.id.button1).performClick();
		assertOpens(list, SearchBusActivity.class, null, null);
		list.findViewById(R.id.button2).performClick();
		assertOpens(list, SearchBusActivity.class, null, null);
		list.onBackPressed();
		assertOpens(list, SearchBusActivity.class, null, null);
		SearchBusActivityTest.assertAboutUsOpensAbout(list);
	}

	private static BusRouteActivity tapRoute(ListOfBusActivity list, int position) {
		ListView listView = list.getListView();
		// The row view comes straight from the adapter, so no layout pass is needed; the position
		// also serves as the item id.
		listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
		Intent route = shadowOf(list).getNextStartedActivity();
		return Robolectric.buildActivity(BusRouteActivity.class, route).setup().get();
	}

	@Test
	public void tappedRouteListsItsStopsInTravelOrder() {
		// the user opens a new search from the list and comes back to it before tapping
		ListOfBusActivity list = searchAndList("Saidapet", "Guindy");
		list.findViewById(R.id.button1).performClick();
		// Taking the search intent off the queue here keeps tapRoute from reading it instead of
		// the route intent.
		shadowOf(list).getNextStartedActivity();
		BusRouteActivity route = tapRoute(list, 0);
		// One space before the bus number and two after it.
		assertEquals(" 21G  Bus Route", text(route.getWindow().getDecorView(), R.id.busroute_lbl));
		// Saidapet is stop 4 and Guindy stop 5, so travelling from Saidapet to Guindy keeps the
		// listed order.
		assertEquals(List.of("1. Broadway", "2. Central", "3. Mylapore", "4. Saidapet", "5. Guindy",
				"6. Tambaram"), rows(route));

		// Both buttons carry the original search's stops, Saidapet and Guindy, back with them.
		route.findViewById(R.id.button1).performClick();
		assertOpens(route, ListOfBusActivity.class, "Saidapet", "Guindy");
		route.findViewById(R.id.button2).performClick();
		assertOpens(route, SearchBusActivity.class, "Saidapet", "Guindy");
		SearchBusActivityTest.assertAboutUsOpensAbout(route);

		// the start comes later on the route than the end: the stops are reversed
		BusRouteActivity back = tapRoute(searchAndList("Guindy", "Saidapet"), 1);
		// Row 1 of the reversed search is M70, listed from Tambaram to Koyambedu with Guindy
		// before Saidapet.
		assertEquals(" M70  Bus Route", text(back.getWindow().getDecorView(), R.id.busroute_lbl));
		assertEquals(List.of("1. Tambaram", "2. Guindy", "3. Saidapet", "4. Vadapalani", "5. Koyambedu"),
				rows(back));
	}
}
