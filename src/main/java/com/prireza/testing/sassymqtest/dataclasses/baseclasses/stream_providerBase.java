/*
 * Holds host, port and secret_key values alongside created_on, description, icon_url, name and
 * stream_provider_id. Every value passes through a plain getter and setter unchanged.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class stream_providerBase {
  private Date created_on;
  private String description;
  private String host;
  private String icon_url;
  private String name;
  /**
   * port is a primitive int, so it reads 0 when it was never set. setport stores any int
   * unchanged, including -1 or 70000.
   */
  private int port;
  /**
   * secret_key is a plain String, and getsecret_key returns the same reference that was stored.
   */
  private String secret_key;
  private UUID stream_provider_id;

  public Date getcreated_on() {
    return this.created_on;
  }

  public String getdescription() {
    return this.description;
  }

  public String gethost() {
    return this.host;
  }

  public String geticon_url() {
    return this.icon_url;
  }

  public String getname() {
    return this.name;
  }

  public int getport() {
    return this.port;
  }

  public String getsecret_key() {
    return this.secret_key;
  }

  public UUID getstream_provider_id() {
    return this.stream_provider_id;
  }

  public void setcreated_on(Date created_on) {
    this.created_on = created_on;
  }

  public void setdescription(String description) {
    this.description = description;
  }

  public void sethost(String host) {
    this.host = host;
  }

  public void seticon_url(String icon_url) {
    this.icon_url = icon_url;
  }

  public void setname(String name) {
    this.name = name;
  }

  public void setport(int port) {
    this.port = port;
  }

  public void setsecret_key(String secret_key) {
    this.secret_key = secret_key;
  }

  public void setstream_provider_id(UUID stream_provider_id) {
    this.stream_provider_id = stream_provider_id;
  }
}
