/*
 * Holds one message string, set only through the constructor.
 */
package com.eldetec.oorcab.user.http.success;

public class AuditSuccess {
    private String message;

    public AuditSuccess(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
