/*
 * Shows the stops of one bus route as a numbered list, ordered to match the rider's direction of
 * travel. onCreate reads the route id and the from and to stop names from the launching intent. It
 * loads the route's stops through DBAdapter in stored order and reverses them when the from stop
 * does not come before the to stop. Two buttons open the bus list and the search screen with the
 * same from and to extras, and the options menu opens the about screen.
 */
package com.milerel.gochennai;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BusRouteActivity extends ListActivity {

	String latlong[] = new String[4];
	DBAdapter db = new DBAdapter(this);
	ArrayList<Stop> searchOb = new ArrayList<Stop>();
	Intent intent,intent1;
	int i;

	@Override
	public void onCreate(Bundle SavedInstanceState) {
		super.onCreate(SavedInstanceState);
		setContentView(R.layout.bus_route);

		intent = this.getIntent();
		String routeNumber = intent.getStringExtra("RouteNumber");
		intent.getStringExtra("RouteName");
		String routeid = intent.getStringExtra("RouteId");
		TextView route = (TextView) findViewById(R.id.busroute_lbl);
		route.setText(" " + routeNumber + " " + " Bus Route");

		// Stops come back in routestop id order. The query filters on routeid alone, so
		// routeNumber does not narrow the result.
		List<Stop> stopList = db.getAllStops(routeNumber, routeid);

		String[] busrouteup = new String[stopList.size()]; // stops in stored order
		String[] busroutedown = new String[stopList.size()]; // stops in reverse order
		int fromloc = 0,toloc=0;

		String from = intent.getStringExtra("fromLocation");
		String to = intent.getStringExtra("toLocation");

		// Finds the list positions of the from and to stops. A name that matches nothing leaves
		// its index at 0, so when neither name is found both stay 0 and the list is shown
		// reversed.
		for (int i = 0; i < stopList.size(); i++) {
			if (stopList.get(i).getname().equals(from)) {
				fromloc=i;
			} else if (stopList.get(i).getname().equals(to)) {
				toloc=i;
			}
		}

		if (fromloc<toloc) {
			System.out.println("yes less..so up");
			for (int i = 0; i < stopList.size(); i++) {
				// Numbering starts at 1, so the third stored stop reads "3. " followed by its
				// name.
				busrouteup[i] = Integer.toString(i+1) + ". "+stopList.get(i).getname();
			}
			setListAdapter(new ArrayAdapter<String>(this,
					R.layout.list_item, busrouteup));
		} else {
			// k walks from the last index down to 0 while j only counts the passes, so li holds
			// the stops back to front.
			int k = stopList.size()-1;
			List<String> li = new ArrayList<String>();
			for (int j = stopList.size(); j > 0; j--) {
				System.out.println(stopList.get(k).getname());
				li.add(stopList.get(k).getname());
				k--;

			}
			for (int i = 0; i < li.size(); i++) {
				busroutedown[i] = Integer.toString(i+1) + ". "+li.get(i);
				
			}
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					busroutedown));
			System.out.println("not less..so down");
		}

		intent = this.getIntent();
		Button listBtn = (Button) findViewById(R.id.button1);
		listBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				intent1 = new Intent(BusRouteActivity.this,
						ListOfBusActivity.class);
				// The next screen receives the from and to names this screen was started with,
				// plus the Bil extra set to SearchList.
				intent1.putExtra("Bil", "SearchList");
				intent1.putExtra("fromLocation",
						intent.getStringExtra("fromLocation"));
				intent1.putExtra("toLocation",
						intent.getStringExtra("toLocation"));
				startActivity(intent1);
			}
		});
		Button listBtn1 = (Button) findViewById(R.id.button2);
		listBtn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				intent1 = new Intent(BusRouteActivity.this,
						SearchBusActivity.class);
				intent1.putExtra("Bil", "SearchList");
				intent1.putExtra("fromLocation",
						intent.getStringExtra("fromLocation"));
				intent1.putExtra("toLocation",
						intent.getStringExtra("toLocation"));
				startActivity(intent1);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.menu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        // Any other menu item goes to the default handling in the superclass.
	        case R.id.aboutUs:
            Intent intent = new Intent(this,AboutActivity.class);
            startActivity(intent);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
}
