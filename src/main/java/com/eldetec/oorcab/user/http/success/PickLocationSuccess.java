/*
 * Declares a class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.eldetec.oorcab.user.http.success;

public class PickLocationSuccess {
}
