/*
 * Search screen for bus routes. Two auto-complete fields suggest station names from a DBAdapter
 * cursor, and five check boxes choose service types. The button starts a background RouteSearcher,
 * which queries its own DBAdapter for routes between the two entries. On the UI thread, the
 * results are then copied into the static searchOb list that ListOfBusActivity reads, and either
 * that list opens or a toast is shown. The database is created and opened in onCreate, reopened in
 * onResume if it is closed, and closed along with the cursor adapter in onDestroy.
 */
package com.milerel.gochennai;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class SearchBusActivity extends Activity {
	AutoCompleteTextView mFromTextView, mToTextView;
	Button mSearchButton;
	DBAdapter db;
	Intent intent;

	int currentLat = 12982752, currentLng = 80222728;
	int currentLatFrom, currentLngFrom;
	int currentLatTo, currentLngTo;
	String tempFrom, tempTo;

	ArrayList<SearchList> searchOb1 = new ArrayList<SearchList>();

	/**
	 * Static and shared with ListOfBusActivity, which displays it. Only onPostExecute changes its
	 * contents.
	 */
	public static ArrayList<Route> searchOb = new ArrayList<Route>();
	private StationAdapter mCursorAdapter;
	private Cursor mItemCursor;

	// Activity Initialisation.
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_bus);
		db = new DBAdapter(this);
		mSearchButton = (Button) findViewById(R.id.listbus_btn);

		mFromTextView = (AutoCompleteTextView) findViewById(R.id.myauto_from);

		mToTextView = (AutoCompleteTextView) findViewById(R.id.myauto_to);

		intent = getIntent();

		// createDatabase runs before open, and open must come before getStationCursor below.
		db.createDatabase();

		db.open();

		mItemCursor = db.getStationCursor(""); // Get all the stations
		startManagingCursor(mItemCursor); // Hand over the management of this
											// cursor to the Activity

		mCursorAdapter = new StationAdapter(getApplicationContext(),
				mItemCursor);
		// Set the cursor adapter for the auto-completion view.
		final AutoCompleteTextView fromtext = (AutoCompleteTextView) findViewById(R.id.myauto_from);
		fromtext.setAdapter(mCursorAdapter);

		// Start the auto-completion popup once there are at least 2 characters
		// in the TextView.
		fromtext.setThreshold(2);

		tempFrom = fromtext.getText().toString();

		final AutoCompleteTextView totext = (AutoCompleteTextView) findViewById(R.id.myauto_to);
		// Both fields share one adapter and so one station cursor.
		totext.setAdapter(mCursorAdapter);
		totext.setThreshold(2);
		tempTo = fromtext.getText().toString();

		final CheckBox chk_boxOrdinary = (CheckBox) findViewById(R.id.ordinary);
		final CheckBox chk_boxDeluxe = (CheckBox) findViewById(R.id.deluxe);
		final CheckBox chk_boxNightService = (CheckBox) findViewById(R.id.nightservice);
		final CheckBox chk_boxACBus = (CheckBox) findViewById(R.id.acbus);
		final CheckBox chk_Express = (CheckBox) findViewById(R.id.express);

		// This is to handle the button when Clicked.
		Button listBtn = (Button) findViewById(R.id.listbus_btn);

		listBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Both fields must hold text other than spaces; otherwise only a toast is shown.
				// For example, "Guindy" and "   " gives the toast.
				if (!"".equals(mFromTextView.getText().toString().trim()) && !"".equals(mToTextView.getText().toString().trim())) {
					// Pick the check box from where it checks the service type
					// before executing new Activity.

					ArrayList<String> checkboxCollection = new ArrayList<String>();

					if (chk_boxOrdinary.isChecked()) {
						checkboxCollection.add("Ordinary");
					}

					if (chk_boxDeluxe.isChecked()) {
						checkboxCollection.add("Deluxe");
					}

					if (chk_boxNightService.isChecked()) {
						Log.d("inside chk_boxNightService",
								chk_boxNightService.isChecked()
										+ "Night Service");
						checkboxCollection.add("Night Service");
					}
					if (chk_boxACBus.isChecked()) {
						checkboxCollection.add("Air Condition");
					}

					if (chk_Express.isChecked()) {
						checkboxCollection.add("Express");

					}

					RouteSearchParameter param = new RouteSearchParameter();
					param.setFrom(fromtext.getText().toString());
					param.setTo(totext.getText().toString());
					param.setServiceType(checkboxCollection);

					RouteSearcher searchTask = new RouteSearcher();
					// The label stays "Searching..." until onPostExecute sets it back to "List
					// Buses".
					mSearchButton.setText("Searching...");
					searchTask.execute(param);
				} else {
					Toast.makeText(SearchBusActivity.this,
							"Enter from and to locations", 2000).show();
				}
			}

		});

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restores a usable adapter if none exists or its database has been closed.
		if ((db == null) || (!db.isDbOpen())) {
			db = new DBAdapter(this);
			db.open();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor adapter is closed before the database it reads from.
		mCursorAdapter.close();
		db.close();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first key-down of a held back key calls onBackPressed. Either way, the
			// event then also goes to super.onKeyDown.
			if (event.getRepeatCount() == 0) {
				Log.d("CDA", "onKeyDown Called");

				Log.d("CDA", "inside if....");
				onBackPressed();
				break;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	// Send the back button to the home screen
	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		// ACTION_MAIN with CATEGORY_HOME brings up the home screen. super is not called, so this
		// activity is not finished.
		Intent setIntent = new Intent(Intent.ACTION_MAIN);

		setIntent.addCategory(Intent.CATEGORY_HOME);
		setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(setIntent);

	}

	private class RouteSearcher extends
			AsyncTask<RouteSearchParameter, Void, List<Route>> {

		/**
		 * Runs off the UI thread and reads only the first parameter.
		 */
		@Override
		protected List<Route> doInBackground(RouteSearchParameter... param) {
			// Its own adapter: getConnectingRoutes closes the helper's database, which the managed
			// station cursor still needs.
			List<Route> list = new DBAdapter(SearchBusActivity.this).getConnectingRoutes(param[0].getFrom(),
					param[0].getTo(), param[0].getServiceType());

			return list;
		}

		@Override
		protected void onPostExecute(List<Route> result) {
			// Restores the label that onClick changed before starting the task.
			mSearchButton.setText("List Buses");

			// The list is cleared and refilled in place, not replaced, so ListOfBusActivity's
			// adapter, which holds this same object, sees the new routes.
			searchOb.clear();
			searchOb.addAll(result);

			if (result == null || result.size() == 0) {
				Toast.makeText(SearchBusActivity.this,
						"No Bus routes are found.", Toast.LENGTH_LONG).show();
			} else {
				// for activity list Intent
				intent = new Intent(SearchBusActivity.this,
						ListOfBusActivity.class);
				intent.putExtra("sbd", "search");

				// Pass the entered from location
				intent.putExtra("fromLocation", mFromTextView.getText()
						.toString());
				// Pass the entered to location
				intent.putExtra("toLocation", mToTextView.getText().toString());
				// The from/to texts go on as extras for the list heading and are later forwarded
				// to BusRouteActivity.
				startActivity(intent);
			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.aboutUs:
			Intent intent = new Intent(SearchBusActivity.this,
					AboutActivity.class);
			startActivity(intent);
			return true;
		default:
			// Items other than aboutUs are left to the default handling.
			return super.onOptionsItemSelected(item);
		}
	}
}
