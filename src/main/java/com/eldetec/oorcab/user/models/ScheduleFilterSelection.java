/*
 * Holds three filter lists that Gson reads from the languages, fuel_types and ride_preference_code
 * JSON arrays. A missing key leaves its list null rather than empty, so callers should check
 * before iterating.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleFilterSelection {

	@SerializedName("languages")
	private List<AllLanguage> languages;

	@SerializedName("fuel_types")
	private List<FuelType> fuel_types;

	@SerializedName("ride_preference_code")
	private List<CabModelFilter> ride_preference_code;

	public List<AllLanguage> getLanguages() {
		return languages;
	}

	public void setLanguages(List<AllLanguage> languages) {
		this.languages = languages;
	}

	public List<FuelType> getFuel_types() {
		return fuel_types;
	}

	public void setFuel_types(List<FuelType> fuel_types) {
		this.fuel_types = fuel_types;
	}

	public List<CabModelFilter> getRide_preference_code() {
		return ride_preference_code;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through this
	 * object.
	 */
	public void setRide_preference_code(List<CabModelFilter> ride_preference_code) {
		this.ride_preference_code = ride_preference_code;
	}
}
