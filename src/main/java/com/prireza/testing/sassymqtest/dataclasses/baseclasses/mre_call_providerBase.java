package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

/**
 * Plain holder with one private field and a get/set pair for each. No constructor is declared, so
 * the implicit no-argument one leaves every reference field null and sort_order at 0 until a
 * setter runs. No setter checks or normalizes its argument.
 */
public class mre_call_providerBase {
    /**
     * Flags use the Boolean wrapper, not boolean, so each has three states: true, false, and null
     * when never set. Unboxing a null flag, as in if (x.getis_active()), throws
     * NullPointerException. Use Boolean.TRUE.equals(...) where null must read as false.
     */
    private Boolean allow_anonymous_users;
    /**
     * Several allow_, call_, see_ and direct_call_ members are Strings, not Booleans, even though
     * their names read like flags. Compare them as text, and keep them apart from the Boolean
     * accessors.
     */
    private String allow_friending;
    private String allow_login;
    private String allow_offline_access;
    private Boolean allow_participants_to_stream;
    private String allow_register;
    private String call_hosts;
    private String call_join_name;
    private String call_leave_name;
    private String call_participants;
    private String call_start_name;
    private String call_stop_name;
    private String call_subject_name_plural;
    private String call_subject_name_singular;
    private Boolean calls_are_public;
    private Boolean can_run_headless;
    /**
     * created_on is a mutable java.util.Date kept by reference. The setter stores the caller's
     * object and the getter returns that same object, so calling setTime on either side changes
     * this record.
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
     * Both UUID fields start null. A record built without setmre_call_provider_id has no
     * identifier.
     */
    private UUID mre_call_provider_id;
    private String name;
    private String participant_name_plural;
    private String participant_name_singular;
    private Boolean passthrough_authentication;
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
     * sort_order is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0. It can never hold null.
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
     * Each accessor name is "get" or "set" joined directly to the field name, with underscores and
     * case kept, e.g. getallow_anonymous_users. Reflection-based bean mapping derives property
     * names from these accessors. Renaming only the field or only the accessor breaks that
     * pairing.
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

    public Boolean getcalls_are_public()
    {
        return calls_are_public;
    }

    public Boolean getcan_run_headless()
    {
        return can_run_headless;
    }

    /**
     * Returns the stored Date itself, not a copy, so edits the caller makes also change this
     * record.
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

    public UUID getprivate_mode_vendor_id()
    {
        return private_mode_vendor_id;
    }

    public String getrequest_help_text()
    {
        return request_help_text;
    }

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
     * Returns 0, not null, for a record whose order was never set.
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

    public String gettrack_online_users()
    {
        return track_online_users;
    }

    /**
     * Accepts null, which returns the flag to its unset state. Callers that unbox it then get
     * NullPointerException.
     */
    public void setallow_anonymous_users(Boolean p)
    {
        allow_anonymous_users = p;
    }

    public void setallow_friending(String p)
    {
        allow_friending = p;
    }

    public void setallow_login(String p)
    {
        allow_login = p;
    }

    public void setallow_offline_access(String p)
    {
        allow_offline_access = p;
    }

    public void setallow_participants_to_stream(Boolean p)
    {
        allow_participants_to_stream = p;
    }

    public void setallow_register(String p)
    {
        allow_register = p;
    }

    public void setcall_hosts(String p)
    {
        call_hosts = p;
    }

    public void setcall_join_name(String p)
    {
        call_join_name = p;
    }

    public void setcall_leave_name(String p)
    {
        call_leave_name = p;
    }

    public void setcall_participants(String p)
    {
        call_participants = p;
    }

    public void setcall_start_name(String p)
    {
        call_start_name = p;
    }

    public void setcall_stop_name(String p)
    {
        call_stop_name = p;
    }

    public void setcall_subject_name_plural(String p)
    {
        call_subject_name_plural = p;
    }

    public void setcall_subject_name_singular(String p)
    {
        call_subject_name_singular = p;
    }

    public void setcalls_are_public(Boolean p)
    {
        calls_are_public = p;
    }

    public void setcan_run_headless(Boolean p)
    {
        can_run_headless = p;
    }

    /**
     * Keeps the reference it is given, so later changes to that Date object also change
     * created_on. Passing null clears the value.
     */
    public void setcreated_on(Date p)
    {
        created_on = p;
    }

    public void setdescription(String p)
    {
        description = p;
    }

    public void setdirect_call_guest(String p)
    {
        direct_call_guest = p;
    }

    public void setdirect_call_host(String p)
    {
        direct_call_host = p;
    }

    public void setdirect_call_participant(String p)
    {
        direct_call_participant = p;
    }

    public void setencrypt_stream_resources(Boolean p)
    {
        encrypt_stream_resources = p;
    }

    public void setgenerates_blockchain_audit_trail(Boolean p)
    {
        generates_blockchain_audit_trail = p;
    }

