/*
 * Mutable record for an enterprise account, with an unchecked get/set pair for each field. It
 * holds a UUID key, a name, a creation Date, an account profile reference, an active flag and an
 * identifier string.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class enterprise_accountBase {

    private UUID enterprise_account_id;

    public UUID getenterprise_account_id() {
        return enterprise_account_id;
    }

    public void setenterprise_account_id(UUID enterprise_account_id) {
        this.enterprise_account_id = enterprise_account_id;
    }

    private String name;

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    /**
     * The Date reference is stored and returned as given, so later changes to that Date object
     * show through this getter.
     */
    private Date created_on;

    public Date getcreated_on() {
        return created_on;
    }

    public void setcreated_on(Date created_on) {
        this.created_on = created_on;
    }

    /**
     * Typed as a String here, whereas enterprise_account_profileBase and friend_listBase hold a
     * field of this name as a UUID. Moving a value between them therefore needs a conversion.
     */
    private String account_profile_id;

    public String getaccount_profile_id() {
        return account_profile_id;
    }

    public void setaccount_profile_id(String account_profile_id) {
        this.account_profile_id = account_profile_id;
    }

    private Boolean is_active;

    public Boolean getis_active() {
        return is_active;
    }

    public void setis_active(Boolean is_active) {
        this.is_active = is_active;
    }

    private String account_identifier;

    public String getaccount_identifier() {
        return account_identifier;
    }

    public void setaccount_identifier(String account_identifier) {
        this.account_identifier = account_identifier;
    }

}
