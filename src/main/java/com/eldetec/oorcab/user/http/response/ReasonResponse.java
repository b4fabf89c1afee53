/*
 * Reply to getUsercancel: the "reason" array is parsed as Reason items and the "cancel" object as
 * a CancelCharge, and either is null when its key is missing.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.CancelCharge;
import com.eldetec.oorcab.user.models.Reason;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReasonResponse extends OneCabApiResponse {

    @SerializedName("reason")
    private List<Reason> reasonList;

    @SerializedName("cancel")
    private CancelCharge cancel;

    public List<Reason> getReasonList() {
        return reasonList;
    }

    public CancelCharge getCancel() {
        return cancel;
    }
}
