/*
 * Holds an ArrayList of ScheduledConfig entries, first supplied to the constructor and replaceable
 * later through setSchedule. getSchedule returns the current list reference.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.ScheduledConfig;

import java.util.ArrayList;

public class ScheduledConfigSuccess {
    private ArrayList<ScheduledConfig> schedule;

    public ScheduledConfigSuccess(ArrayList<ScheduledConfig> schedule) {
        this.schedule = schedule;
    }

    public ArrayList<ScheduledConfig> getSchedule() {
        return schedule;
    }

    public void setSchedule(ArrayList<ScheduledConfig> schedule) {
        this.schedule = schedule;
    }
}
