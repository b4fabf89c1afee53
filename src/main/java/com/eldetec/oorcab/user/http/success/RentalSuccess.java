/*
 * Holds a list of City entries given to the constructor and read through getCity.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.City;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RentalSuccess {
    @Expose
    @SerializedName("city")
    private List<City> city;

    public List<City> getCity() {
        return city;
    }

    public RentalSuccess(List<City> city) {
        this.city = city;
    }

}
