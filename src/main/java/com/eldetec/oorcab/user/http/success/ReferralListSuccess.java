/*
 * Mutable holder for a list of ReferralListData. It has only the implicit no-argument constructor,
 * so the list stays null until setReferralList is called.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.ReferralListData;

import java.util.List;

public class ReferralListSuccess {
    private List<ReferralListData> referralList;

    public List<ReferralListData> getReferralList() {
        return referralList;
    }

    public void setReferralList(List<ReferralListData> referralList) {
        this.referralList = referralList;
    }
}
