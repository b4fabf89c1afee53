/*
 * Empty class with no fields or methods, so an instance conveys nothing but its type.
 */
package com.eldetec.oorcab.user.http.success;

public class SearchSuccess {
}
