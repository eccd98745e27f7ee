/*
 * Carries one record as mutable fields: UUID identifiers, Date timestamps, String text and Boolean
 * flags, each with a get/set pair that stores or returns the value unchanged. There is no logic
 * linking fields, so every flag and time is set independently by callers in whatever order they
 * choose. The empty constructor leaves every field null.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_participantBase {

	/**
	 * The UUID fields start null, and nothing here checks that they are set or ties mre_call_id or
	 * mre_call_participant_id to any other object.
	 */
	private UUID account_profile_id;
	/**
	 * Flags use the Boolean wrapper rather than boolean, so each has three states: null until set,
	 * then TRUE or FALSE.
	 */
	private Boolean audio_muted;
	private String avatar_url;
	/**
	 * became_inactive and last_active_time are separate Dates, and no code keeps them consistent
	 * with is_active, disconnected or with each other.
	 */
	private Date became_inactive;
	private Boolean consent_recording;
	private Date created_on;
	private UUID device_type_id;
	private Boolean disconnected;
	private Boolean has_active_swis_twit;
	private Boolean is_accepted;
	private Boolean is_active;
	private Boolean is_banned;
	private Boolean is_calibrating;
	private Boolean is_screen_sharing;
	private Boolean is_swis_twit_target;
	private UUID language_id;
	private Date last_active_time;
	private UUID mre_call_id;
	private UUID mre_call_participant_id;
	private String name;
	private UUID role_id;
	private Boolean video_muted;

	public mre_call_participantBase() {
	}

	public UUID getaccount_profile_id() {
		return account_profile_id;
	}

	/**
	 * Returns the Boolean as stored, so assigning a still-null result to a primitive boolean
	 * throws a NullPointerException during unboxing.
	 */
	public Boolean getaudio_muted() {
		return audio_muted;
	}

	public String getavatar_url() {
		return avatar_url;
	}

	/**
	 * Returns the stored Date reference, not a copy, so a caller that changes it changes this
	 * record as well.
	 */
	public Date getbecame_inactive() {
		return became_inactive;
	}

	public Boolean getconsent_recording() {
		return consent_recording;
	}

	public Date getcreated_on() {
		return created_on;
	}

	public UUID getdevice_type_id() {
		return device_type_id;
	}

	public Boolean getdisconnected() {
		return disconnected;
	}

	public Boolean gethas_active_swis_twit() {
		return has_active_swis_twit;
	}

	public Boolean getis_accepted() {
		return is_accepted;
	}

	public Boolean getis_active() {
		return is_active;
	}

	public Boolean getis_banned() {
		return is_banned;
	}

	public Boolean getis_calibrating() {
		return is_calibrating;
	}

	public Boolean getis_screen_sharing() {
		return is_screen_sharing;
	}

	public Boolean getis_swis_twit_target() {
		return is_swis_twit_target;
	}

	public UUID getlanguage_id() {
		return language_id;
	}

	public Date getlast_active_time() {
		return last_active_time;
	}

	public UUID getmre_call_id() {
		return mre_call_id;
	}

	public UUID getmre_call_participant_id() {
		return mre_call_participant_id;
	}

	public String getname() {
		return name;
	}

	public UUID getrole_id() {
		return role_id;
	}

	public Boolean getvideo_muted() {
		return video_muted;
	}

	public void setaccount_profile_id(UUID account_profile_id) {
		this.account_profile_id = account_profile_id;
	}

	public void setaudio_muted(Boolean audio_muted) {
		this.audio_muted = audio_muted;
	}

	/**
	 * Any String is accepted here, including null or empty, and no format is checked.
	 */
	public void setavatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}

	/**
	 * Stores the given Date reference without copying, so later changes to that object appear
	 * here; setcreated_on and setlast_active_time behave the same way.
	 */
	public void setbecame_inactive(Date became_inactive) {
		this.became_inactive = became_inactive;
	}

	public void setconsent_recording(Boolean consent_recording) {
		this.consent_recording = consent_recording;
	}

	public void setcreated_on(Date created_on) {
		this.created_on = created_on;
	}

	public void setdevice_type_id(UUID device_type_id) {
		this.device_type_id = device_type_id;
	}

	public void setdisconnected(Boolean disconnected) {
		this.disconnected = disconnected;
	}

	public void sethas_active_swis_twit(Boolean has_active_swis_twit) {
		this.has_active_swis_twit = has_active_swis_twit;
	}

	public void setis_accepted(Boolean is_accepted) {
		this.is_accepted = is_accepted;
	}

	/**
	 * Passing null is allowed and returns the flag to its unset state, which differs from FALSE.
	 */
	public void setis_active(Boolean is_active) {
		this.is_active = is_active;
	}

	public void setis_banned(Boolean is_banned) {
		this.is_banned = is_banned;
	}

	public void setis_calibrating(Boolean is_calibrating) {
		this.is_calibrating = is_calibrating;
	}

	public void setis_screen_sharing(Boolean is_screen_sharing) {
		this.is_screen_sharing = is_screen_sharing;
	}

	public void setis_swis_twit_target(Boolean is_swis_twit_target) {
		this.is_swis_twit_target = is_swis_twit_target;
	}

	public void setlanguage_id(UUID language_id) {
		this.language_id = language_id;
	}

	public void setlast_active_time(Date last_active_time) {
		this.last_active_time = last_active_time;
	}

	public void setmre_call_id(UUID mre_call_id) {
		this.mre_call_id = mre_call_id;
	}

	public void setmre_call_participant_id(UUID mre_call_participant_id) {
		this.mre_call_participant_id = mre_call_participant_id;
	}

	public void setname(String name) {
		this.name = name;
	}

	public void setrole_id(UUID role_id) {
		this.role_id = role_id;
	}

	public void setvideo_muted(Boolean video_muted) {
		this.video_muted = video_muted;
	}

}
