/*
 * Holds one policy record: a created date, an is_finalized flag, an mre_call_provider_id, the
 * policy as HTML, as text and as a source URL string, its own privacy_policy_id and a version
 * string. policy_html and policy_text are separate fields, so setting one leaves the other
 * unchanged.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class privacy_policyBase {
  private Date created;
  /**
   * is_finalized is only a stored flag. No setter reads it, so a record marked true still accepts
   * new policy text, HTML or version.
   */
  private Boolean is_finalized;
  private UUID mre_call_provider_id;
  private String policy_html;
  private String policy_source_url;
  private String policy_text;
  private UUID privacy_policy_id;
  /**
   * version is a String, so it compares character by character. For example, "10".compareTo("9")
   * is negative, which orders version "10" before "9".
   */
  private String version;

  public Date getcreated() {
    return this.created;
  }

  public Boolean getis_finalized() {
    return this.is_finalized;
  }

  public UUID getmre_call_provider_id() {
    return this.mre_call_provider_id;
  }

  public String getpolicy_html() {
    return this.policy_html;
  }

  public String getpolicy_source_url() {
    return this.policy_source_url;
  }

  public String getpolicy_text() {
    return this.policy_text;
  }

  public UUID getprivacy_policy_id() {
    return this.privacy_policy_id;
  }

  public String getversion() {
    return this.version;
  }

  public void setcreated(Date created) {
    this.created = created;
  }

  public void setis_finalized(Boolean is_finalized) {
    this.is_finalized = is_finalized;
  }

  public void setmre_call_provider_id(UUID mre_call_provider_id) {
    this.mre_call_provider_id = mre_call_provider_id;
  }

  public void setpolicy_html(String policy_html) {
    this.policy_html = policy_html;
  }

  public void setpolicy_source_url(String policy_source_url) {
    this.policy_source_url = policy_source_url;
  }

  public void setpolicy_text(String policy_text) {
    this.policy_text = policy_text;
  }

  public void setprivacy_policy_id(UUID privacy_policy_id) {
    this.privacy_policy_id = privacy_policy_id;
  }

  public void setversion(String version) {
    this.version = version;
  }
}
