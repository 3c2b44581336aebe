/*
 * Lists the routes that the last search stored in SearchBusActivity's static searchOb list, under
 * a heading made from the from/to extras of the starting Intent. Each row shows the route number,
 * name, service type, run time and an icon picked by service type. Tapping a row sends that
 * route's number, name, id and the from/to locations to BusRouteActivity. Both buttons and the
 * back key open SearchBusActivity, and the menu opens AboutActivity.
 */
package com.milerel.gochennai;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListOfBusActivity extends ListActivity {

	Intent intent;
	Intent intent1;
	DBAdapter db = new DBAdapter(this);

	private BusAdapter b_adapter;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listofbus);
		// Kept for onListItemClick, which reads the from/to extras through this field; the two
		// button handlers start Intents of their own.
		intent = getIntent();

		TextView bus = (TextView) findViewById(R.id.buslistlbl);

		// If either extra is missing, getStringExtra returns null and the heading shows the text
		// "null" in its place.
		bus.setText("\t" + intent.getStringExtra("fromLocation") + "   -   "
				+ intent.getStringExtra("toLocation"));

		Button listBtn = (Button) findViewById(R.id.button1);
		// This button and the one below do the same thing: each opens a fresh search screen.
		listBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ListOfBusActivity.this,
						SearchBusActivity.class);
				intent.putExtra("sbd", "search");
				startActivity(intent);
			}
		});

		Button listBtn1 = (Button) findViewById(R.id.button2);
		listBtn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ListOfBusActivity.this,
						SearchBusActivity.class);
				intent.putExtra("sbd", "search");
				startActivity(intent);
			}
		});

		// The adapter is given the static list object itself, so the rows show whatever the latest
		// search placed in it.
		b_adapter = new BusAdapter(this, R.layout.bus_list_item,
				SearchBusActivity.searchOb);
		setListAdapter(b_adapter);
	}

	// Return to the search screen in a new task
	public void onBackPressed() {
		Log.d("BusApp", "onBackPressed Called");
		Intent setIntent = new Intent(ListOfBusActivity.this,
				SearchBusActivity.class);
		// super is not called, so this screen stays on the stack while a search screen is started
		// with FLAG_ACTIVITY_NEW_TASK.
		setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(setIntent);
	}

	public void onListItemClick(ListView parent, View v, int position, long id) {
		// Pass the selected route's details on to the route screen
		System.out.println(parent.getItemAtPosition(position));
		Route route = (Route) parent.getItemAtPosition(position);
		// Both stay null if no entry in searchOb passes the test below. If several pass, the last
		// one wins.
		String routename = null;
		String routeid = null;
		for (int i = 0; i < SearchBusActivity.searchOb.size(); i++) {
			if (route.getroutenumber() == SearchBusActivity.searchOb
					.get(i).getroutenumber()) {
				routename = SearchBusActivity.searchOb.get(i).getroutename();
				// The int id is turned into a String so BusRouteActivity receives every route
				// field as a String extra.
				routeid = Integer.toString(SearchBusActivity.searchOb.get(i)
						.getID());
			}
		}
		intent1 = new Intent(ListOfBusActivity.this, BusRouteActivity.class);
		intent1.putExtra("RouteNumber", route.getroutenumber()
				.toString());
		intent1.putExtra("RouteName", routename);
		intent1.putExtra("RouteId", routeid);
		intent1.putExtra("fromLocation", intent.getStringExtra("fromLocation"));
		intent1.putExtra("toLocation", intent.getStringExtra("toLocation"));
		startActivity(intent1);
	}

	/**
	 * Fills each row from the Route at its position by setting four text views and one icon.
	 */
	private class BusAdapter extends ArrayAdapter<Route> {
		private ArrayList<Route> items;

		public BusAdapter(Context context, int textViewResourceId,
				ArrayList<Route> item) {
			super(context, textViewResourceId, item);
			System.out.println("in constructor item...." + item.size());
			// Keeps the same list that was handed to the superclass, so getView indexes the list
			// the adapter counts.
			this.items = item;
			System.out.println("in constructor items...." + items.size());
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// A recycled row is reused as it is, and a row is inflated only when none is passed
			// in. Every field is then set again, so stale values from the recycled row are
			// overwritten.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.bus_list_item, null);
			}
			Route info = items.get(position);

			if (info != null) {
				TextView lt = (TextView) v.findViewById(R.id.lefttext);
				TextView tt = (TextView) v.findViewById(R.id.toptext);
				TextView clt = (TextView) v.findViewById(R.id.centerlefttext);
				TextView duration = (TextView) v.findViewById(R.id.routeduration);

				if (lt != null) {
					lt.setText(info.getroutenumber());
				}
				if (tt != null) {
					tt.setText(info.getroutename());
				}
				if (clt != null) {
					clt.setText(info.get_servicetype());
				}
				if (duration != null) {
					// A run time of 45 is shown as "45 Minutes".
					String temp = String.valueOf(info.gettotalruntime());
					duration.setText(temp + " " + "Minutes");
				}
			}

			ImageView imageView = (ImageView) v.findViewById(R.id.icon);

			// Pick the bus icon by service type
			if (info.get_servicetype().equals("Ordinary")) {
				imageView.setImageResource(R.drawable.brown_bus);
			} else if (info.get_servicetype().equals("Night Service")) {
				imageView.setImageResource(R.drawable.yellow_bus);
			} else if (info.get_servicetype().equals("Deluxe")) {
				imageView.setImageResource(R.drawable.blue_bus);
			} else if (info.get_servicetype().equals("Express")) {
				imageView.setImageResource(R.drawable.pink_bus);
			} else if (info.get_servicetype().equals("Air Condition")) {
				imageView.setImageResource(R.drawable.green_bus);
			} else {
				// Any other service type, such as one outside the five check box labels on the
				// search screen, gets the white icon.
				imageView.setImageResource(R.drawable.white_bus);
			}
			return v;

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
				Intent intent = new Intent(ListOfBusActivity.this,
						AboutActivity.class);
				startActivity(intent);
				return true;
			default:
				// Items other than aboutUs are left to the default handling.
				return super.onOptionsItemSelected(item);
		}
	}

}
