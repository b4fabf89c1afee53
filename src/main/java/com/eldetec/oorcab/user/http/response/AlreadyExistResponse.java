/*
 * Adds no fields, so parsing fills only the status flag inherited from OneCabApiResponse.
 */
package com.eldetec.oorcab.user.http.response;

public class AlreadyExistResponse extends OneCabApiResponse {
}
