/*
 * Holds one provider record as plain mutable state: private fields, each read by a get-prefixed
 * method and written by a set-prefixed method whose name is the field name appended unchanged,
 * underscores and capitals included. No method checks, converts or derives anything, and each
 * accessor touches only its own field, so calls can come in any order and a read returns exactly
 * the last value written. Until a setter runs, every object-typed field reads null and the int
 * field reads 0.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

/**
 * No constructor is declared, so only the implicit no-argument one exists and each new instance
 * starts with every field at its default. Nor are equals, hashCode or toString overridden, so two
 * instances holding identical values are unequal under equals and print with Object's default
 * text.
 */
public class mre_call_providerBase {
    /**
     * Boolean fields here use the boxed type, giving three states: true, false, and null when
     * never set or set to null. Code that writes if (getis_active()) unboxes and throws
     * NullPointerException on null, while Boolean.TRUE.equals(getis_active()) treats null as
     * false.
     */
    private Boolean allow_anonymous_users;
    /**
     * Typed String, as are allow_login, allow_offline_access and allow_register, while
     * allow_anonymous_users and allow_participants_to_stream are Boolean. Values cannot be copied
     * between the two groups without conversion, and String values should be compared with equals
     * because == compares references.
     */
    private String allow_friending;
    private String allow_login;
    private String allow_offline_access;
    private Boolean allow_participants_to_stream;
    private String allow_register;
    /**
     * call_hosts, call_participants, invite_participants and the see_ and direct_call_ fields are
     * free-form Strings; the class places no limit on length or content and keeps an empty string
     * distinct from null.
     */
    private String call_hosts;
    private String call_join_name;
    private String call_leave_name;
    private String call_participants;
    private String call_start_name;
    private String call_stop_name;
    /**
     * Singular and plural wording is kept as two independent fields here and for the host,
     * participant, mre_call, tmumoderator and tmuuser names; setting one form never touches the
     * other, so the pair can disagree.
     */
    private String call_subject_name_plural;
    private String call_subject_name_singular;
    private Boolean calls_are_public;
    private Boolean can_run_headless;
    /**
     * java.util.Date holds an instant to the millisecond with no time zone of its own; the field
     * stays null until setcreated_on runs, as nothing fills it in on construction.
     */
    private Date created_on;
    private String description;
    private String direct_call_guest;
    private String direct_call_host;
    private String direct_call_participant;
    private Boolean encrypt_stream_resources;
    private Boolean generates_blockchain_audit_trail;
    private Boolean geotag_call_assets;
    private Boolean host_can_mark_calls_public;
    private String host_name_plural;
    private String host_name_singular;
    private String icon_url;
    private Boolean include_description;
    private Boolean include_subject;
    private String invite_participants;
    private Boolean is_active;
    private Boolean is_deleted;
    private Boolean is_demo;
    private String join_by_code;
    private String mre_call_name_plural;
    private String mre_call_name_singular;
    /**
     * No code here generates this UUID, so a new instance has a null id until
     * setmre_call_provider_id is called, and two instances can hold the same id.
     */
    private UUID mre_call_provider_id;
    private String name;
    private String participant_name_plural;
    private String participant_name_singular;
    private Boolean passthrough_authentication;
    /**
     * A second UUID, also null until set; the class neither compares it with mre_call_provider_id
     * nor requires either to be present.
     */
    private UUID private_mode_vendor_id;
    private String request_help_text;
    private String s3_bucket_url;
    private String see_and_join_calls;
    private String see_guests;
    private String see_hosts;
    private String see_participants;
    private Boolean slack_participant_integration;
    private Boolean slack_provider_integration;
    /**
     * The only primitive field, so unlike the others it can never be null: a new instance reads 0,
     * and negative or very large ints are stored as given.
     */
    private int sort_order;
    private String start_call;
    private Boolean supports_ai;
    private Boolean supports_android;
    private Boolean supports_asset_curation;
    private Boolean supports_big_data;
    private Boolean supports_call_attachments;
    private Boolean supports_deep_learning;
    private Boolean supports_e2ee;
    private Boolean supports_host_SWISTWIT;
    private Boolean supports_host_white_hands;
    private Boolean supports_ios;
    private Boolean supports_multilingual_calls;
    private Boolean supports_participant_SWISTWIT;
    private Boolean supports_participant_white_hands;
    private Boolean supports_push_to_talk;
    private Boolean supports_third_party_api;
    private Boolean supports_web;
    private Boolean supports_whiteboard;
    private String theme;
    private String tmumoderator_name_plural;
    private String tmumoderator_name_singular;
    private String tmuuser_name_plural;
    private String tmuuser_name_singular;
    private String track_online_users;

