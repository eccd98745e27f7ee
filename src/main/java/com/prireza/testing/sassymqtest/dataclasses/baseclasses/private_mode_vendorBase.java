/*
 * Holds vendor data in fourteen fields: five UUIDs, five Strings, a created_on Date, an is_active
 * Boolean and two double rates. Each field has a getter and a setter that store and return values
 * unchanged. The reference fields start null, and the two doubles start at 0.0.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class private_mode_vendorBase {
  private UUID account_id;
  private UUID account_provider_id;
  private UUID billing_account_id;
  private String country;
  private Date created_on;
  private String description;
  private UUID expertise_provider_id;
  private String icon_url;
  /**
   * is_active is a Boolean wrapper and stays null until set. Auto-unboxing it while it is null
   * throws NullPointerException.
   */
  private Boolean is_active;
  private String name;
  private UUID private_mode_vendor_id;
  private String sub_name;
  /**
   * vat_rate and vat_rate2 are separate primitives, with no range check and no link between them.
   * setvat_rate(-1.5) and setvat_rate(Double.NaN) are both stored as given. Because these are
   * binary doubles, arithmetic on them is not exact decimal: 0.1 + 0.2 evaluates to
   * 0.30000000000000004.
   */
  private double vat_rate;
  private double vat_rate2;

  public UUID getaccount_id() {
    return this.account_id;
  }

  public UUID getaccount_provider_id() {
    return this.account_provider_id;
  }

  public UUID getbilling_account_id() {
    return this.billing_account_id;
  }

  public String getcountry() {
    return this.country;
  }

  /**
   * Returns the stored Date itself rather than a copy.
   */
  public Date getcreated_on() {
    return this.created_on;
  }

  public String getdescription() {
    return this.description;
  }

  public UUID getexpertise_provider_id() {
    return this.expertise_provider_id;
  }

  public String geticon_url() {
    return this.icon_url;
  }

  public Boolean getis_active() {
    return this.is_active;
  }

  public String getname() {
    return this.name;
  }

  public UUID getprivate_mode_vendor_id() {
    return this.private_mode_vendor_id;
  }

  public String getsub_name() {
    return this.sub_name;
  }

  public double getvat_rate() {
    return this.vat_rate;
  }

  public double getvat_rate2() {
    return this.vat_rate2;
  }

  public void setaccount_id(UUID account_id) {
    this.account_id = account_id;
  }

  public void setaccount_provider_id(UUID account_provider_id) {
    this.account_provider_id = account_provider_id;
  }

  public void setbilling_account_id(UUID billing_account_id) {
    this.billing_account_id = billing_account_id;
  }

  public void setcountry(String country) {
    this.country = country;
  }

  public void setcreated_on(Date created_on) {
    this.created_on = created_on;
  }

  public void setdescription(String description) {
    this.description = description;
  }

  public void setexpertise_provider_id(UUID expertise_provider_id) {
    this.expertise_provider_id = expertise_provider_id;
  }

  public void seticon_url(String icon_url) {
    this.icon_url = icon_url;
  }

  public void setis_active(Boolean is_active) {
    this.is_active = is_active;
  }

  public void setname(String name) {
    this.name = name;
  }

  public void setprivate_mode_vendor_id(UUID private_mode_vendor_id) {
    this.private_mode_vendor_id = private_mode_vendor_id;
  }

  public void setsub_name(String sub_name) {
    this.sub_name = sub_name;
  }

  public void setvat_rate(double vat_rate) {
    this.vat_rate = vat_rate;
  }

  public void setvat_rate2(double vat_rate2) {
    this.vat_rate2 = vat_rate2;
  }
}
