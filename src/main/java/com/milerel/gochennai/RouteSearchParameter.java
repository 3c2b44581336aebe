/*
 * Plain holder with no checks, so any field may be null, and setServiceType keeps the caller's own
 * list, not a copy, so later changes by the caller show through here.
 */
package com.milerel.gochennai;

import java.util.ArrayList;

/**
 * What the search screen hands to its background search: the from and to stop names as typed, and
 * the ticked service types.
 */
public class RouteSearchParameter {

	private String from;
	private String to;
	private ArrayList<String> serviceType;

	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public String getTo() {
		return to;
	}
	public void setTo(String to) {
		this.to = to;
	}
	public ArrayList<String> getServiceType() {
		return serviceType;
	}
	public void setServiceType(ArrayList<String> serviceType) {
		this.serviceType = serviceType;
	}

}
