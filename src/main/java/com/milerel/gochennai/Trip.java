/*
 * Holds one trip record: an id, an integer start time, a string return flag and an integer route
 * value. It is built either empty for the setters or in full through the four-argument
 * constructor.
 */
package com.milerel.gochennai;

public class Trip {

	int  _id;
    /**
     * An int, so an unset start time reads as 0 rather than null.
     */
    int _starttime;
    String _isReturn;
    int _route;
   

	public Trip() {

    }

    public Trip( int id,int starttime,String isReturn,int route ) {

    	this._id = id;
    	this._starttime = starttime;
    	this._isReturn = isReturn;
        this._route = route;
       
    }

    public int getID() {
        return this._id;
    }

    public void setID( int id ) {
        this._id = id;
    }
    
    public int getstarttime() {

        return this._starttime;

    }



    public void setstarttime( int starttime ) {

        this._starttime = starttime;

    }

    public String getisReturn() {

        return this._isReturn;

    }

    public void setisReturn( String isReturn ) {

        this._isReturn = isReturn;

    }
    public int getroute() {

        return this._route;

    }



    public void setroute( int route ) {

        this._route = route;

    }

	
}
