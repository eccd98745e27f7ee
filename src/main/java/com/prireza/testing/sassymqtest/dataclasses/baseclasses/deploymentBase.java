/*
 * Mutable holder for a deployment, with each field set and read on its own. It holds its own UUID,
 * a db_version_id of the same type as db_versionBase's key, a name, a sort order and a
 * description.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class deploymentBase {

    private UUID deployment_id;

    public UUID getdeployment_id() {
        return deployment_id;
    }

    public void setdeployment_id(UUID deployment_id) {
        this.deployment_id = deployment_id;
    }

    /**
     * Stored without any lookup, so it may be null or hold an id that no db_versionBase object
     * carries.
     */
    private UUID db_version_id;

    public UUID getdb_version_id() {
        return db_version_id;
    }

    public void setdb_version_id(UUID db_version_id) {
        this.db_version_id = db_version_id;
    }

    private String name;

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    /**
     * This int starts at 0, so deployments that are never given an order all tie at 0.
     */
    private int sort_order;

    public int getsort_order() {
        return sort_order;
    }

    public void setsort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    private String description;

    public String getdescription() {
        return description;
    }

    public void setdescription(String description) {
        this.description = description;
    }

}
