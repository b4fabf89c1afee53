/*
 * Body of mqttDeleivery: trip id, status and type strings plus a read flag.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class MqttDeliveryRequest {

    @SerializedName("tripid")
    private String tripid;

    @SerializedName("status")
    private String status;

    /**
     * A primitive int, so it is always sent and is 0 when not set; for example, setIs_read(1)
     * gives "is_read":1.
     */
    @SerializedName("is_read")
    private int is_read;

    @SerializedName("type")
    private String type;

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setType(String type) {
        this.type = type;
    }
}