    public void setgeotag_call_assets(Boolean p)
    {
        geotag_call_assets = p;
    }

    public void sethost_can_mark_calls_public(Boolean p)
    {
        host_can_mark_calls_public = p;
    }

    public void sethost_name_plural(String p)
    {
        host_name_plural = p;
    }

    public void sethost_name_singular(String p)
    {
        host_name_singular = p;
    }

    public void seticon_url(String p)
    {
        icon_url = p;
    }

    public void setinclude_description(Boolean p)
    {
        include_description = p;
    }

    public void setinclude_subject(Boolean p)
    {
        include_subject = p;
    }

    public void setinvite_participants(String p)
    {
        invite_participants = p;
    }

    public void setis_active(Boolean p)
    {
        is_active = p;
    }

    public void setis_deleted(Boolean p)
    {
        is_deleted = p;
    }

    public void setis_demo(Boolean p)
    {
        is_demo = p;
    }

    public void setjoin_by_code(String p)
    {
        join_by_code = p;
    }

    public void setmre_call_name_plural(String p)
    {
        mre_call_name_plural = p;
    }

    public void setmre_call_name_singular(String p)
    {
        mre_call_name_singular = p;
    }

    public void setmre_call_provider_id(UUID p)
    {
        mre_call_provider_id = p;
    }

    public void setname(String p)
    {
        name = p;
    }

    public void setparticipant_name_plural(String p)
    {
        participant_name_plural = p;
    }

    public void setparticipant_name_singular(String p)
    {
        participant_name_singular = p;
    }

    public void setpassthrough_authentication(Boolean p)
    {
        passthrough_authentication = p;
    }

    public void setprivate_mode_vendor_id(UUID p)
    {
        private_mode_vendor_id = p;
    }

    public void setrequest_help_text(String p)
    {
        request_help_text = p;
    }

    public void sets3_bucket_url(String p)
    {
        s3_bucket_url = p;
    }

    public void setsee_and_join_calls(String p)
    {
        see_and_join_calls = p;
    }

    public void setsee_guests(String p)
    {
        see_guests = p;
    }

    public void setsee_hosts(String p)
    {
        see_hosts = p;
    }

    public void setsee_participants(String p)
    {
        see_participants = p;
    }

    public void setslack_participant_integration(Boolean p)
    {
        slack_participant_integration = p;
    }

    public void setslack_provider_integration(Boolean p)
    {
        slack_provider_integration = p;
    }

    /**
     * Any int is stored as given, including negatives. No range is enforced.
     */
    public void setsort_order(int p)
    {
        sort_order = p;
    }

    public void setstart_call(String p)
    {
        start_call = p;
    }

    public void setsupports_ai(Boolean p)
    {
        supports_ai = p;
    }

    public void setsupports_android(Boolean p)
    {
        supports_android = p;
    }

    public void setsupports_asset_curation(Boolean p)
    {
        supports_asset_curation = p;
    }

    public void setsupports_big_data(Boolean p)
    {
        supports_big_data = p;
    }

    public void setsupports_call_attachments(Boolean p)
    {
        supports_call_attachments = p;
    }

    public void setsupports_deep_learning(Boolean p)
    {
        supports_deep_learning = p;
    }

    public void setsupports_e2ee(Boolean p)
    {
        supports_e2ee = p;
    }

    public void setsupports_host_SWISTWIT(Boolean p)
    {
        supports_host_SWISTWIT = p;
    }

    public void setsupports_host_white_hands(Boolean p)
    {
        supports_host_white_hands = p;
    }

    public void setsupports_ios(Boolean p)
    {
        supports_ios = p;
    }

    public void setsupports_multilingual_calls(Boolean p)
    {
        supports_multilingual_calls = p;
    }

    public void setsupports_participant_SWISTWIT(Boolean p)
    {
        supports_participant_SWISTWIT = p;
    }

    public void setsupports_participant_white_hands(Boolean p)
    {
        supports_participant_white_hands = p;
    }

    public void setsupports_push_to_talk(Boolean p)
    {
        supports_push_to_talk = p;
    }

    public void setsupports_third_party_api(Boolean p)
    {
        supports_third_party_api = p;
    }

    public void setsupports_web(Boolean p)
    {
        supports_web = p;
    }

    public void setsupports_whiteboard(Boolean p)
    {
        supports_whiteboard = p;
    }

    public void settheme(String p)
    {
        theme = p;
    }

    public void settmumoderator_name_plural(String p)
    {
        tmumoderator_name_plural = p;
    }

    public void settmumoderator_name_singular(String p)
    {
        tmumoderator_name_singular = p;
    }

    public void settmuuser_name_plural(String p)
    {
        tmuuser_name_plural = p;
    }

    public void settmuuser_name_singular(String p)
    {
        tmuuser_name_singular = p;
    }

    public void settrack_online_users(String p)
    {
        track_online_users = p;
    }


}
