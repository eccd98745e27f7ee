/*
 * Describes a single expertise entry keyed by expertise_id, along with text, an order and a
 * disabled flag. Its expertise_provider_id and expertise_category_id are UUIDs with the same names
 * as the keys of expertise_providerBase and expertise_categoryBase.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class expertiseBase {

    private UUID expertise_provider_id;

    public UUID getexpertise_provider_id() {
        return expertise_provider_id;
    }

    public void setexpertise_provider_id(UUID expertise_provider_id) {
        this.expertise_provider_id = expertise_provider_id;
    }

    /**
     * This object's own key; it is set independently of the two other UUIDs, and no check links
     * them.
     */
    private UUID expertise_id;

    public UUID getexpertise_id() {
        return expertise_id;
    }

    public void setexpertise_id(UUID expertise_id) {
        this.expertise_id = expertise_id;
    }

    private UUID expertise_category_id;

    public UUID getexpertise_category_id() {
        return expertise_category_id;
    }

    public void setexpertise_category_id(UUID expertise_category_id) {
        this.expertise_category_id = expertise_category_id;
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
     * Primitive int that starts at 0; negative values are accepted as given.
     */
    private int sort_order;

    public int getsort_order() {
        return sort_order;
    }

    public void setsort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    /**
     * Boxed Boolean that is null before any set call, so code testing it as a boolean must handle
     * null first to avoid a NullPointerException on unboxing.
     */
    private Boolean is_disabled;

    public Boolean getis_disabled() {
        return is_disabled;
    }

    public void setis_disabled(Boolean is_disabled) {
        this.is_disabled = is_disabled;
    }

}
