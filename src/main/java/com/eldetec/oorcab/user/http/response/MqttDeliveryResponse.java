/*
 * Declares nothing beyond OneCabApiResponse, so only the status flag is read.
 */
package com.eldetec.oorcab.user.http.response;

public class MqttDeliveryResponse extends OneCabApiResponse {
}
