/*
 * Plain data holder for one account's profile: each private field has a get/set pair that stores
 * or returns the value with no checks, null included, so the object is filled field by field, as
 * MessagingTest does with screen_name, email_address and account_profile_id.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

/**
 * One user's public profile. Field names are the JSON keys; is_online is a Boolean and stays null
 * until set.
 */
public class account_profileBase {
    /**
     * A UUID, compared with equals when tests match the profiles of separate replies.
     */
    private UUID account_profile_id;
    private String screen_name;
    private String email_address;
    private String first_name;
    private String last_name;
    private String phone_number;
    private String avatar_url;
    private Boolean is_online;

    public UUID getaccount_profile_id() {
        return account_profile_id;
    }

    public String getscreen_name() {
        return screen_name;
    }

    public String getemail_address() {
        return email_address;
    }

    public String getfirst_name() {
        return first_name;
    }

    public String getlast_name() {
        return last_name;
    }

    public String getphone_number() {
        return phone_number;
    }

    public String getavatar_url() {
        return avatar_url;
    }

    /**
     * Unboxing this into a boolean throws NullPointerException while is_online has never been set.
     */
    public Boolean getis_online() {
        return is_online;
    }

    /**
     * Setters overwrite without validation; a null argument clears the field.
     */
    public void setaccount_profile_id(UUID account_profile_id) {
        this.account_profile_id = account_profile_id;
    }

    public void setscreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setemail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setfirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setlast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setphone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setavatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setis_online(Boolean is_online) {
        this.is_online = is_online;
    }
}
