/*
 * Holds one friend entry, with every field set independently. It holds its own UUID key, a
 * friend_list_id of the same type as friend_listBase's key, an account_profile_id, active and
 * accepted flags, and a creation Date.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class friend_recordBase {

    private UUID friend_record_id;

    public UUID getfriend_record_id() {
        return friend_record_id;
    }

    public void setfriend_record_id(UUID friend_record_id) {
        this.friend_record_id = friend_record_id;
    }

    private UUID friend_list_id;

    public UUID getfriend_list_id() {
        return friend_list_id;
    }

    public void setfriend_list_id(UUID friend_list_id) {
        this.friend_list_id = friend_list_id;
    }

    private UUID account_profile_id;

    public UUID getaccount_profile_id() {
        return account_profile_id;
    }

    public void setaccount_profile_id(UUID account_profile_id) {
        this.account_profile_id = account_profile_id;
    }

    /**
     * This flag and is_accepted below are separate boxed Booleans, each null until set, and no
     * code here relates one to the other.
     */
    private Boolean is_active;

    public Boolean getis_active() {
        return is_active;
    }

    public void setis_active(Boolean is_active) {
        this.is_active = is_active;
    }

    private Boolean is_accepted;

    public Boolean getis_accepted() {
        return is_accepted;
    }

    public void setis_accepted(Boolean is_accepted) {
        this.is_accepted = is_accepted;
    }

    /**
     * The Date reference is kept, not copied, so the caller's later edits to it show here.
     */
    private Date created_on;

    public Date getcreated_on() {
        return created_on;
    }

    public void setcreated_on(Date created_on) {
        this.created_on = created_on;
    }

}
