/*
 * Carries a description, an is_public flag, an mre_service_id, a name and a sort_order through
 * plain getters and setters. None of these values is validated.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class mre_serviceBase {
  private String description;
  private Boolean is_public;
  private UUID mre_service_id;
  private String name;
  /**
   * sort_order is a primitive int, unlike the other fields, so it reads 0 rather than null when it
   * was never set. An unset object therefore cannot be told apart from one explicitly set to 0.
   */
  private int sort_order;

  public String getdescription() {
    return this.description;
  }

  public Boolean getis_public() {
    return this.is_public;
  }

  public UUID getmre_service_id() {
    return this.mre_service_id;
  }

  public String getname() {
    return this.name;
  }

  public int getsort_order() {
    return this.sort_order;
  }

  public void setdescription(String description) {
    this.description = description;
  }

  public void setis_public(Boolean is_public) {
    this.is_public = is_public;
  }

  public void setmre_service_id(UUID mre_service_id) {
    this.mre_service_id = mre_service_id;
  }

  public void setname(String name) {
    this.name = name;
  }

  public void setsort_order(int sort_order) {
    this.sort_order = sort_order;
  }
}
