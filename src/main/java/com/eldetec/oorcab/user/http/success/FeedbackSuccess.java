package com.eldetec.oorcab.user.http.success;

/**
 * Carries the server's reply message, for trip feedback and general feedback alike.
 */
public class FeedbackSuccess {
    private String message;

    public FeedbackSuccess(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
