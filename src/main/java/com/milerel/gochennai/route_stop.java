/*
 * Holds one row pairing a route value with a stop value and an integer order, plus its own id.
 * Every field is an int, so an object made with the empty constructor reads as all zeros until its
 * fields are set.
 */
package com.milerel.gochennai;

public class route_stop {

	int  _id;
    int _route;
    int _stop;
    int _orderBy;
   

	public route_stop() {

    }

    public route_stop( int id,int route,int stop,int orderBy ) {

    	this._id = id;
    	this._route = route;
    	this._stop = stop;
        this._orderBy = orderBy;
       
    }

    public int getID() {
        return this._id;
    }

    public void setID( int id ) {
        this._id = id;
    }
    
    public int getroute() {

        return this._route;

    }



    public void setroute( int route ) {

        this._route = route;

    }

    public int getstop() {

        return this._stop;

    }



    public void setstop( int stop ) {

        this._stop = stop;

    }
    public int getorderBy() {

        return this._orderBy;

    }



    public void setorderBy( int orderBy ) {

        this._orderBy = orderBy;

    }

	
}
