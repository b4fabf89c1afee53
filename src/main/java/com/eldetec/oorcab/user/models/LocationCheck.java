/*
 * An empty model class that declares no fields or methods.
 */
package com.eldetec.oorcab.user.models;

public class LocationCheck {
}
