/*
 * Holds a list of ScheduledConfig entries and does not extend OneCabApiResponse.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.ScheduledConfig;

import java.util.ArrayList;

public class ScheduledConfigResponse {


    private ArrayList<ScheduledConfig> schedule;

    public ArrayList<ScheduledConfig> getSchedule() {
        return schedule;
    }

    public void setSchedule(ArrayList<ScheduledConfig> schedule) {
        this.schedule = schedule;
    }

}
