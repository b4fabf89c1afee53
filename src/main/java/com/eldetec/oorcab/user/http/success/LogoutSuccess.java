/*
 * Holds no data; its only member is an empty public no-argument constructor.
 */
package com.eldetec.oorcab.user.http.success;

public class LogoutSuccess  {

    public LogoutSuccess(){
    }
}
