/*
 * Pairs a status flag with a device string; both are set only through the constructor.
 */
package com.eldetec.oorcab.user.http.success;

public class FCMRegistrationSuccess {
    private boolean status;
    private String device;

    public FCMRegistrationSuccess(boolean status, String device) {
        this.status = status;
        this.device = device;
    }

    public String getDevice() {
        return device;
    }
}