    /**
     * Getters return the stored value with no default substituted; for example, a fresh instance
     * gives null from getallow_anonymous_users. Getters follow the field declaration order, and
     * the setters below repeat it.
     */
    public Boolean getallow_anonymous_users()
    {
        return allow_anonymous_users;
    }

    public String getallow_friending()
    {
        return allow_friending;
    }

    public String getallow_login()
    {
        return allow_login;
    }

    public String getallow_offline_access()
    {
        return allow_offline_access;
    }

    public Boolean getallow_participants_to_stream()
    {
        return allow_participants_to_stream;
    }

    public String getallow_register()
    {
        return allow_register;
    }

    public String getcall_hosts()
    {
        return call_hosts;
    }

    public String getcall_join_name()
    {
        return call_join_name;
    }

    public String getcall_leave_name()
    {
        return call_leave_name;
    }

    public String getcall_participants()
    {
        return call_participants;
    }

    public String getcall_start_name()
    {
        return call_start_name;
    }

    public String getcall_stop_name()
    {
        return call_stop_name;
    }

    public String getcall_subject_name_plural()
    {
        return call_subject_name_plural;
    }

    public String getcall_subject_name_singular()
    {
        return call_subject_name_singular;
    }

    /**
     * calls_are_public and host_can_mark_calls_public are separate Booleans; nothing here makes
     * one depend on the other.
     */
    public Boolean getcalls_are_public()
    {
        return calls_are_public;
    }

    public Boolean getcan_run_headless()
    {
        return can_run_headless;
    }

    /**
     * Hands back the Date reference held in the field, or null when created_on was never set.
     */
    public Date getcreated_on()
    {
        return created_on;
    }

    public String getdescription()
    {
        return description;
    }

    public String getdirect_call_guest()
    {
        return direct_call_guest;
    }

    public String getdirect_call_host()
    {
        return direct_call_host;
    }

    public String getdirect_call_participant()
    {
        return direct_call_participant;
    }

    public Boolean getencrypt_stream_resources()
    {
        return encrypt_stream_resources;
    }

    public Boolean getgenerates_blockchain_audit_trail()
    {
        return generates_blockchain_audit_trail;
    }

    public Boolean getgeotag_call_assets()
    {
        return geotag_call_assets;
    }

    public Boolean gethost_can_mark_calls_public()
    {
        return host_can_mark_calls_public;
    }

    public String gethost_name_plural()
    {
        return host_name_plural;
    }

    public String gethost_name_singular()
    {
        return host_name_singular;
    }

    public String geticon_url()
    {
        return icon_url;
    }

    public Boolean getinclude_description()
    {
        return include_description;
    }

    public Boolean getinclude_subject()
    {
        return include_subject;
    }

    public String getinvite_participants()
    {
        return invite_participants;
    }

    public Boolean getis_active()
    {
        return is_active;
    }

    public Boolean getis_deleted()
    {
        return is_deleted;
    }

    public Boolean getis_demo()
    {
        return is_demo;
    }

    public String getjoin_by_code()
    {
        return join_by_code;
    }

    public String getmre_call_name_plural()
    {
        return mre_call_name_plural;
    }

    public String getmre_call_name_singular()
    {
        return mre_call_name_singular;
    }

    /**
     * Callers that use this value as a key must handle null, since the id is only present after an
     * explicit set.
     */
    public UUID getmre_call_provider_id()
    {
        return mre_call_provider_id;
    }

