/*
 * Gson binds the home_ride and edit_ride JSON flags to primitive booleans, which read false when a
 * key is absent. The Expose markers matter only when Gson is built to skip fields lacking them.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettings {

	@Expose
	@SerializedName("home_ride")
	private boolean home_ride;

	@Expose
	@SerializedName("edit_ride")
	private boolean edit_ride;

	public boolean isHome_ride() {
		return home_ride;
	}

	public void setHome_ride(boolean home_ride) {
		this.home_ride = home_ride;
	}

	public boolean isEdit_ride() {
		return edit_ride;
	}

	public void setEdit_ride(boolean edit_ride) {
		this.edit_ride = edit_ride;
	}
}
