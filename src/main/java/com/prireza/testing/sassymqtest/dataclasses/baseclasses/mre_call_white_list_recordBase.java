/*
 * Holds three UUIDs: account_profile_id, mre_call_white_list_id and mre_call_white_list_record_id.
 * Each has an unchecked getter and setter.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class mre_call_white_list_recordBase {
  /**
   * All three fields start null. Nothing in this class stops two records from holding the same
   * pair of account_profile_id and mre_call_white_list_id.
   */
  private UUID account_profile_id;
  private UUID mre_call_white_list_id;
  private UUID mre_call_white_list_record_id;

  public UUID getaccount_profile_id() {
    return this.account_profile_id;
  }

  public UUID getmre_call_white_list_id() {
    return this.mre_call_white_list_id;
  }

  public UUID getmre_call_white_list_record_id() {
    return this.mre_call_white_list_record_id;
  }

  public void setaccount_profile_id(UUID account_profile_id) {
    this.account_profile_id = account_profile_id;
  }

  public void setmre_call_white_list_id(UUID mre_call_white_list_id) {
    this.mre_call_white_list_id = mre_call_white_list_id;
  }

  public void setmre_call_white_list_record_id(UUID mre_call_white_list_record_id) {
    this.mre_call_white_list_record_id = mre_call_white_list_record_id;
  }
}
