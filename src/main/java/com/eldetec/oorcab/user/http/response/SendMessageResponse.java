/*
 * Adds no fields to OneCabApiResponse; its only member is an empty public no-argument constructor.
 */
package com.eldetec.oorcab.user.http.response;

/**
 * Sending message
 */
public class SendMessageResponse extends OneCabApiResponse {


    public SendMessageResponse(){
    }
}
