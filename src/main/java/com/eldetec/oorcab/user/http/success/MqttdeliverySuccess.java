/*
 * Declares no members, so an instance carries no data beyond its type.
 */
package com.eldetec.oorcab.user.http.success;

public class MqttdeliverySuccess {
}
