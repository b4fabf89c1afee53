/*
 * Holds a Boolean status and a VersionCheck, both null at creation and filled through their
 * setters.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.VersionCheck;

public class VersionCheckSuccess {
    /**
     * This is a boxed Boolean, so it can be null, and unboxing it in a condition before setStatus
     * runs throws a NullPointerException.
     */
    private Boolean status;
    private VersionCheck version;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public VersionCheck getVersion() {
        return version;
    }

    public void setVersion(VersionCheck version) {
        this.version = version;
    }
}
