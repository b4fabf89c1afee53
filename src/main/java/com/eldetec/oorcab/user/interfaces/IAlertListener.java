/*
 * Callbacks for CustomAlertDialog buttons: each gets the shown dialog so the implementer can close
 * it, plus a position and, for some, an extra id.
 */
package com.eldetec.oorcab.user.interfaces;

import android.content.DialogInterface;

public interface IAlertListener {
    void onpButton(DialogInterface dialog, int position);

    void onnButton(DialogInterface dialog, int position);

    void onEditValue(DialogInterface dialog, String editvalue, int position,int id_session);

    void onpButtonCopy(DialogInterface dialog, int position,int trip_etst_id);

    void onnButtonCopy(DialogInterface dialog, int position,int trip_etst_id);

}
