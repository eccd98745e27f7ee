/*
 * Holds account_profile_id, language_id and profile_language_id through plain getters and setters.
 * All three UUIDs start null. Nothing here rejects a null value or a duplicate pair of profile and
 * language.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class profile_languageBase {
  private UUID account_profile_id;
  private UUID language_id;
  private UUID profile_language_id;

  public UUID getaccount_profile_id() {
    return this.account_profile_id;
  }

  public UUID getlanguage_id() {
    return this.language_id;
  }

  public UUID getprofile_language_id() {
    return this.profile_language_id;
  }

  public void setaccount_profile_id(UUID account_profile_id) {
    this.account_profile_id = account_profile_id;
  }

  public void setlanguage_id(UUID language_id) {
    this.language_id = language_id;
  }

  public void setprofile_language_id(UUID profile_language_id) {
    this.profile_language_id = profile_language_id;
  }
}
