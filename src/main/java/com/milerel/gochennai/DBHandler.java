/*
 * Defines a separate SQLite database named BApp at version 1, with route, stop and routestop
 * tables, plus helpers that write or read them. onCreate builds the three tables from the column
 * name constants, and onUpgrade drops tables and calls onCreate again. addRoute inserts one fixed
 * route row, getAllRoutes logs the columns of every route row, and getAllStops maps every stop row
 * into a Stop. The remaining query methods build and return empty lists without touching the
 * database.
 */
package com.milerel.gochennai;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DBHandler extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "BApp";

	// Table names
	private static final String TABLE_Route = "route";
	private static final String TABLE_Stop = "stop";
	private static final String TABLE_route_stop = "routestop";

	// Table column names
	private static final String KEY_ID = "id";
	private static final String KEY_totalruntime = "totalruntime";
	private static final String KEY_routename = "routename";
	private static final String KEY_fromterminal = "fromterminal";
	private static final String KEY_toterminal = "toterminal";
	private static final String KEY_routenumber = "routenumber";

	private static final String KEY_IDStop = "id";
	private static final String KEY_Name = "name";

	private static final String KEY_id = "id";
	private static final String KEY_routes = "routeid";
	private static final String KEY_routenames = "routename";
	private static final String KEY_stop = "stopid";
	private static final String KEY_stopname = "stopname";

	/**
	 * Nothing is created here: SQLiteOpenHelper runs onCreate on the first getWritableDatabase or
	 * getReadableDatabase call when the file does not exist.
	 */
	public DBHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// route columns in order are id, totalruntime, routename, fromterminal, toterminal,
		// routenumber. addRoute names its columns explicitly, so it does not depend on this order.
		String CREATE_Route_TABLE = "CREATE TABLE " + TABLE_Route + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_totalruntime
				+ " INTEGER," + KEY_routename + " TEXT," + KEY_fromterminal
				+ " TEXT," + KEY_toterminal + " TEXT," + KEY_routenumber
				+ " TEXT" + ")";
		db.execSQL(CREATE_Route_TABLE);

		// getAllStops reads latitude, longitude and isterminal after id and name.
		String CREATE_Stop_TABLE = "CREATE TABLE " + TABLE_Stop + "(" + KEY_ID
				+ " INTEGER PRIMARY KEY," + KEY_Name + " TEXT,"
				+ "latitude TEXT,longitude TEXT,isterminal TEXT" + ")";
		db.execSQL(CREATE_Stop_TABLE);

		// routestop stores both the ids and the names of its route and stop, so queries can join
		// on routeid and stopid or match on stopname.
		String CREATE_route_stop_TABLE = "CREATE TABLE " + TABLE_route_stop
				+ "(" + KEY_id + " INTEGER PRIMARY KEY," + KEY_routenames
				+ " TEXT," + KEY_routes + " INTEGER," + KEY_stopname + " TEXT,"
				+ KEY_stop + " INTEGER" + ")";
		db.execSQL(CREATE_route_stop_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// SQLiteOpenHelper calls this when the stored version is lower than DATABASE_VERSION. The
		// dropped tables lose all their rows before onCreate creates them again.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_Route);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_Stop);
		onCreate(db);
	}

	/**
	 * Inserts one fixed route with id 864. id is the primary key, so a second call makes execSQL
	 * throw SQLException.
	 */
	void addRoute() {
		SQLiteDatabase db = this.getWritableDatabase();
		System.out.println(db.getPath());
		db.execSQL("insert into"
				+ " route ( 'id','totalruntime',"
				+ "'routename','fromterminal','toterminal','routenumber') values (864,100,'01A-THIRUVANMIYUR-THIRUVETRIYUR B.S','THIRUVANMIYUR','THIRUVETRIYUR B.S','01A');");
		db.close(); // Closing database connection
	}
	
	public List<Route> getAllRoutes() {
		List<Route> routeList = new ArrayList<Route>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_Route;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// logging every column of each row
		if (cursor.moveToFirst()) {
			// The six getString calls match the six route columns. Rows are only logged, and
			// routeList is returned with no entries.
			do {
				Log.d("cursor value..", cursor.getString(0));
				Log.d("cursor value..", cursor.getString(1));
				Log.d("cursor value..", cursor.getString(2));
				Log.d("cursor value..", cursor.getString(3));
				Log.d("cursor value..", cursor.getString(4));
				Log.d("cursor value..", cursor.getString(5));
			} while (cursor.moveToNext());

		}
		cursor.close();
		db.close();

		return routeList;
	}

	public List<Stop> getAllStops() {
		List<Stop> stopList = new ArrayList<Stop>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_Stop;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Stop s = new Stop();
				// id is read as text and parsed, so a null id throws NumberFormatException.
				s.setID(Integer.parseInt(cursor.getString(0)));
				s.setname(cursor.getString(1));
				s.setlatitude(cursor.getString(2));
				s.setlongitude(cursor.getString(3));
				s.setisterminal(cursor.getString(4));
				stopList.add(s);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return stopList;
	}

	/**
	 * Returns an empty list whatever coordinates are passed.
	 */
	public List<Stop> getStopsNearby(double latitude,
			double addedlongitude, double latitude1,
			double subtractedlongitude, double addedlatitude, double longitude,
			double subtractedlatitude, double longitude1) {
		System.out.println("inside getStopsNearby");
		List<Stop> stopList = new ArrayList<Stop>();
		return stopList;
	}

	/**
	 * Returns an empty list whatever stop names are passed.
	 */
	public List<SearchList> getAllsearch(String from, String to) {
		System.out
				.println("List<SearchList> getAllsearch(String from,String to)-----> 1");
		List<SearchList> searchList = new ArrayList<SearchList>();

		return searchList;
	}

	/**
	 * Returns an empty list whatever stop names are passed.
	 */
	public List<SearchList> getAllBusSearch(String from1, String to1) {
		System.out
				.println("In the evening the first making their getAll Bus Search ---------->");
		List<SearchList> searchList = new ArrayList<SearchList>();
		
		return searchList;
	}

	/**
	 * Returns an empty list for any route number.
	 */
	public List<Stop> getAllStops(String routeNumber) {
		List<Stop> stopList = new ArrayList<Stop>();

		return stopList;
	}
}
