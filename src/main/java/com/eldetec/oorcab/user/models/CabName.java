/*
 * Plain mutable holder for a cab's type name, type id, plan id, display name, icon and schedule
 * value, with no serialization annotations or validation.
 */
package com.eldetec.oorcab.user.models;

public class CabName {

    /**
     * Ids are kept as strings, so numeric comparison needs parsing by the caller; each stays null
     * until set.
     */
    private String cabtype, cabtypeId, planId, display_cab_type, icon;

    /**
     * Primitive int, so it reads 0 until set.
     */
    private int schedule;

    public String getCabtype() {
        return cabtype;
    }

    public void setCabtype(String cabtype) {
        this.cabtype = cabtype;
    }

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public String getCabtypeId() {
        return cabtypeId;
    }

    public void setCabtypeId(String cabtypeId) {
        this.cabtypeId = cabtypeId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDisplay_cab_type() {
        return display_cab_type;
    }

    public void setDisplay_cab_type(String display_cab_type) {
        this.display_cab_type = display_cab_type;
    }
}
