/*
 * Declares an empty model class with no fields or methods, so an instance carries no data.
 */
package com.eldetec.oorcab.user.models;

public class Type {
}
