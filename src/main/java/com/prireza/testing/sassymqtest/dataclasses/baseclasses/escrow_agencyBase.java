/*
 * Stores an escrow agency's UUID key, name and description in three fields with plain get/set
 * pairs and no validation.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class escrow_agencyBase {

    /**
     * Null until setescrow_agency_id is called; escrow_tokenBase carries a UUID field with the
     * same name.
     */
    private UUID escrow_agency_id;

    public UUID getescrow_agency_id() {
        return escrow_agency_id;
    }

    public void setescrow_agency_id(UUID escrow_agency_id) {
        this.escrow_agency_id = escrow_agency_id;
    }

    private String name;

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    private String description;

    public String getdescription() {
        return description;
    }

    public void setdescription(String description) {
        this.description = description;
    }

}
