/*
 * Declares an empty model class with no fields, methods or JSON bindings.
 */
package com.eldetec.oorcab.user.models;

public class NearbyAutoCab {
}
