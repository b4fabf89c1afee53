/*
 * Maps a nearby-cabs reply: a single NearbyCab under cabinfo and a cabExists flag, beside the
 * inherited status.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.NearbyCab;
import com.google.gson.annotations.SerializedName;

public class NearByCabsResponse extends OneCabApiResponse {

    @SerializedName("cabinfo")
    private NearbyCab nearByCabs;

    /**
     * This is parsed separately from cabinfo, so the two values can disagree. It is false when its
     * key is absent.
     */
    @SerializedName("cabExists")
    private boolean cabExists;

    public NearbyCab getNearByCabs() {
        return nearByCabs;
    }

    public void setNearByCabs(NearbyCab nearByCabs) {
        this.nearByCabs = nearByCabs;
    }

    public boolean isCabExists() {
        return cabExists;
    }

    public void setCabExists(boolean cabExists) {
        this.cabExists = cabExists;
    }
}
