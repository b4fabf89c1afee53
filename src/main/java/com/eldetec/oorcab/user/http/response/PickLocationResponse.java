/*
 * Adds nothing to OneCabApiResponse, so it holds only what that base class declares.
 */
package com.eldetec.oorcab.user.http.response;

public class PickLocationResponse extends OneCabApiResponse {
}
