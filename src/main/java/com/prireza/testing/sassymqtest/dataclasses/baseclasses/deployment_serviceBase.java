/*
 * Holds one deployment service entry and passes every value through get/set unchanged. It holds
 * its own UUID, an endpoint string, a name, a description, a deployment_id with the same name and
 * type as deploymentBase's key, and an mre_service_id.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class deployment_serviceBase {

    private UUID deployment_service_id;

    public UUID getdeployment_service_id() {
        return deployment_service_id;
    }

    public void setdeployment_service_id(UUID deployment_service_id) {
        this.deployment_service_id = deployment_service_id;
    }

    /**
     * Plain String with no URL or format parsing; any text is accepted, including an empty string
     * or null.
     */
    private String endpoint;

    public String getendpoint() {
        return endpoint;
    }

    public void setendpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    private String name;

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    /**
     * Assigned independently of mre_service_id, and neither id is checked against any other
     * object.
     */
    private UUID deployment_id;

    public UUID getdeployment_id() {
        return deployment_id;
    }

    public void setdeployment_id(UUID deployment_id) {
        this.deployment_id = deployment_id;
    }

    private UUID mre_service_id;

    public UUID getmre_service_id() {
        return mre_service_id;
    }

    public void setmre_service_id(UUID mre_service_id) {
        this.mre_service_id = mre_service_id;
    }

    private String description;

    public String getdescription() {
        return description;
    }

    public void setdescription(String description) {
        this.description = description;
    }

}
