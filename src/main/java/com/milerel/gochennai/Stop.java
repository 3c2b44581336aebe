/*
 * Holds one stop record: a numeric id, a name, latitude and longitude kept as strings, and a
 * string terminal flag. The no-argument constructor leaves fields for the setters to fill, and the
 * full constructor sets all five at once.
 */
package com.milerel.gochennai;

public class Stop {

	int  _id;
    String _name;
    /**
     * Coordinates stay as strings, so any numeric use must parse them first.
     */
    String _latitude;
    String _longitude;
    String _isterminal;
   

	public Stop() {

    }

    public Stop( int id,String name,String latitude,String longitude,String isterminal ) {

    	this._id = id;
    	this._name = name;
    	this._latitude = latitude;
        this._longitude = longitude;
        this._isterminal = isterminal;
       
    }

    public int getID() {
        return this._id;
    }

    public void setID( int id ) {
        this._id = id;
    }
    
    public String getname() {

        return this._name;

    }



    public void setname( String name ) {

        this._name = name;

    }

    public String getlatitude() {

        return this._latitude;

    }



    public void setlatitude( String latitude ) {

        this._latitude = latitude;

    }
    public String getlongitude() {

        return this._longitude;

    }



    public void setlongitude( String longitude ) {

        this._longitude = longitude;

    }
    public String getisterminal() {

        return this._isterminal;

    }



    public void setisterminal( String isterminal ) {

        this._isterminal = isterminal;

    }

	
}
