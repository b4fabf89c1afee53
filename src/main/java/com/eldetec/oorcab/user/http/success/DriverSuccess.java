/*
 * Wraps one Driver given to the constructor, with a getter and no setter.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.Driver;

public class DriverSuccess {

    private Driver driver;
    public DriverSuccess(Driver driver){
        this.driver = driver;
    }

    public Driver getDriver() {
        return driver;
    }
}
