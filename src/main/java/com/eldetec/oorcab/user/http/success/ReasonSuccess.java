/*
 * Bundles a list of Reason entries with one CancelCharge. Both are supplied together to the
 * constructor and read back separately, and neither field can be replaced afterwards.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.CancelCharge;
import com.eldetec.oorcab.user.models.Reason;

import java.util.List;

public class ReasonSuccess {
    private List<Reason> reasonList;
    private CancelCharge cancel;

    public CancelCharge getCancel() {
        return cancel;
    }

    public List<Reason> getReasonList() {
        return reasonList;
    }

    public ReasonSuccess(List<Reason> reasonList, CancelCharge cancel) {
        this.reasonList = reasonList;
        this.cancel = cancel;
    }
}
