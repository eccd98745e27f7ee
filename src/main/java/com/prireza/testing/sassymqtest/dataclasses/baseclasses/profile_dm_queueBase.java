/*
 * Links UUIDs for an account, a profile, a profile session, a call and a provider, and adds a
 * dm_queue string, two Boolean flags and a last_ping Date. Every field is a reference type and
 * starts null. Each getter returns exactly what the matching setter last stored.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class profile_dm_queueBase {
  private UUID account_id;
  private UUID account_profile_id;
  private UUID account_profile_session_id;
  private String dm_queue;
  /**
   * is_active and is_streaming_coordinator are independent flags. Nothing in this class stops them
   * from taking any combination of true, false and null. Nothing here limits how many objects with
   * the same mre_call_id are marked as coordinator.
   */
  private Boolean is_active;
  private Boolean is_streaming_coordinator;
  /**
   * last_ping is only stored. No method compares it with the current time, so any check on how old
   * the last ping is must be done by the caller.
   */
  private Date last_ping;
  private UUID mre_call_id;
  private UUID mre_call_provider_id;
  private UUID profile_dm_queue_id;

  public UUID getaccount_id() {
    return this.account_id;
  }

  public UUID getaccount_profile_id() {
    return this.account_profile_id;
  }

  public UUID getaccount_profile_session_id() {
    return this.account_profile_session_id;
  }

  public String getdm_queue() {
    return this.dm_queue;
  }

  public Boolean getis_active() {
    return this.is_active;
  }

  public Boolean getis_streaming_coordinator() {
    return this.is_streaming_coordinator;
  }

  public Date getlast_ping() {
    return this.last_ping;
  }

  public UUID getmre_call_id() {
    return this.mre_call_id;
  }

  public UUID getmre_call_provider_id() {
    return this.mre_call_provider_id;
  }

  public UUID getprofile_dm_queue_id() {
    return this.profile_dm_queue_id;
  }

  public void setaccount_id(UUID account_id) {
    this.account_id = account_id;
  }

  public void setaccount_profile_id(UUID account_profile_id) {
    this.account_profile_id = account_profile_id;
  }

  public void setaccount_profile_session_id(UUID account_profile_session_id) {
    this.account_profile_session_id = account_profile_session_id;
  }

  public void setdm_queue(String dm_queue) {
    this.dm_queue = dm_queue;
  }

  public void setis_active(Boolean is_active) {
    this.is_active = is_active;
  }

  public void setis_streaming_coordinator(Boolean is_streaming_coordinator) {
    this.is_streaming_coordinator = is_streaming_coordinator;
  }

  /**
   * Keeps the caller's Date reference. Later changes to that same object also change last_ping
   * here.
   */
  public void setlast_ping(Date last_ping) {
    this.last_ping = last_ping;
  }

  public void setmre_call_id(UUID mre_call_id) {
    this.mre_call_id = mre_call_id;
  }

  public void setmre_call_provider_id(UUID mre_call_provider_id) {
    this.mre_call_provider_id = mre_call_provider_id;
  }

  public void setprofile_dm_queue_id(UUID profile_dm_queue_id) {
    this.profile_dm_queue_id = profile_dm_queue_id;
  }
}
