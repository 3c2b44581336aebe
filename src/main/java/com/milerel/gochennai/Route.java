package com.milerel.gochennai;

/**
 * Plain holder for one route row; nothing is validated, so any String may be null and the ints
 * zero.
 */
public class Route {
	/**
	 * The id goes on to the route screen as RouteId text; the run time is shown in minutes.
	 */
	int _id;
	int _totalruntime;
	String _routename;
	String _fromterminal;
	String _toterminal;
	/**
	 * Held as a String; the list screen shows it as a label and calls toString on it.
	 */
	String _routenumber;
	String _servicetype;

	// Empty constructor
	public Route() {

	}

	/**
	 * Order is id, run time, name, from, to, number, type; the last five are all Strings, so
	 * swapped arguments still compile.
	 */
	public Route(int id, int totalruntime, String routename,
			String fromterminal, String toterminal, String routenumber,
			String servicetype) {
		this._id = id;
		this._totalruntime = totalruntime;
		this._routename = routename;
		this._fromterminal = fromterminal;
		this._toterminal = toterminal;
		this._routenumber = routenumber;
		this._servicetype = servicetype;
	}

	public String get_servicetype() {
		return _servicetype;
	}

	public void set_servicetype(String _servicetype) {
		this._servicetype = _servicetype;
	}

	// getting ID
	public int getID() {
		return _id;
	}

	// setting id
	public void setID(int id) {
		this._id = id;
	}

	// getting total run time
	public int gettotalruntime() {
		return _totalruntime;
	}

	// setting total run time
	public void settotalruntime(int totalruntime) {
		this._totalruntime = totalruntime;
	}

	// getting route name
	public String getroutename() {
		return _routename;
	}

	// setting route name
	public void setroutename(String routename) {
		this._routename = routename;
	}

	// getting from terminal
	public String getfromterminal() {
		return _fromterminal;
	}

	// setting from terminal
	public void setfromterminal(String fromterminal) {
		this._fromterminal = fromterminal;
	}

	// getting to terminal
	public String gettoterminal() {
		return _toterminal;
	}

	// setting to terminal
	public void settoterminal(String toterminal) {
		this._toterminal = toterminal;
	}

	// getting route number
	public String getroutenumber() {
		return _routenumber;
	}

	// setting route number
	public void setroutenumber(String routenumber) {
		this._routenumber = routenumber;
	}
}
