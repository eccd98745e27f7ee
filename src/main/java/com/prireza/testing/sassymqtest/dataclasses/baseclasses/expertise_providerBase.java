/*
 * Carries an expertise provider's UUID key, name, description and sort order. expertiseBase and
 * expertise_categoryBase hold UUID fields named expertise_provider_id of the same type.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class expertise_providerBase {

    private UUID expertise_provider_id;

    public UUID getexpertise_provider_id() {
        return expertise_provider_id;
    }

    public void setexpertise_provider_id(UUID expertise_provider_id) {
        this.expertise_provider_id = expertise_provider_id;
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

    /**
     * This int starts at 0, so providers that are never given an order all share 0.
     */
    private int sort_order;

    public int getsort_order() {
        return sort_order;
    }

    public void setsort_order(int sort_order) {
        this.sort_order = sort_order;
    }

}
