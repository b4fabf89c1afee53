/*
 * Wraps one android.location.Address passed to the constructor; it can be read afterwards but has
 * no setter.
 */
package com.eldetec.oorcab.user.http.success;

import android.location.Address;

public class CurrentLocationSuccess {

    private Address address;
    public CurrentLocationSuccess(Address address){
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