    public String getname()
    {
        return name;
    }

    public String getparticipant_name_plural()
    {
        return participant_name_plural;
    }

    public String getparticipant_name_singular()
    {
        return participant_name_singular;
    }

    public Boolean getpassthrough_authentication()
    {
        return passthrough_authentication;
    }

    /**
     * Null until setprivate_mode_vendor_id runs, independent of whether the provider id is set.
     */
    public UUID getprivate_mode_vendor_id()
    {
        return private_mode_vendor_id;
    }

    public String getrequest_help_text()
    {
        return request_help_text;
    }

    /**
     * Returns the text exactly as set; nothing here parses or checks it as a URL.
     */
    public String gets3_bucket_url()
    {
        return s3_bucket_url;
    }

    public String getsee_and_join_calls()
    {
        return see_and_join_calls;
    }

    public String getsee_guests()
    {
        return see_guests;
    }

    public String getsee_hosts()
    {
        return see_hosts;
    }

    public String getsee_participants()
    {
        return see_participants;
    }

    public Boolean getslack_participant_integration()
    {
        return slack_participant_integration;
    }

    public Boolean getslack_provider_integration()
    {
        return slack_provider_integration;
    }

    /**
     * Returns a primitive, so callers never unbox; sorting by this value places every record whose
     * sort_order was never set alongside records explicitly set to 0.
     */
    public int getsort_order()
    {
        return sort_order;
    }

    public String getstart_call()
    {
        return start_call;
    }

    public Boolean getsupports_ai()
    {
        return supports_ai;
    }

    /**
     * Each of supports_android, supports_ios and supports_web is read independently; a false or
     * null for one says nothing about the others.
     */
    public Boolean getsupports_android()
    {
        return supports_android;
    }

    public Boolean getsupports_asset_curation()
    {
        return supports_asset_curation;
    }

    public Boolean getsupports_big_data()
    {
        return supports_big_data;
    }

    public Boolean getsupports_call_attachments()
    {
        return supports_call_attachments;
    }

    public Boolean getsupports_deep_learning()
    {
        return supports_deep_learning;
    }

    public Boolean getsupports_e2ee()
    {
        return supports_e2ee;
    }

    /**
     * Accessor names append the field name exactly as declared, so the uppercase part survives in
     * getsupports_host_SWISTWIT and setsupports_host_SWISTWIT.
     */
    public Boolean getsupports_host_SWISTWIT()
    {
        return supports_host_SWISTWIT;
    }

    public Boolean getsupports_host_white_hands()
    {
        return supports_host_white_hands;
    }

    public Boolean getsupports_ios()
    {
        return supports_ios;
    }

    public Boolean getsupports_multilingual_calls()
    {
        return supports_multilingual_calls;
    }

    public Boolean getsupports_participant_SWISTWIT()
    {
        return supports_participant_SWISTWIT;
    }

    public Boolean getsupports_participant_white_hands()
    {
        return supports_participant_white_hands;
    }

    public Boolean getsupports_push_to_talk()
    {
        return supports_push_to_talk;
    }

    public Boolean getsupports_third_party_api()
    {
        return supports_third_party_api;
    }

    public Boolean getsupports_web()
    {
        return supports_web;
    }

    public Boolean getsupports_whiteboard()
    {
        return supports_whiteboard;
    }

    public String gettheme()
    {
        return theme;
    }

    public String gettmumoderator_name_plural()
    {
        return tmumoderator_name_plural;
    }

    public String gettmumoderator_name_singular()
    {
        return tmumoderator_name_singular;
    }

    public String gettmuuser_name_plural()
    {
        return tmuuser_name_plural;
    }

    public String gettmuuser_name_singular()
    {
        return tmuuser_name_singular;
    }

    /**
     * Last getter; track_online_users is a String like the call_ and see_ fields, not a Boolean,
     * so callers read text rather than a flag.
     */
    public String gettrack_online_users()
    {
        return track_online_users;
    }

