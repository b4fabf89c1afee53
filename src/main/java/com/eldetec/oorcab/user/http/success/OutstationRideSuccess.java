/*
 * Wraps one OutstationRide from the request package. Despite the List suffix,
 * getOutstationRideList and setOutstationRideList read and write that single object.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.http.request.OutstationRide;

public class OutstationRideSuccess {
    private OutstationRide outstationRide;

    public OutstationRide getOutstationRideList() {
        return outstationRide;
    }

    public void setOutstationRideList(OutstationRide outstationRide) {
        this.outstationRide = outstationRide;
    }
}
