/*
 * Holds three option lists for schedule filtering (languages, fuel types and cab model filters),
 * each kept as an ArrayList beside the fields of OneCabApiResponse.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.AllLanguage;
import com.eldetec.oorcab.user.models.CabModelFilter;
import com.eldetec.oorcab.user.models.FuelType;

import java.util.ArrayList;

public class ScheduleFilterSelectionResponse extends OneCabApiResponse {


    public ArrayList<AllLanguage> getLanguages() {
        return languages;
    }

    public void setLanguages(ArrayList<AllLanguage> languages) {
        this.languages = languages;
    }

    public ArrayList<FuelType> getFuelTypes() {
        return fuelTypes;
    }

    public void setFuelTypes(ArrayList<FuelType> fuelTypes) {
        this.fuelTypes = fuelTypes;
    }

    public ArrayList<CabModelFilter> getFilterPreferences() {
        return filterPreferences;
    }

    public void setFilterPreferences(ArrayList<CabModelFilter> filterPreferences) {
        this.filterPreferences = filterPreferences;
    }

    public ArrayList<AllLanguage> languages;
    public ArrayList<FuelType> fuelTypes;
    public ArrayList<CabModelFilter> filterPreferences;

}
