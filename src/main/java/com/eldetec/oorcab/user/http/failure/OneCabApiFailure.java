package com.eldetec.oorcab.user.http.failure;

/***
 * This class allow us to handle the api failure
 */
public class OneCabApiFailure extends RuntimeException {

    /**
     * Unchecked, so it can be thrown from callbacks without a throws clause. The message is the
     * only detail it keeps.
     */
    public OneCabApiFailure(String message) {
        super(message);
    }
}
