/*
 * Holds one call record as a plain mutable value object: thirty-two private fields of type UUID,
 * Boolean, String and Date, each read by one public getter and overwritten by one public setter.
 * No accessor validates, defaults or derives anything. No constructor is declared, so a fresh
 * instance has every field null until its setter runs. Callers decide which fields to fill and in
 * what order. Flags and the values they seem to pair with are stored separately, so keeping them
 * consistent falls to the caller.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_callBase {

    /**
     * Starts null like every other field here, because neither a constructor nor an initializer
     * assigns it.
     */
    private UUID mre_call_id ;
    /**
     * The Boolean fields are boxed, so each has three states: true, false, or null when never set.
     * Code that unboxes a getter result, as in if (call.getallow_join_without_host()), throws
     * NullPointerException on null. Boolean.TRUE.equals(...) avoids that where the field may be
     * unset.
     */
    private Boolean allow_join_without_host ;
    private String join_code ;
    /**
     * Stored exactly as passed to setpassword, null or empty included; the class neither
     * transforms nor checks it.
     */
    private String password ;
    /**
     * Kept apart from password: setting either one leaves the other unchanged, so the flag and the
     * string can disagree unless the caller sets both.
     */
    private Boolean has_password ;
    private UUID private_mode_vendor_id ;
    private Boolean is_private ;
    private UUID mre_call_provider_id ;
    private String call_name ;
    private String call_subject ;
    private String description ;
    private Boolean host_active ;
    private Boolean has_active_screen_share ;
    private Boolean has_active_swis_twit ;
    private Boolean has_active_interactive_pointer ;
    private Boolean is_being_recorded ;
    private UUID stream_provider_id ;
    private UUID stream_provider_type_id ;
    private UUID mre_call_thumbnail_attachment_id ;
    /**
     * Date is mutable, and the getter and setter pass the same reference straight through.
     * Changing a Date obtained from getstart_time, or one handed to setstart_time, also changes
     * this object; stop_time and scheduled_date behave the same way.
     */
    private Date start_time ;
    /**
     * Nothing checks that stop_time follows start_time or that either is present; each may be null
     * on its own.
     */
    private Date stop_time ;
    private UUID account_profile_id ;
    /**
     * Independent of is_scheduled and recurring_schedule_id; any combination of null and set
     * values is accepted.
     */
    private Date scheduled_date ;
    private UUID recurring_schedule_id ;
    private Boolean is_scheduled ;
    private Boolean is_chat_only ;
    private Boolean is_deleted ;
    private Boolean is_active ;
    /**
     * is_channel, is_global_channel, slack_channel_id and mre_call_channel_id are all set
     * separately. For example, is_channel can be true while mre_call_channel_id is still null.
     */
    private Boolean is_channel ;
    private Boolean is_global_channel;
    private String slack_channel_id ;
    private UUID mre_call_channel_id ;

    /**
     * Accessor names are get or set followed by the field name unchanged, underscores included,
     * rather than the camel-case bean form. Renaming a field therefore means renaming both of its
     * accessors to keep the pair matched.
     */
    public UUID getaccount_profile_id() {
        return account_profile_id;
    }

    public Boolean getallow_join_without_host() {
        return allow_join_without_host;
    }

    public String getcall_name() {
        return call_name;
    }

    public String getcall_subject() {
        return call_subject;
    }

    public String getdescription() {
        return description;
    }

    /**
     * Written on one line but behaves like every other getter: it returns the current value, null
     * if never set.
     */
    public Boolean gethas_active_interactive_pointer() { return has_active_interactive_pointer; }

    public Boolean gethas_active_screen_share() {
        return has_active_screen_share;
    }

    public Boolean gethas_active_swis_twit() {
        return has_active_swis_twit;
    }

    public Boolean gethas_password() {
        return has_password;
    }

    public Boolean gethost_active() {
        return host_active;
    }

    public Boolean getis_active() {
        return is_active;
    }

    public Boolean getis_being_recorded() {
        return is_being_recorded;
    }

    /**
     * The this. qualifier here, and in three other getters, changes nothing, since no parameter or
     * local variable shadows the field.
     */
    public Boolean getis_channel() {
        return this.is_channel;
    }

    public Boolean getis_chat_only() {
        return is_chat_only;
    }

    public Boolean getis_deleted() {
        return is_deleted;
    }

    public Boolean getis_global_channel() {
        return this.is_global_channel;
    }

    public Boolean getis_private() {
        return is_private;
    }

    public Boolean getis_scheduled() {
        return is_scheduled;
    }

    public String getjoin_code() {
        return join_code;
    }

    public UUID getmre_call_channel_id() {
        return this.mre_call_channel_id;
    }

    public UUID getmre_call_id() {
        return mre_call_id;
    }

    public UUID getmre_call_provider_id() {
        return mre_call_provider_id;
    }

    public UUID getmre_call_thumbnail_attachment_id() {
        return mre_call_thumbnail_attachment_id;
    }

    public String getpassword() {
        return password;
    }

    public UUID getprivate_mode_vendor_id() {
        return private_mode_vendor_id;
    }

    public UUID getrecurring_schedule_id() {
        return recurring_schedule_id;
    }

    public Date getscheduled_date() {
        return scheduled_date;
    }

    public String getslack_channel_id() {
        return this.slack_channel_id;
    }

    public Date getstart_time() {
        return start_time;
    }

    public Date getstop_time() {
        return stop_time;
    }

    public UUID getstream_provider_id() {
        return stream_provider_id;
    }

    public UUID getstream_provider_type_id() {
        return stream_provider_type_id;
    }

    /**
     * Each setter assigns its argument as given, null included, with no check and no effect on any
     * other field; calling one twice keeps only the last value.
     */
    public void setaccount_profile_id(UUID account_profile_id) {
        this.account_profile_id = account_profile_id;
    }

    public void setallow_join_without_host(Boolean allow_join_without_host) {
        this.allow_join_without_host = allow_join_without_host;
    }

    public void setcall_name(String call_name) {
        this.call_name = call_name;
    }

    public void setcall_subject(String call_subject) {
        this.call_subject = call_subject;
    }

    public void setdescription(String description) {
        this.description = description;
    }

    public void sethas_active_interactive_pointer(Boolean has_active_interactive_pointer) {
        this.has_active_interactive_pointer = has_active_interactive_pointer;
    }

    public void sethas_active_screen_share(Boolean has_active_screen_share) {
        this.has_active_screen_share = has_active_screen_share;
    }

    public void sethas_active_swis_twit(Boolean has_active_swis_twit) {
        this.has_active_swis_twit = has_active_swis_twit;
    }

    /**
     * Sets only the flag; it is not computed from password.
     */
    public void sethas_password(Boolean has_password) {
        this.has_password = has_password;
    }

    public void sethost_active(Boolean host_active) {
        this.host_active = host_active;
    }

    public void setis_active(Boolean is_active) {
        this.is_active = is_active;
    }

    public void setis_being_recorded(Boolean is_being_recorded) {
        this.is_being_recorded = is_being_recorded;
    }

    /**
     * Leaves mre_call_channel_id, slack_channel_id and is_global_channel as they were.
     */
    public void setis_channel(Boolean is_channel) {
        this.is_channel = is_channel;
    }

    public void setis_chat_only(Boolean is_chat_only) {
        this.is_chat_only = is_chat_only;
    }

    public void setis_deleted(Boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setis_global_channel(Boolean is_global_channel) {
        this.is_global_channel = is_global_channel;
    }

    public void setis_private(Boolean is_private) {
        this.is_private = is_private;
    }

    public void setis_scheduled(Boolean is_scheduled) {
        this.is_scheduled = is_scheduled;
    }

    public void setjoin_code(String join_code) {
        this.join_code = join_code;
    }

    public void setmre_call_channel_id(UUID mre_call_channel_id) {
        this.mre_call_channel_id = mre_call_channel_id;
    }

    public void setmre_call_id(UUID mre_call_id) {
        this.mre_call_id = mre_call_id;
    }

    public void setmre_call_provider_id(UUID mre_call_provider_id) {
        this.mre_call_provider_id = mre_call_provider_id;
    }

    public void setmre_call_thumbnail_attachment_id(UUID mre_call_thumbnail_attachment_id) {
        this.mre_call_thumbnail_attachment_id = mre_call_thumbnail_attachment_id;
    }

    public void setpassword(String password) {
        this.password = password;
    }

    public void setprivate_mode_vendor_id(UUID private_mode_vendor_id) {
        this.private_mode_vendor_id = private_mode_vendor_id;
    }

    public void setrecurring_schedule_id(UUID recurring_schedule_id) {
        this.recurring_schedule_id = recurring_schedule_id;
    }

    /**
     * Does not touch is_scheduled; a caller that schedules a call sets that flag separately.
     */
    public void setscheduled_date(Date scheduled_date) {
        this.scheduled_date = scheduled_date;
    }

    public void setslack_channel_id(String slack_channel_id) {
        this.slack_channel_id = slack_channel_id;
    }

    /**
     * Keeps the caller's Date object itself, so later changes the caller makes to it show up here.
     */
    public void setstart_time(Date start_time) {
        this.start_time = start_time;
    }

    public void setstop_time(Date stop_time) {
        this.stop_time = stop_time;
    }

    public void setstream_provider_id(UUID stream_provider_id) {
        this.stream_provider_id = stream_provider_id;
    }

    public void setstream_provider_type_id(UUID stream_provider_type_id) {
        this.stream_provider_type_id = stream_provider_type_id;
    }
}
