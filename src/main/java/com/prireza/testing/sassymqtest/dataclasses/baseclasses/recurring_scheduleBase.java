/*
 * Holds a start_date, an end_date, one Boolean flag for each of the seven weekdays and a
 * recurring_schedule_id. Each field maps one to one to its own getter and setter, and none of them
 * applies any logic.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class recurring_scheduleBase {
  private Date end_date;
  /**
   * The fields are declared in alphabetical order, so the weekday flags do not follow calendar
   * order. Each flag is a separate Boolean that stays null until set, so getmonday() on a new
   * object returns null, not false.
   */
  private Boolean friday;
  private Boolean monday;
  private UUID recurring_schedule_id;
  private Boolean saturday;
  /**
   * No method checks that start_date comes before end_date, or that at least one weekday flag is
   * true. A schedule with all seven flags false is stored like any other.
   */
  private Date start_date;
  private Boolean sunday;
  private Boolean thursday;
  private Boolean tuesday;
  private Boolean wednesday;

  public Date getend_date() {
    return this.end_date;
  }

  public Boolean getfriday() {
    return this.friday;
  }

  public Boolean getmonday() {
    return this.monday;
  }

  public UUID getrecurring_schedule_id() {
    return this.recurring_schedule_id;
  }

  public Boolean getsaturday() {
    return this.saturday;
  }

  public Date getstart_date() {
    return this.start_date;
  }

  public Boolean getsunday() {
    return this.sunday;
  }

  public Boolean getthursday() {
    return this.thursday;
  }

  public Boolean gettuesday() {
    return this.tuesday;
  }

  public Boolean getwednesday() {
    return this.wednesday;
  }

  public void setend_date(Date end_date) {
    this.end_date = end_date;
  }

  public void setfriday(Boolean friday) {
    this.friday = friday;
  }

  public void setmonday(Boolean monday) {
    this.monday = monday;
  }

  public void setrecurring_schedule_id(UUID recurring_schedule_id) {
    this.recurring_schedule_id = recurring_schedule_id;
  }

  public void setsaturday(Boolean saturday) {
    this.saturday = saturday;
  }

  public void setstart_date(Date start_date) {
    this.start_date = start_date;
  }

  public void setsunday(Boolean sunday) {
    this.sunday = sunday;
  }

  public void setthursday(Boolean thursday) {
    this.thursday = thursday;
  }

  public void settuesday(Boolean tuesday) {
    this.tuesday = tuesday;
  }

  public void setwednesday(Boolean wednesday) {
    this.wednesday = wednesday;
  }
}
