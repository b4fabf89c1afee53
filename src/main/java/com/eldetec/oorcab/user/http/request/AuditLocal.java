/*
 * Groups several AuditRequest entries in one holder object; the list is kept exactly as passed to
 * the setter and is null until set.
 */
package com.eldetec.oorcab.user.http.request;

import java.util.List;

/**
 * Holds a list of {@link AuditRequest} entries
 */
public class AuditLocal {
   private List<AuditRequest> auditRequestList;

    public List<AuditRequest> getAuditRequestList() {
        return auditRequestList;
    }

    public void setAuditRequestList(List<AuditRequest> auditRequestList) {
        this.auditRequestList = auditRequestList;
    }
}
