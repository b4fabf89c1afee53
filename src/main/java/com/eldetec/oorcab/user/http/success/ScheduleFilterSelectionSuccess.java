/*
 * Wraps a ScheduleFilterSelection given to the constructor, with a getter and a setter to read or
 * replace it.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.ScheduleFilterSelection;

public class ScheduleFilterSelectionSuccess {
    public ScheduleFilterSelectionSuccess(ScheduleFilterSelection preferences) {
        this.preferences = preferences;
    }

    /**
     * Declared public, so callers can read or replace it directly as well as through
     * getPreferences and setPreferences.
     */
    public ScheduleFilterSelection preferences;

    public ScheduleFilterSelection getPreferences() {
        return preferences;
    }

    public void setPreferences(ScheduleFilterSelection preferences) {
        this.preferences = preferences;
    }
}
