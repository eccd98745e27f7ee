/*
 * Keeps three UUIDs (account_profile_id, expertise_id and profile_expertise_id) along with name
 * and description strings. All five are set and read without checks.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class profile_expertiseBase {
  private UUID account_profile_id;
  /**
   * name and description are stored next to expertise_id, not looked up from it. Changing any one
   * of the three leaves the other two as they were.
   */
  private String description;
  private UUID expertise_id;
  private String name;
  private UUID profile_expertise_id;

  public UUID getaccount_profile_id() {
    return this.account_profile_id;
  }

  public String getdescription() {
    return this.description;
  }

  public UUID getexpertise_id() {
    return this.expertise_id;
  }

  public String getname() {
    return this.name;
  }

  public UUID getprofile_expertise_id() {
    return this.profile_expertise_id;
  }

  public void setaccount_profile_id(UUID account_profile_id) {
    this.account_profile_id = account_profile_id;
  }

  public void setdescription(String description) {
    this.description = description;
  }

  public void setexpertise_id(UUID expertise_id) {
    this.expertise_id = expertise_id;
  }

  public void setname(String name) {
    this.name = name;
  }

  public void setprofile_expertise_id(UUID profile_expertise_id) {
    this.profile_expertise_id = profile_expertise_id;
  }
}
