/*
 * Carries saved schedule filter choices, read from the JSON "preferences" object into a
 * ScheduleFilterSelection on top of OneCabApiResponse.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.ScheduleFilterSelection;
import com.google.gson.annotations.SerializedName;

public class ScheduleFilterResponse extends OneCabApiResponse{



    /**
     * Stays null if the reply omits "preferences".
     */
    @SerializedName("preferences")
    private ScheduleFilterSelection preferences;


    public ScheduleFilterSelection getPreferences() {
        return preferences;
    }

    public void setPreferences(ScheduleFilterSelection preferences) {
        this.preferences = preferences;
    }
}
