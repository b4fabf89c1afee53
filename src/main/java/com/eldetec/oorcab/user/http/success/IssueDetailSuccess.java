package com.eldetec.oorcab.user.http.success;

/**
 * Issue Detail Response
 *
 */

public class IssueDetailSuccess {
}
