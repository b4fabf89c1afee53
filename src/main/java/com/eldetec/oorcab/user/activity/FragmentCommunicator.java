/*
 * Callback contract for passing a tab position through passData.
 */
package com.eldetec.oorcab.user.activity;

public interface FragmentCommunicator {

    public void passData(int tabPosition);

}
