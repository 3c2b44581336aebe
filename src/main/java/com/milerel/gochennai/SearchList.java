/*
 * Holds one row of a route search result: the two terminal names, the route name and number, an
 * expected time, a total run time and a stop count. Values are set and read through plain
 * accessors, with no checks and nothing derived.
 */
package com.milerel.gochennai;

public class SearchList {

	private String fromterminal;
	private String toterminal;
	private String routename;
	/**
	 * Boxed, so it reads as null until it is set, unlike numberofstops, which starts at 0.
	 */
	private Integer expectedtime;
	private String route_no;
	private Integer totalruntime;
	private int numberofstops;
	
	public int getNumberofstops() {
		return numberofstops;
	}
	public void setNumberofstops(int numberofstops) {
		this.numberofstops = numberofstops;
	}
	public Integer getTotalruntime() {
		return totalruntime;
	}
	public void setTotalruntime(Integer totalruntime) {
		this.totalruntime = totalruntime;
	}
	public String getRoute_no() {
		return route_no;
	}

	public void setRoute_no(String route_no) {
		this.route_no = route_no;
	}
		
	public Integer getExpectedtime() {
		return expectedtime;
	}
	public void setExpectedtime(Integer expectedtime) {
		this.expectedtime = expectedtime;
	}
	public String getRoutename() {
		return routename;
	}
	public void setRoutename(String routename) {
		this.routename = routename;
	}
	public String getFromterminal() {
		return fromterminal;
	}
	public void setFromterminal(String fromterminal) {
		this.fromterminal = fromterminal;
	}
	public String getToterminal() {
		return toterminal;
	}
	public void setToterminal(String toterminal) {
		this.toterminal = toterminal;
	}

}
