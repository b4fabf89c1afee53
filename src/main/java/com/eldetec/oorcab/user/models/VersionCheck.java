/*
 * Gson binds version check values from JSON: latest_ver, min_ver and manditory are ints that read
 * 0 when absent, while db_ver is text. The Expose markers take effect only when Gson is configured
 * to require them.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheck {

	@Expose
	@SerializedName("latest_ver")
	private int latest_ver;

	@Expose
	@SerializedName("min_ver")
	private int min_ver;

	/**
	 * Kept as an int rather than a boolean, so checks on it must compare its numeric value.
	 */
	@Expose
	@SerializedName("manditory")
	private int manditory;

	@Expose
	@SerializedName("db_ver")
	private String db_ver;

	public int getLatest_ver() {
		return latest_ver;
	}

	public void setLatest_ver(int latest_ver) {
		this.latest_ver = latest_ver;
	}

	public int getMin_ver() {
		return min_ver;
	}

	public void setMin_ver(int min_ver) {
		this.min_ver = min_ver;
	}

	public int getManditory() {
		return manditory;
	}

	public void setManditory(int manditory) {
		this.manditory = manditory;
	}

	public String getDb_ver() {
		return db_ver;
	}

	public void setDb_ver(String db_ver) {
		this.db_ver = db_ver;
	}
}
