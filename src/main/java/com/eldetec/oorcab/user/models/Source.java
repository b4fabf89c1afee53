/*
 * Gson maps this object to and from JSON, binding each private field to the key in its
 * SerializedName. For user_id, cabType and dest_place that key differs from the Java name. The
 * source and destination points are lists of Doubles and the cab types a list of Strings. Minutes,
 * meters and the polyline are plain text.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Source {

	@SerializedName("gender")
	private String gender;

	/**
	 * The JSON key user_id binds to the int field userid. A missing key leaves it 0, and a
	 * non-integer value makes Gson throw while parsing.
	 */
	@SerializedName("user_id")
	private int userid;

	@SerializedName("cabType")
	private List<String> cabtype;

	/**
	 * Points travel as JSON arrays of numbers. Nothing here names the entries, so their order is
	 * whatever the producer uses.
	 */
	@SerializedName("source")
	private List<Double> source;

	@SerializedName("destination")
	private List<Double> destination;

	@SerializedName("city")
	private String city;

	@SerializedName("minutes")
	private String minutes;

	@SerializedName("meters")
	private String meters;

	@SerializedName("polyline")
	private String polyline;

	@SerializedName("ride_type_id")
	private String ride_type_id;

	/**
	 * The field and its JSON key are both state, but the accessors are getState_code and
	 * setState_code, so a search for a state getter will not find them.
	 */
	@SerializedName("state")
	private String state;

	@SerializedName("trip_type_id")
	private String trip_type_id;

	@SerializedName("dest_address")
	private String dest_address;

	/**
	 * Bound to dest_place in JSON but named placename in Java and in its accessors.
	 */
	@SerializedName("dest_place")
	private String placename;

	public void setSource(List<Double> source) {
		this.source = source;
	}

	public List<Double> getDestination() {
		return destination;
	}

	public void setDestination(List<Double> destination) {
		this.destination = destination;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public List<String> getCabtype() {
		return cabtype;
	}

	public void setCabtype(List<String> cabtype) {
		this.cabtype = cabtype;
	}

	public String getMeters() {
		return meters;
	}

	public void setMeters(String meters) {
		this.meters = meters;
	}

	public String getMinutes() {
		return minutes;
	}

	public void setMinutes(String minutes) {
		this.minutes = minutes;
	}

	public String getPolyline() {
		return polyline;
	}

	public void setPolyline(String polyline) {
		this.polyline = polyline;
	}


	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}


	public String getRide_type_id() {
		return ride_type_id;
	}

	public void setRide_type_id(String ride_type_id) {
		this.ride_type_id = ride_type_id;
	}

	public String getState_code() {
		return state;
	}

	public void setState_code(String state) {
		this.state = state;
	}

	public String getTrip_type_id() {
		return trip_type_id;
	}

	public void setTrip_type_id(String trip_type_id) {
		this.trip_type_id = trip_type_id;
	}

	public String getDest_address() {
		return dest_address;
	}

	public void setDest_address(String dest_address) {
		this.dest_address = dest_address;
	}

	public String getPlacename() {
		return placename;
	}

	public void setPlacename(String placename) {
		this.placename = placename;
	}
}
