/*
 * Holds a deploy's name and description, db_version_id and deployment_id links, its own
 * stack_deploy_id, and deploy_started and deploy_finished times. All fields are reached through
 * unchecked getters and setters.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class stack_deployBase {
  private UUID db_version_id;
  /**
   * deploy_finished can stay null while deploy_started is set, and nothing requires it to be the
   * later of the two. As an example, a start of 1000 ms and a finish of 4500 ms from getTime()
   * give a difference of 3500 ms. The same subtraction throws NullPointerException if either date
   * is null.
   */
  private Date deploy_finished;
  private Date deploy_started;
  private UUID deployment_id;
  private String description;
  private String name;
  private UUID stack_deploy_id;

  public UUID getdb_version_id() {
    return this.db_version_id;
  }

  public Date getdeploy_finished() {
    return this.deploy_finished;
  }

  public Date getdeploy_started() {
    return this.deploy_started;
  }

  public UUID getdeployment_id() {
    return this.deployment_id;
  }

  public String getdescription() {
    return this.description;
  }

  public String getname() {
    return this.name;
  }

  public UUID getstack_deploy_id() {
    return this.stack_deploy_id;
  }

  public void setdb_version_id(UUID db_version_id) {
    this.db_version_id = db_version_id;
  }

  public void setdeploy_finished(Date deploy_finished) {
    this.deploy_finished = deploy_finished;
  }

  public void setdeploy_started(Date deploy_started) {
    this.deploy_started = deploy_started;
  }

  public void setdeployment_id(UUID deployment_id) {
    this.deployment_id = deployment_id;
  }

  public void setdescription(String description) {
    this.description = description;
  }

  public void setname(String name) {
    this.name = name;
  }

  public void setstack_deploy_id(UUID stack_deploy_id) {
    this.stack_deploy_id = stack_deploy_id;
  }
}
