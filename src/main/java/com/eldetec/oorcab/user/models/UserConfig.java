/*
 * Gson binds a session flag, a location session timing and an away distance from their JSON keys.
 * The flag is a Boolean wrapper, so a missing key leaves it null, while the two ints fall back to
 * 0.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class UserConfig {

	/**
	 * Unboxing this into a boolean while it is null throws NullPointerException, so callers should
	 * test for null first.
	 */
	@SerializedName("user_isSessionActive")
	private Boolean IsSessionActive;

	@SerializedName("locationSessionTiming")
	private int locationSessionTiming;

	@SerializedName("awayDistance")
	private int awayDistance;

	public Boolean getIsSessionActive() {
		return IsSessionActive;
	}

	public void setIsSessionActive(Boolean isSessionActive) {
		// The parameter differs from the field only in case, which is why no this prefix is
		// needed.
		IsSessionActive = isSessionActive;
	}

	public int getLocationSessionTiming() {
		return locationSessionTiming;
	}

	public void setLocationSessionTiming(int locationSessionTiming) {
		this.locationSessionTiming = locationSessionTiming;
	}

	public int getAwayDistance() {
		return awayDistance;
	}

	public void setAwayDistance(int awayDistance) {
		this.awayDistance = awayDistance;
	}
}
