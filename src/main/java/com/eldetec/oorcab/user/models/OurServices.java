/*
 * A service name fixed at construction, plus a selection flag that starts false and changes only
 * through setSelected.
 */
package com.eldetec.oorcab.user.models;

public class OurServices {

    private String serviceName;

    private boolean selected;

    public OurServices(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
