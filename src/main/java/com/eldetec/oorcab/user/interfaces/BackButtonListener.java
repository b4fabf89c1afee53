/*
 * Single-method callback interface; implementers define backbuttonSelected, which takes no
 * arguments.
 */
package com.eldetec.oorcab.user.interfaces;

public interface BackButtonListener {
    void backbuttonSelected();
}
