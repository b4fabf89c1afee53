/*
 * Single-method callback interface that is handed an MqttRequestUIupdateListener instance.
 */
package com.eldetec.oorcab.user.interfaces;

public interface MqttCallListener {
    public void mqttmessageReceived(MqttRequestUIupdateListener mqttRequestMessageListener);
}
