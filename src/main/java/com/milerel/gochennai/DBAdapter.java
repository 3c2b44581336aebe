/*
 * Wraps DataBaseHelper to give the screens read access to the bundled bus database of routes,
 * stops and the routestop table that links them. createDatabase copies the database from assets
 * when it cannot be opened, and open then stores a readable handle in db, which getStationCursor,
 * isDbOpen and finalize use. getAllStops, searchForBusesWithServiceType and getConnectingRoutes
 * each fetch their own readable database from the helper. They run hand-built SQL with user text
 * passed through sqlEscapeString, map rows into Stop or Route objects, and close cursor and
 * database before returning.
 */
package com.milerel.gochennai;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DBAdapter {
	private static final String TAG = "DBAdapter";

	private static String DB_PATH = "/data/data/com.milerel.gochennai/databases/";
	
	private SQLiteDatabase db;
	private final Context context;

	private DataBaseHelper dbHelper;
	
	public DBAdapter(Context _context){
		this.context = _context;
		dbHelper = new DataBaseHelper(context);
	}

	/**
	 * Call this before open, which expects the database file to exist already. A failed copy
	 * surfaces as an Error rather than an exception.
	 */
	public DBAdapter createDatabase() throws SQLException  {
		try{
			dbHelper.createDataBase();
		}catch(IOException mIOException){
			Log.e(TAG,mIOException.toString()+"  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}
	
	/**
	 * openDataBase opens the file read-write and throws SQLException if it is missing. After
	 * dbHelper.close, db comes from getReadableDatabase, the call through which SQLiteOpenHelper
	 * checks the stored version and may run DataBaseHelper.onUpgrade.
	 */
	public DBAdapter open() throws SQLException{
		try{
			dbHelper.openDataBase();
			dbHelper.close();
			db = dbHelper.getReadableDatabase();
		}catch( SQLException mSQLException ){
			Log.e(TAG, mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}
	
	public void close(){
		dbHelper.close();
	}
	
	/**
	 * When the adapter is garbage collected, closes db if open() set it. Errors from close are
	 * printed and swallowed.
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if(db!= null){
			try {
				db.close();
			} catch (Exception e) {
			
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Requires open() to have run first, since db is null before that.
	 */
	public boolean isDbOpen(){
		return db.isOpen();
	}
	
	/**
	 * Returns the stop names of one route in routestop id order. Only the name column is read, so
	 * each Stop has just its name set, and an unknown routeid gives an empty list.
	 */
	public List<Stop> getAllStops(String routeNumber,String routeid){
		List<Stop> stopList = new ArrayList<Stop>();
		System.out.println("route name in getAllStops is...."+routeid);
		 // sqlEscapeString wraps the value in single quotes and doubles any quote inside it.
		 // String.valueOf turns a null id into the text null.
		 String selectQuery = "select r.routenumber,s.name from route r, routestop rs, stop s where r.id = rs.routeid and rs.stopid = s.id and r.id = "
                 +DatabaseUtils.sqlEscapeString(String.valueOf(routeid))+" order by rs.id";
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				Stop s = new Stop();
				s.setname(cursor.getString(1));
				stopList.add(s);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		System.out.println("size of the search list item in getAllStops stoplist is ......"+stopList.size());
		return stopList;
	}
	
	/**
	 * Finds routes with direction 0 that list both the from and the to stop name, can narrow them
	 * by service type, and returns at most 20.
	 */
	public List<Route> searchForBusesWithServiceType(String from1,String to1, ArrayList<String> checkboxCollection){
		
		List<Route> searchList = new ArrayList<Route>();
		SQLiteDatabase db1 = dbHelper.getReadableDatabase();

		StringBuffer serviveTypeWhereSB = new StringBuffer();
		
		String selectQuerynonterminal = "select distinct r.routename,r.routenumber,r.id,r.fromterminal,r.toterminal,r.totalruntime,r.servicetype from routestop rs,routestop rs1,route r  where r.id= rs.routeid and rs.stopname = "
				+ DatabaseUtils.sqlEscapeString(String.valueOf(from1))
				+ " and r.direction= 0 and  r.id = rs1.routeid and rs1.stopname ="
				+ DatabaseUtils.sqlEscapeString(String.valueOf(to1));
		
		//If the user select some service type filter include that filter in the query otherwise execute normal query
		if(checkboxCollection.size() > 0 && checkboxCollection.size() < 5){
			// The filter applies only for 1 to 4 selected types; an empty list or 5 or more leaves
			// the query unfiltered. For the entries X and Y, the loop builds 'X','Y' for the IN
			// clause.
			for(int i =0 ; i< checkboxCollection.size();i ++){
				if(i == 0){
					serviveTypeWhereSB.append(DatabaseUtils.sqlEscapeString(String.valueOf(checkboxCollection.get(i))));

				}else{
					serviveTypeWhereSB.append(","+DatabaseUtils.sqlEscapeString(String.valueOf(checkboxCollection.get(i))));

				}
			}			
			selectQuerynonterminal = selectQuerynonterminal + " and r.servicetype in ( "+ serviveTypeWhereSB.toString() +" ) order by rs.id LIMIT 20";
			 
		}else{
			
			selectQuerynonterminal = selectQuerynonterminal + " order by rs.id LIMIT 20 ";
		}
		long t1 = System.currentTimeMillis();
		
		Cursor cursornonterminal = db1.rawQuery(selectQuerynonterminal,null);
		long t2 = System.currentTimeMillis();
		
		Log.i("BusApp", "Bus route search results = " + cursornonterminal.getCount()+ " Result in " + (t2-t1) + " milliseconds") ;
		
		if (cursornonterminal.moveToFirst()) {
			do {
				Route r = new Route();
				// Columns are read by position in the select list: 0 routename, 1 routenumber, 2
				// id, 3 fromterminal, 4 toterminal, 5 totalruntime, 6 servicetype.
				// Integer.parseInt throws NumberFormatException on a null or non-numeric id or
				// runtime.
				r.setID(Integer.parseInt(cursornonterminal.getString(2)));
				r.setroutename(cursornonterminal.getString(0));
				r.setfromterminal(cursornonterminal.getString(3));
				r.setroutenumber(cursornonterminal.getString(1));
				r.settoterminal(cursornonterminal.getString(4));
				r.settotalruntime(Integer.parseInt(cursornonterminal
						.getString(5)));
				r.set_servicetype(cursornonterminal.getString(6));
				searchList.add(r);
			} while (cursornonterminal.moveToNext());
		}
		long t3 = System.currentTimeMillis();
		Log.i("BusApp", "Time taken to process the result from db = " + (t3-t2) + " milliseconds");
		
		cursornonterminal.close();
		db1.close();
		return searchList;
	}
	
	
	/**
	 * Loads one route by id for getConnectingRoutes. Returns null when no row with direction 0
	 * passes the service type filter. db1 belongs to the caller, which closes it; this method
	 * closes only its cursor.
	 */
	public Route getBusRoute(SQLiteDatabase db1, int routeid,  ArrayList<String> checkboxCollection)
	{
		Route result = null;
		
		long ta1 = System.currentTimeMillis();
		
		// routeid is an int, so it is appended without quoting.
		String routeQuery = "select distinct r.routename,r.routenumber,r.id,r.fromterminal,r.toterminal,r.totalruntime,r.servicetype from route r  where r.direction=0 and r.id= "
				+ routeid;
		
		StringBuffer serviveTypeWhereSB = new StringBuffer();
		//If the user select some service type filter include that filter in the query otherwise execute normal query
		if(checkboxCollection.size() > 0 && checkboxCollection.size() < 5){
			// Same service type rule as searchForBusesWithServiceType: 1 to 4 entries add an IN
			// filter, otherwise none.
			for(int i =0 ; i< checkboxCollection.size();i ++){
				if(i == 0){
					serviveTypeWhereSB.append(DatabaseUtils.sqlEscapeString(String.valueOf(checkboxCollection.get(i))));
				}else{
					serviveTypeWhereSB.append(","+DatabaseUtils.sqlEscapeString(String.valueOf(checkboxCollection.get(i))));
				}
			}			
			routeQuery = routeQuery + " and r.servicetype in ( "+ serviveTypeWhereSB.toString() +" )  LIMIT 20";
			 
		} else {
			routeQuery = routeQuery + "  LIMIT 20 ";
		}
		
		Cursor routeCursor = db1.rawQuery(routeQuery, null);
		long ta2 = System.currentTimeMillis();
		
		// Only the first row is mapped into the result.
		if (routeCursor != null && routeCursor.getCount() > 0 &&
			routeCursor.moveToFirst())
		{
			long ta3 = System.currentTimeMillis();
			Route r = new Route();
			r.setID(Integer.parseInt(routeCursor.getString(2)));
			r.setroutename(routeCursor.getString(0));
			r.setfromterminal(routeCursor.getString(3));
			r.setroutenumber(routeCursor.getString(1));
			r.settoterminal(routeCursor.getString(4));
			r.settotalruntime(Integer.parseInt(routeCursor.getString(5)));
			r.set_servicetype(routeCursor.getString(6));
			result = r;
			
			
			long ta4 = System.currentTimeMillis();
			Log.i("BusApp", "\t\t Time taken to query route detail = " + (ta2-ta1) + " milliseconds");
			Log.i("BusApp", "\t\t Time taken to move to first on route detail = " + (ta3-ta2) + " milliseconds");
			Log.i("BusApp", "\t\t Time taken to process route detail = " + (ta4-ta3) + " milliseconds");
			
		}
		
		routeCursor.close();
		return result;		
	}
	
	/**
	 * Matches stops by id rather than by name. Both names are resolved to stop ids, and routestop
	 * is joined with itself on routeid. Each matching route id is then expanded through
	 * getBusRoute on the same open database, and null results are dropped.
	 */
	public List<Route> getConnectingRoutes(String from,String to, ArrayList<String> checkboxCollection){
		
		List<Route> searchList = new ArrayList<Route>();
		SQLiteDatabase db1 = dbHelper.getReadableDatabase();

		String selectQueryforstop = "select id from stop where  name= "+DatabaseUtils.sqlEscapeString(String.valueOf(from))+";";
		String selectQueryforstop2 = "select id from stop where  name= "+DatabaseUtils.sqlEscapeString(String.valueOf(to))+";";
		long stop1timeBefore = System.currentTimeMillis();
		Cursor cursornonterminalforstop = db1.rawQuery(selectQueryforstop,null);
		String stop1TotalTime = Long.toString(System.currentTimeMillis()-stop1timeBefore);
		Log.d("time for stop1 after query is....", stop1TotalTime);
		long stop2timeBefore = System.currentTimeMillis();
		Cursor cursornonterminalforstop1 = db1.rawQuery(selectQueryforstop2,null);
		String stop2TotalTime = Long.toString(System.currentTimeMillis()-stop2timeBefore);
		Log.d("time for stop2 after query is....", stop2TotalTime);
		int stopid = 0;
		int stopid1 = 0;
		// If a name matches several stops, the last row's id wins; if none match, the id stays 0.
		if (cursornonterminalforstop.moveToFirst()) {
			do {
				stopid = cursornonterminalforstop.getInt(0);
			} while (cursornonterminalforstop.moveToNext());
		}
		if (cursornonterminalforstop1.moveToFirst()) {
			do {
				stopid1 = cursornonterminalforstop1.getInt(0);
			} while (cursornonterminalforstop1.moveToNext());
		}
		cursornonterminalforstop.close();
		cursornonterminalforstop1.close();
		Log.d("stop id is....", Integer.toString(stopid));
		Log.d("stopid id is....",Integer.toString(stopid1));
		
		// The ids are embedded as quoted literals, for example '57'. The join does not compare
		// stop order, so a route is returned whether from comes before to or not.
		String selectQuerynonterminal = "select distinct rs1.routeid from routestop rs1, routestop rs2 where "
				+ "rs1.stopid = '"+ stopid +"' and rs1.routeid = rs2.routeid and rs2.stopid = '"+ stopid1 +"'";
		long t1 = System.currentTimeMillis();
		
		Cursor cursornonterminal = db1.rawQuery(selectQuerynonterminal,null);
		long t2 = System.currentTimeMillis();
		
		Log.i("BusApp", "Bus route search results = " + cursornonterminal.getCount()+ " Result in " + (t2-t1) + " milliseconds") ;
		
		if (cursornonterminal.moveToFirst()) {
			long t4 = System.currentTimeMillis();
			Log.i("BusApp", "\t Time taken to move to first = " + (t4-t2) + " milliseconds");
			
			int routeNo = 1;
			
			do {
				long ta1 = System.currentTimeMillis();
				
				// db1 stays open across these calls and is closed only after the loop.
				Route r = getBusRoute(db1, cursornonterminal.getInt(0), checkboxCollection);
				
				long ta2 = System.currentTimeMillis();
				Log.i("BusApp", "\t Time taken to move to get route " + (routeNo++) + " = " + (ta2-ta1) + " milliseconds");
				
				if (r != null)
					searchList.add(r);
				
			} while (cursornonterminal.moveToNext());
		}
		long t3 = System.currentTimeMillis();
		Log.i("BusApp", "Time taken to process the result from db = " + (t3-t2) + " milliseconds");
		
		cursornonterminal.close();
		db1.close();
		return searchList;
	}
	

	/**
	 * Returns a cursor over stops whose stoplist name contains args, sorted by name. It opens the
	 * adapter on first use and leaves the cursor open for the caller to close.
	 */
	public Cursor getStationCursor(String args) {
		
		Cursor c=null;
		// For args abc the pattern becomes '%abc%', so the name may contain the text anywhere. The
		// _id column is the one Android's CursorAdapter requires.
		String sqlQuery = "select distinct _id,name from stoplist where name LIKE "+DatabaseUtils.sqlEscapeString("%"+args+"%")+"ORDER BY name";
		
		if(db== null){
			open();
		}
		if(db!=null){
			c = db.rawQuery(sqlQuery,null);
		} 
		System.out.println("result rwocount is...."+c.getCount());
		return c;
	}

}
