/*
 * Holds a friend list's UUID key, an account_profile_id UUID and a maximum_records count, each
 * behind its own get/set pair.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class friend_listBase {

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
     * Primitive int that starts at 0; the setter accepts any int, including zero and negatives.
     * Nothing here counts records against it.
     */
    private int maximum_records;

    public int getmaximum_records() {
        return maximum_records;
    }

    public void setmaximum_records(int maximum_records) {
        this.maximum_records = maximum_records;
    }

}
