/*
 * No fields or methods are declared, so an instance carries no data.
 */
package com.eldetec.oorcab.user.http.success;

public class UpdateProfileSuccess {
}
