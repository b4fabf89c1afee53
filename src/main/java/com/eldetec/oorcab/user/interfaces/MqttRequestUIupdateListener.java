/*
 * Single-method callback interface; implementers define mqttrequestedmessageReceived, which takes
 * no arguments.
 */
package com.eldetec.oorcab.user.interfaces;

public interface MqttRequestUIupdateListener {
    public void mqttrequestedmessageReceived();
}
