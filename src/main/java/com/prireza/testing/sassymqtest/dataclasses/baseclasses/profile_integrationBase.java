/*
 * Holds account_profile_id, integration_id and profile_integration_id UUIDs, config_data and
 * destination_address strings, and enabled_on and disabled_on dates. All of them are set and read
 * without checks.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class profile_integrationBase {
  private UUID account_profile_id;
  /**
   * config_data is an opaque String. No method here parses or validates it, so malformed content
   * only shows up in whatever code later reads it.
   */
  private String config_data;
  private String destination_address;
  /**
   * enabled_on and disabled_on are independent Dates, and both are null by default. Nothing orders
   * them or derives an enabled state from them, so a record can hold a disabled_on earlier than
   * its enabled_on.
   */
  private Date disabled_on;
  private Date enabled_on;
  private UUID integration_id;
  private UUID profile_integration_id;

  public UUID getaccount_profile_id() {
    return this.account_profile_id;
  }

  public String getconfig_data() {
    return this.config_data;
  }

  public String getdestination_address() {
    return this.destination_address;
  }

  public Date getdisabled_on() {
    return this.disabled_on;
  }

  public Date getenabled_on() {
    return this.enabled_on;
  }

  public UUID getintegration_id() {
    return this.integration_id;
  }

  public UUID getprofile_integration_id() {
    return this.profile_integration_id;
  }

  public void setaccount_profile_id(UUID account_profile_id) {
    this.account_profile_id = account_profile_id;
  }

  public void setconfig_data(String config_data) {
    this.config_data = config_data;
  }

  public void setdestination_address(String destination_address) {
    this.destination_address = destination_address;
  }

  public void setdisabled_on(Date disabled_on) {
    this.disabled_on = disabled_on;
  }

  public void setenabled_on(Date enabled_on) {
    this.enabled_on = enabled_on;
  }

  public void setintegration_id(UUID integration_id) {
    this.integration_id = integration_id;
  }

  public void setprofile_integration_id(UUID profile_integration_id) {
    this.profile_integration_id = profile_integration_id;
  }
}
