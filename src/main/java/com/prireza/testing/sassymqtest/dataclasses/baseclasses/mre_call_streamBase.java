/*
 * Holds the data for one stream record in eighteen private fields. Each field has one public
 * getter and one public setter, named by putting "get" or "set" in front of the field name exactly
 * as it is written. No method checks, converts or copies a value. Every field is a reference type,
 * so a new object starts with all of them null and afterwards holds whatever the most recent
 * setter call stored.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_streamBase {
  private UUID broadcast_stream_id;
  private String client_ip;
  private String host_private_ip;
  private String host_public_ip;
  /**
   * The four flags are Boolean objects, not primitives, so each one has three states: null until
   * set, then true or false. Auto-unboxing a null flag, as in if (getis_muted()), throws
   * NullPointerException.
   */
  private Boolean is_alive;
  private Boolean is_muted;
  private Boolean is_paused;
  private Boolean is_screen_share;
  private UUID mre_call_id;
  private UUID mre_call_participant_id;
  private UUID mre_call_stream_attachment_id;
  private UUID mre_call_stream_id;
  private UUID mre_call_stream_thumbnail_attachment_id;
  /**
   * start_time and stop_time are independent of each other. Nothing requires stop_time to be set,
   * or to fall after start_time.
   */
  private Date start_time;
  private Date stop_time;
  private String stream_token;
  private UUID swistwit_stream_id;
  private String uri;

  public UUID getbroadcast_stream_id() {
    return this.broadcast_stream_id;
  }

  public String getclient_ip() {
    return this.client_ip;
  }

  public String gethost_private_ip() {
    return this.host_private_ip;
  }

  public String gethost_public_ip() {
    return this.host_public_ip;
  }

  /**
   * Returns the stored wrapper, which may be null. Boolean.TRUE.equals(getis_alive()) gives false
   * for null instead of throwing.
   */
  public Boolean getis_alive() {
    return this.is_alive;
  }

  public Boolean getis_muted() {
    return this.is_muted;
  }

  public Boolean getis_paused() {
    return this.is_paused;
  }

  public Boolean getis_screen_share() {
    return this.is_screen_share;
  }

  public UUID getmre_call_id() {
    return this.mre_call_id;
  }

  public UUID getmre_call_participant_id() {
    return this.mre_call_participant_id;
  }

  public UUID getmre_call_stream_attachment_id() {
    return this.mre_call_stream_attachment_id;
  }

  public UUID getmre_call_stream_id() {
    return this.mre_call_stream_id;
  }

  public UUID getmre_call_stream_thumbnail_attachment_id() {
    return this.mre_call_stream_thumbnail_attachment_id;
  }

  /**
   * Returns the same Date object the setter received, not a copy. A caller that changes it with
   * setTime therefore changes this record's start time too.
   */
  public Date getstart_time() {
    return this.start_time;
  }

  public Date getstop_time() {
    return this.stop_time;
  }

  public String getstream_token() {
    return this.stream_token;
  }

  public UUID getswistwit_stream_id() {
    return this.swistwit_stream_id;
  }

  public String geturi() {
    return this.uri;
  }

  /**
   * Each setter overwrites its field with no condition and accepts null. If a setter is called
   * twice, only the second value is kept.
   */
  public void setbroadcast_stream_id(UUID broadcast_stream_id) {
    this.broadcast_stream_id = broadcast_stream_id;
  }

  public void setclient_ip(String client_ip) {
    this.client_ip = client_ip;
  }

  public void sethost_private_ip(String host_private_ip) {
    this.host_private_ip = host_private_ip;
  }

  public void sethost_public_ip(String host_public_ip) {
    this.host_public_ip = host_public_ip;
  }

  public void setis_alive(Boolean is_alive) {
    this.is_alive = is_alive;
  }

  public void setis_muted(Boolean is_muted) {
    this.is_muted = is_muted;
  }

  public void setis_paused(Boolean is_paused) {
    this.is_paused = is_paused;
  }

  public void setis_screen_share(Boolean is_screen_share) {
    this.is_screen_share = is_screen_share;
  }

  public void setmre_call_id(UUID mre_call_id) {
    this.mre_call_id = mre_call_id;
  }

  public void setmre_call_participant_id(UUID mre_call_participant_id) {
    this.mre_call_participant_id = mre_call_participant_id;
  }

  public void setmre_call_stream_attachment_id(UUID mre_call_stream_attachment_id) {
    this.mre_call_stream_attachment_id = mre_call_stream_attachment_id;
  }

  public void setmre_call_stream_id(UUID mre_call_stream_id) {
    this.mre_call_stream_id = mre_call_stream_id;
  }

  public void setmre_call_stream_thumbnail_attachment_id(UUID mre_call_stream_thumbnail_attachment_id) {
    this.mre_call_stream_thumbnail_attachment_id = mre_call_stream_thumbnail_attachment_id;
  }

  /**
   * Stores the caller's reference. Later changes the caller makes to that Date object show up
   * through getstart_time.
   */
  public void setstart_time(Date start_time) {
    this.start_time = start_time;
  }

  public void setstop_time(Date stop_time) {
    this.stop_time = stop_time;
  }

  public void setstream_token(String stream_token) {
    this.stream_token = stream_token;
  }

  public void setswistwit_stream_id(UUID swistwit_stream_id) {
    this.swistwit_stream_id = swistwit_stream_id;
  }

  public void seturi(String uri) {
    this.uri = uri;
  }
}
