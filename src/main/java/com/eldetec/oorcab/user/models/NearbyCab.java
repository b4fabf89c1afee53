/*
 * Wraps a nearby-cab response that Gson fills from three keys: "cabs" into a NearByCabs object,
 * "distance" into a NearbyDistance object and "cabExists" into a boolean. The accessors only pass
 * values through. cabExists reads false when its key is absent, and the two objects read null.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class NearbyCab {

    public NearByCabs getNearByCabs() {
        return nearByCabs;
    }

    public void setNearByCabs(NearByCabs nearByCabs) {
        this.nearByCabs = nearByCabs;
    }

    public NearbyDistance getNearbyDistance() {
        return nearbyDistance;
    }

    public void setNearbyDistance(NearbyDistance nearbyDistance) {
        this.nearbyDistance = nearbyDistance;
    }

    @SerializedName("cabs")

    private NearByCabs nearByCabs;
    @SerializedName("distance")
    private NearbyDistance nearbyDistance;

    public boolean isCabExists() {
        return cabExists;
    }

    public void setCabExists(boolean cabExists) {
        this.cabExists = cabExists;
    }

    @SerializedName("cabExists")
    private boolean cabExists;

}