    /**
     * Setters store the argument as given, with no null check, trimming or range test; calling one
     * twice keeps only the second value, and passing null to an object-typed setter returns that
     * field to its initial state.
     */
    public void setallow_anonymous_users(Boolean value)
    {
        allow_anonymous_users = value;
    }

    public void setallow_friending(String value)
    {
        allow_friending = value;
    }

    public void setallow_login(String value)
    {
        allow_login = value;
    }

    public void setallow_offline_access(String value)
    {
        allow_offline_access = value;
    }

    public void setallow_participants_to_stream(Boolean value)
    {
        allow_participants_to_stream = value;
    }

    public void setallow_register(String value)
    {
        allow_register = value;
    }

    public void setcall_hosts(String value)
    {
        call_hosts = value;
    }

    public void setcall_join_name(String value)
    {
        call_join_name = value;
    }

    public void setcall_leave_name(String value)
    {
        call_leave_name = value;
    }

    public void setcall_participants(String value)
    {
        call_participants = value;
    }

    public void setcall_start_name(String value)
    {
        call_start_name = value;
    }

    public void setcall_stop_name(String value)
    {
        call_stop_name = value;
    }

    public void setcall_subject_name_plural(String value)
    {
        call_subject_name_plural = value;
    }

    public void setcall_subject_name_singular(String value)
    {
        call_subject_name_singular = value;
    }

    public void setcalls_are_public(Boolean value)
    {
        calls_are_public = value;
    }

    public void setcan_run_headless(Boolean value)
    {
        can_run_headless = value;
    }

    /**
     * Accepts any instant, past or future, and null; a value set here is returned unchanged by
     * getcreated_on.
     */
    public void setcreated_on(Date value)
    {
        created_on = value;
    }

    public void setdescription(String value)
    {
        description = value;
    }

    public void setdirect_call_guest(String value)
    {
        direct_call_guest = value;
    }

    public void setdirect_call_host(String value)
    {
        direct_call_host = value;
    }

    public void setdirect_call_participant(String value)
    {
        direct_call_participant = value;
    }

    public void setencrypt_stream_resources(Boolean value)
    {
        encrypt_stream_resources = value;
    }

    public void setgenerates_blockchain_audit_trail(Boolean value)
    {
        generates_blockchain_audit_trail = value;
    }

    public void setgeotag_call_assets(Boolean value)
    {
        geotag_call_assets = value;
    }

    public void sethost_can_mark_calls_public(Boolean value)
    {
        host_can_mark_calls_public = value;
    }

    public void sethost_name_plural(String value)
    {
        host_name_plural = value;
    }

    public void sethost_name_singular(String value)
    {
        host_name_singular = value;
    }

    /**
     * Stores the text without parsing it as a URL; a malformed value is kept and returned as is.
     */
    public void seticon_url(String value)
    {
        icon_url = value;
    }

    public void setinclude_description(Boolean value)
    {
        include_description = value;
    }

    public void setinclude_subject(Boolean value)
    {
        include_subject = value;
    }

    public void setinvite_participants(String value)
    {
        invite_participants = value;
    }

    /**
     * setis_active and setis_deleted write separate fields, so an instance can hold both true,
     * both false, or either null; no combination is rejected.
     */
    public void setis_active(Boolean value)
    {
        is_active = value;
    }

    public void setis_deleted(Boolean value)
    {
        is_deleted = value;
    }

    public void setis_demo(Boolean value)
    {
        is_demo = value;
    }

    public void setjoin_by_code(String value)
    {
        join_by_code = value;
    }

    public void setmre_call_name_plural(String value)
    {
        mre_call_name_plural = value;
    }

    public void setmre_call_name_singular(String value)
    {
        mre_call_name_singular = value;
    }

    /**
     * Overwrites any earlier id without complaint; the class keeps no record of previous values.
     */
    public void setmre_call_provider_id(UUID value)
    {
        mre_call_provider_id = value;
    }

    public void setname(String value)
    {
        name = value;
    }

