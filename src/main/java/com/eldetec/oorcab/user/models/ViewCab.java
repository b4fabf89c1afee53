/*
 * Wraps a single cab_type String that Gson binds from the JSON key of the same name, and an absent
 * key leaves it null.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class ViewCab {

	@SerializedName("cab_type")
	private String cab_type;

	public String getCab_type() {
		return cab_type;
	}

	public void setCab_type(String cab_type) {
		this.cab_type = cab_type;
	}

}
