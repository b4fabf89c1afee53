/*
 * Holds one schedule configuration record as public fields with accessors that return or assign
 * them unchanged. Most values are Strings, including the ids, the ride-kind settings and the
 * start-before and try-limit minutes. The minimum and maximum allowed times are primitive ints.
 * Because those ints cannot be null, an unset value reads as 0, which callers cannot tell apart
 * from a real zero.
 */
package com.eldetec.oorcab.user.models;

public class ScheduledConfig {
	/**
	 * Seven String fields share one declaration. These and the ones on the next line are stored as
	 * given text, with no encoding of their values fixed here.
	 */
	public String id,cab_type_id,city_id,plan_id,group,regular,rental;
	public String rental_shedule,outside_ride,schedule,special_area;
	public String status,updated_at;
	/**
	 * These two minute values are Strings and must be parsed before any time arithmetic.
	 */
	public String shedule_start_before_min,shedule_try_limit_min;
	/**
	 * The only int fields in the class. They default to 0 when never set, so a range check built
	 * on them treats a missing bound as 0. Their accessors keep the minmimum and allowd spellings.
	 */
	public int shedule_minmimum_allowd_time_min,shedule_maximum_allowd_time_min;
	/**
	 * Unlike the two bounds above, the time period is a String.
	 */
	public String shedule_time_period_min;

	public String getShedule_start_before_min() {
		return shedule_start_before_min;
	}

	public void setShedule_start_before_min(String shedule_start_before_min) {
		this.shedule_start_before_min = shedule_start_before_min;
	}

	public String getShedule_try_limit_min() {
		return shedule_try_limit_min;
	}

	public void setShedule_try_limit_min(String shedule_try_limit_min) {
		this.shedule_try_limit_min = shedule_try_limit_min;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCab_type_id() {
		return cab_type_id;
	}

	public void setCab_type_id(String cab_type_id) {
		this.cab_type_id = cab_type_id;
	}

	public String getCity_id() {
		return city_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getPlan_id() {
		return plan_id;
	}

	public void setPlan_id(String plan_id) {
		this.plan_id = plan_id;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getRegular() {
		return regular;
	}

	public void setRegular(String regular) {
		this.regular = regular;
	}

	public String getRental() {
		return rental;
	}

	public void setRental(String rental) {
		this.rental = rental;
	}

	public String getRental_shedule() {
		return rental_shedule;
	}

	public void setRental_shedule(String rental_shedule) {
		this.rental_shedule = rental_shedule;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public String getSpecial_area() {
		return special_area;
	}

	public void setSpecial_area(String special_area) {
		this.special_area = special_area;
	}

	public String getOutside_ride() {
		return outside_ride;
	}

	public void setOutside_ride(String outside_ride) {
		this.outside_ride = outside_ride;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public int getShedule_minmimum_allowd_time_min() {
		return shedule_minmimum_allowd_time_min;
	}

	/**
	 * Takes an int, so a text value must be converted before this is called.
	 */
	public void setShedule_minmimum_allowd_time_min(int shedule_minmimum_allowd_time_min) {
		this.shedule_minmimum_allowd_time_min = shedule_minmimum_allowd_time_min;
	}

	public int getShedule_maximum_allowd_time_min() {
		return shedule_maximum_allowd_time_min;
	}

	public void setShedule_maximum_allowd_time_min(int shedule_maximum_allowd_time_min) {
		this.shedule_maximum_allowd_time_min = shedule_maximum_allowd_time_min;
	}

	public String getShedule_time_period_min() {
		return shedule_time_period_min;
	}

	public void setShedule_time_period_min(String shedule_time_period_min) {
		this.shedule_time_period_min = shedule_time_period_min;
	}
}
