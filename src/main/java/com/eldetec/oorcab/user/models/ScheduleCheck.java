package com.eldetec.oorcab.user.models;

/**
 * The rider's next scheduled ride, if any.
 */
public class ScheduleCheck {

    private boolean has_schedule;

    private String req_time;

    public boolean isHas_schedule() {
        return has_schedule;
    }

    public String getReq_time() {
        return req_time;
    }
}
