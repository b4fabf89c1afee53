/*
 * Maps a reply with one Driver under the driver key. There is no setter, so only Gson fills it.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.Driver;
import com.google.gson.annotations.SerializedName;

public class DriverResponse extends OneCabApiResponse {

    @SerializedName("driver")
    private Driver drivers;

    public Driver getDrivers() {
        return drivers;
    }
}
