/*
 * Holds one channel record as a mutable value object with six private fields, each read by a
 * getter and overwritten by a setter that does no checking. No constructor is declared, so all
 * fields start null, including the Boolean is_active and the Date created_on.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_channelBase {

    private UUID mre_call_channel_id;
    private String channel_identifier;
    private UUID enterprise_account_id;
    private UUID account_profile_id;
    /**
     * The Date reference is stored and returned as is, so mutating it from outside changes this
     * record.
     */
    private Date created_on;
    /**
     * Boxed Boolean, so it can be null; unboxing an unset value throws NullPointerException.
     */
    private Boolean is_active;

    public UUID getaccount_profile_id() {
        return account_profile_id;
    }

    public String getchannel_identifier() {
        return channel_identifier;
    }

    public Date getcreated_on() {
        return created_on;
    }

    public UUID getenterprise_account_id() {
        return enterprise_account_id;
    }

    public Boolean getis_active() {
        return is_active;
    }

    /**
     * The this. qualifier behaves the same as a bare field name here.
     */
    public UUID getmre_call_channel_id() {
        return this.mre_call_channel_id;
    }

    public void setaccount_profile_id(UUID account_profile_id) {
        this.account_profile_id = account_profile_id;
    }

    public void setchannel_identifier(String channel_identifier) {
        this.channel_identifier = channel_identifier;
    }

    public void setcreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setenterprise_account_id(UUID enterprise_account_id) {
        this.enterprise_account_id = enterprise_account_id;
    }

    public void setis_active(Boolean is_active) {
        this.is_active = is_active;
    }

    public void setmre_call_channel_id(UUID mre_call_channel_id) {
        this.mre_call_channel_id = mre_call_channel_id;
    }
}
