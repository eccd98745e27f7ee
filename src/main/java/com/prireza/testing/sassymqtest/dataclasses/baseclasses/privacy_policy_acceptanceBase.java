/*
 * Stores an accepted_on Date and three UUIDs: account_mre_call_provider_id,
 * privacy_policy_acceptance_id and privacy_policy_id. All four are set and read through getters
 * and setters that apply no checks.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class privacy_policy_acceptanceBase {
  /**
   * getaccepted_on returns the stored Date object itself. Changing the returned object changes the
   * recorded acceptance time as well.
   */
  private Date accepted_on;
  private UUID account_mre_call_provider_id;
  private UUID privacy_policy_acceptance_id;
  private UUID privacy_policy_id;

  public Date getaccepted_on() {
    return this.accepted_on;
  }

  public UUID getaccount_mre_call_provider_id() {
    return this.account_mre_call_provider_id;
  }

  public UUID getprivacy_policy_acceptance_id() {
    return this.privacy_policy_acceptance_id;
  }

  public UUID getprivacy_policy_id() {
    return this.privacy_policy_id;
  }

  public void setaccepted_on(Date accepted_on) {
    this.accepted_on = accepted_on;
  }

  public void setaccount_mre_call_provider_id(UUID account_mre_call_provider_id) {
    this.account_mre_call_provider_id = account_mre_call_provider_id;
  }

  public void setprivacy_policy_acceptance_id(UUID privacy_policy_acceptance_id) {
    this.privacy_policy_acceptance_id = privacy_policy_acceptance_id;
  }

  public void setprivacy_policy_id(UUID privacy_policy_id) {
    this.privacy_policy_id = privacy_policy_id;
  }
}
