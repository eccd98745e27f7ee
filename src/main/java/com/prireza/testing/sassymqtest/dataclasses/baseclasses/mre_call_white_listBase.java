/*
 * Pairs two UUIDs, mre_call_id and mre_call_white_list_id, behind plain getters and setters. Both
 * start null, and both are stored exactly as given, with no check of any kind.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class mre_call_white_listBase {
  private UUID mre_call_id;
  private UUID mre_call_white_list_id;

  public UUID getmre_call_id() {
    return this.mre_call_id;
  }

  public UUID getmre_call_white_list_id() {
    return this.mre_call_white_list_id;
  }

  public void setmre_call_id(UUID mre_call_id) {
    this.mre_call_id = mre_call_id;
  }

  public void setmre_call_white_list_id(UUID mre_call_white_list_id) {
    this.mre_call_white_list_id = mre_call_white_list_id;
  }
}
