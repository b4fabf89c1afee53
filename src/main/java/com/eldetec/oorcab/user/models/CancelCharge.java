/*
 * Gson-mapped cancellation fee details: a flag, its message and an amount, all kept as strings
 * from the JSON.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class CancelCharge {


    /**
     * The flag is text, not a boolean, so callers compare string values.
     */
    @SerializedName("cancel_fee_flag")
    private String cancel_fee_flag;

    @SerializedName("cancel_fee_flag_msg")
    private String cancel_fee_flag_msg;

    /**
     * The amount stays a string; numeric use needs parsing by the caller, and it is null if the
     * key is missing.
     */
    @SerializedName("cancel_fee_amt")
    private String cancel_fee_amt;

    public String getCancel_fee_flag() {
        return cancel_fee_flag;
    }

    public void setCancel_fee_flag(String cancel_fee_flag) {
        this.cancel_fee_flag = cancel_fee_flag;
    }

    public String getCancel_fee_flag_msg() {
        return cancel_fee_flag_msg;
    }

    public void setCancel_fee_flag_msg(String cancel_fee_flag_msg) {
        this.cancel_fee_flag_msg = cancel_fee_flag_msg;
    }

    public String getCancel_fee_amt() {
        return cancel_fee_amt;
    }

    public void setCancel_fee_amt(String cancel_fee_amt) {
        this.cancel_fee_amt = cancel_fee_amt;
    }
}
