/*
 * Has no fields or methods, so an instance signals only by its type.
 */
package com.eldetec.oorcab.user.http.success;

public class SendMessageSuccess {
}
