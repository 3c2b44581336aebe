/*
 * Supplies station names from the database to a filterable list, showing the second column of each
 * cursor row in a TextView. Typed text reaches runQueryOnBackgroundThread, which asks the
 * DBAdapter opened in the constructor for matching stations. The resulting cursor then replaces
 * the old one through changeCursor. The adapter holds that DBAdapter open until close is called.
 */
package com.milerel.gochennai;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

public class StationAdapter extends CursorAdapter {
	private DBAdapter dbAdapter = null;
	// The first cursor, which the creating activity manages and requeries when it comes back.
	private Cursor managedCursor;

	public StationAdapter(Context context, Cursor c) {
		super(context, c);
		managedCursor = c;
		dbAdapter = new DBAdapter(context);
		// This connection stays open for every later filter query; close releases it.
		dbAdapter.open();
	}

	
	@Override
	public void bindView(View view, Context context, Cursor cursor) 
	{
			
		String item = createItem(cursor);
		((TextView) view).setText(item);
		Log.d("bind view string is....", item);
	

	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		Cursor currentCursor = null;

		if (getFilterQueryProvider() != null) {
			currentCursor = getFilterQueryProvider().runQuery(constraint);
		} else {
			String string = "";
			// A null constraint, such as a cleared filter, becomes an empty string, so
			// getStationCursor always gets non-null text.
			if (constraint != null) {
				string = constraint.toString();
			}
			Log.d("string is....", string);
			currentCursor = dbAdapter.getStationCursor(string);
		}

		return currentCursor;
	}

	private String createItem(Cursor cursor) {
		// Column index 1 of each station row holds the text that is shown and that convertToString
		// returns.
		return cursor.getString(1);
	}

	public void close() {
		dbAdapter.close();
	}

	/**
	 * Filter results replace the current cursor; the replaced one is closed unless it is the
	 * activity's managed cursor.
	 */
	@Override
	public void changeCursor(Cursor cursor) {
		Cursor old = swapCursor(cursor);
		if (old != null && old != managedCursor) {
			old.close();
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final TextView view = (TextView) inflater.inflate(R.layout.list_item,
				parent, false);
		String item = createItem(cursor);
		Log.d("String in new view is....", item);
		view.setText(item);
		return view;
	}


	@Override
	public CharSequence convertToString(Cursor cursor) {
		return cursor.getString(1); 
	}

}
