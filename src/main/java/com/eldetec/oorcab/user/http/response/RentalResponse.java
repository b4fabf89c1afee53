/*
 * Reply to getRental; the "city" key holds a list of City, which is null when absent.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.City;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RentalResponse extends OneCabApiResponse {

    @SerializedName("city")
    private List<City> city;

    public List<City> getCity() {
        return city;
    }
}