    public void setparticipant_name_plural(String value)
    {
        participant_name_plural = value;
    }

    public void setparticipant_name_singular(String value)
    {
        participant_name_singular = value;
    }

    public void setpassthrough_authentication(Boolean value)
    {
        passthrough_authentication = value;
    }

    public void setprivate_mode_vendor_id(UUID value)
    {
        private_mode_vendor_id = value;
    }

    public void setrequest_help_text(String value)
    {
        request_help_text = value;
    }

    public void sets3_bucket_url(String value)
    {
        s3_bucket_url = value;
    }

    public void setsee_and_join_calls(String value)
    {
        see_and_join_calls = value;
    }

    public void setsee_guests(String value)
    {
        see_guests = value;
    }

    public void setsee_hosts(String value)
    {
        see_hosts = value;
    }

    public void setsee_participants(String value)
    {
        see_participants = value;
    }

    public void setslack_participant_integration(Boolean value)
    {
        slack_participant_integration = value;
    }

    public void setslack_provider_integration(Boolean value)
    {
        slack_provider_integration = value;
    }

    /**
     * Takes a primitive int, so it cannot receive null; passing a null Integer here throws
     * NullPointerException at the call site during unboxing.
     */
    public void setsort_order(int value)
    {
        sort_order = value;
    }

    public void setstart_call(String value)
    {
        start_call = value;
    }

    public void setsupports_ai(Boolean value)
    {
        supports_ai = value;
    }

    public void setsupports_android(Boolean value)
    {
        supports_android = value;
    }

    public void setsupports_asset_curation(Boolean value)
    {
        supports_asset_curation = value;
    }

    public void setsupports_big_data(Boolean value)
    {
        supports_big_data = value;
    }

    public void setsupports_call_attachments(Boolean value)
    {
        supports_call_attachments = value;
    }

    public void setsupports_deep_learning(Boolean value)
    {
        supports_deep_learning = value;
    }

    public void setsupports_e2ee(Boolean value)
    {
        supports_e2ee = value;
    }

    /**
     * The SWISTWIT and white_hands flags for hosts and for participants are four separate
     * Booleans; setting the host flag leaves the participant flag unchanged.
     */
    public void setsupports_host_SWISTWIT(Boolean value)
    {
        supports_host_SWISTWIT = value;
    }

    public void setsupports_host_white_hands(Boolean value)
    {
        supports_host_white_hands = value;
    }

    public void setsupports_ios(Boolean value)
    {
        supports_ios = value;
    }

    public void setsupports_multilingual_calls(Boolean value)
    {
        supports_multilingual_calls = value;
    }

    public void setsupports_participant_SWISTWIT(Boolean value)
    {
        supports_participant_SWISTWIT = value;
    }

    public void setsupports_participant_white_hands(Boolean value)
    {
        supports_participant_white_hands = value;
    }

    public void setsupports_push_to_talk(Boolean value)
    {
        supports_push_to_talk = value;
    }

    public void setsupports_third_party_api(Boolean value)
    {
        supports_third_party_api = value;
    }

    public void setsupports_web(Boolean value)
    {
        supports_web = value;
    }

    public void setsupports_whiteboard(Boolean value)
    {
        supports_whiteboard = value;
    }

    /**
     * theme is free text; any String, including null, is stored.
     */
    public void settheme(String value)
    {
        theme = value;
    }

    public void settmumoderator_name_plural(String value)
    {
        tmumoderator_name_plural = value;
    }

    public void settmumoderator_name_singular(String value)
    {
        tmumoderator_name_singular = value;
    }

    public void settmuuser_name_plural(String value)
    {
        tmuuser_name_plural = value;
    }

    /**
     * As with the other name pairs, this sets only the singular form; settmuuser_name_plural above
     * is independent of it.
     */
    public void settmuuser_name_singular(String value)
    {
        tmuuser_name_singular = value;
    }

    /**
     * Last setter; like the rest it returns void, so setters cannot be chained in one expression.
     */
    public void settrack_online_users(String value)
    {
        track_online_users = value;
    }


}
