/*
 * Holds an integration's UUID key, a name, and an integration_type_id UUID matching the key type
 * of integration_typeBase, each with unchecked get/set methods.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class integrationBase {

    private UUID integration_id;

    public UUID getintegration_id() {
        return integration_id;
    }

    public void setintegration_id(UUID integration_id) {
        this.integration_id = integration_id;
    }

    /**
     * Stored as given and may be null; no lookup against integration_typeBase happens.
     */
    private UUID integration_type_id;

    public UUID getintegration_type_id() {
        return integration_type_id;
    }

    public void setintegration_type_id(UUID integration_type_id) {
        this.integration_type_id = integration_type_id;
    }

    private String name;

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

}
