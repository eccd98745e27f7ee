/*
 * Minimal record pairing a UUID key with a name; both start as null and are stored exactly as
 * passed to the setters.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class integration_typeBase {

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
