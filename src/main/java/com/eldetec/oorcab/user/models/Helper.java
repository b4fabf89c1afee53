/*
 * Declares an empty class with no fields or methods.
 */
package com.eldetec.oorcab.user.models;

public class Helper {
}
