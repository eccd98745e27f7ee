/*
 * Links an enterprise account to an account profile, with every field set and read independently.
 * Besides its own UUID key it holds enterprise_account_id and account_profile_id, both UUIDs, plus
 * a creation Date and an active flag.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class enterprise_account_profileBase {

    private UUID enterprise_account_profile_id;

    public UUID getenterprise_account_profile_id() {
        return enterprise_account_profile_id;
    }

    public void setenterprise_account_profile_id(UUID enterprise_account_profile_id) {
        this.enterprise_account_profile_id = enterprise_account_profile_id;
    }

    private UUID enterprise_account_id;

    public UUID getenterprise_account_id() {
        return enterprise_account_id;
    }

    public void setenterprise_account_id(UUID enterprise_account_id) {
        this.enterprise_account_id = enterprise_account_id;
    }

    /**
     * A UUID here, while enterprise_accountBase keeps account_profile_id as a String.
     */
    private UUID account_profile_id;

    public UUID getaccount_profile_id() {
        return account_profile_id;
    }

    public void setaccount_profile_id(UUID account_profile_id) {
        this.account_profile_id = account_profile_id;
    }

    /**
     * The Date is shared with the caller by reference, not copied.
     */
    private Date created_on;

    public Date getcreated_on() {
        return created_on;
    }

    public void setcreated_on(Date created_on) {
        this.created_on = created_on;
    }

    /**
     * Boxed Boolean that stays null until set.
     */
    private Boolean is_active;

    public Boolean getis_active() {
        return is_active;
    }

    public void setis_active(Boolean is_active) {
        this.is_active = is_active;
    }

}
