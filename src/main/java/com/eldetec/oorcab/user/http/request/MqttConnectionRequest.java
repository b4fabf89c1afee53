/*
 * Gson-mapped payload that reports a user's MQTT connection value and app type. Both int fields
 * are always written, with 0 when unset.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class MqttConnectionRequest {

    @SerializedName("user_id")
    private int userid;

    @SerializedName("mqtt_connection")
    private int mqtt_connection;

    @SerializedName("app_type")
    private String app_type;

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    /**
     * Despite the "is" prefix, this returns the int field as stored, not a boolean.
     */
    public int isMqtt_connection() {
        return mqtt_connection;
    }

    public void setMqtt_connection(int mqtt_connection) {
        this.mqtt_connection = mqtt_connection;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
