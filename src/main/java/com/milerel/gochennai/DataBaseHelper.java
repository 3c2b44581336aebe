package com.milerel.gochennai;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The prebuilt database ships as the asset BusApp1.jpeg and is copied to databases/BusApp1.db.
 * Raising the version passed to super triggers onUpgrade.
 */
public class DataBaseHelper extends SQLiteOpenHelper{
	private static String TAG = "TAG"; 

	private static String DB_NAME ="BusApp1.db";

	private static String SRC_FILE_NAME = "BusApp1.jpeg";

	private SQLiteDatabase mDataBase; 
	private final Context mContext;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 3);
		this.mContext = context;
	}	

	public void createDataBase() throws IOException{
		boolean mDataBaseExist = checkDataBase();
		if(!mDataBaseExist){
			// Opening through the helper first creates the databases directory, which
			// FileOutputStream needs before the asset can be copied over the file.
			this.getReadableDatabase();
			try {
				copyDataBase();
			} catch (IOException mIOException) {
				throw new Error("ErrorCopyingDataBase", mIOException);
			}
		}
	}

	/**
	 * The database counts as present only if it opens read-write. Any SQLiteException is logged
	 * and gives false.
	 */
	private boolean checkDataBase(){
		SQLiteDatabase mCheckDataBase = null;
		try{
			String myPath = mContext.getDatabasePath(DB_NAME).getPath();
			mCheckDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		}catch(SQLiteException mSQLiteException){
			Log.e(TAG,"DatabaseNotFound " + mSQLiteException.toString());
		}

		if(mCheckDataBase != null){
			mCheckDataBase.close();
		}
		return mCheckDataBase != null;
	}

	private void copyDataBase() throws IOException{	
		//Open your local db as the input stream
		InputStream mInput = mContext.getAssets().open(SRC_FILE_NAME);
		// Path to the just created empty db
		String outFileName = mContext.getDatabasePath(DB_NAME).getPath();
		//Open the empty db as the output stream
		OutputStream mOutput = new FileOutputStream(outFileName);
		//transfer bytes from the inputfile to the outputfile
		byte[] mBuffer = new byte[1024];
		long total = 0;
		int mLength;
		// Copies in chunks of up to 1024 bytes until read reports the end of the asset.
		while ((mLength = mInput.read(mBuffer))>0){
			mOutput.write(mBuffer, 0, mLength);
			total += mLength;

		}
		//Close the streams
		mOutput.flush();
		mOutput.close();
		mInput.close();

	}

	public boolean openDataBase() throws SQLException{
		String mPath = mContext.getDatabasePath(DB_NAME).getPath();
		mDataBase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
		return mDataBase != null;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.d("oldversion is....", Integer.toString(oldVersion));
		Log.d("newversion is....", Integer.toString(newVersion));
		// When the stored version is lower, for example 2 with the code at 3, the file is deleted
		// and copied again from the asset; this open connection keeps the old file, so the copy
		// is read once the database is reopened. Copy failures are only printed.
		if (oldVersion < newVersion) {
			mContext.deleteDatabase(DB_NAME);
			try {
				copyDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		Log.v(TAG,
				"UpgradingDatabase, This will drop current database and will recreate it");
	}

}
