/*
 * Holds one expertise category with its own UUID key, an expertise_provider_id, a
 * parent_expertise_category_id of the same type as that key, a private_mode_vendor_id, and name,
 * description, order and disabled fields. The setters store each value on its own, without
 * checking any id against another.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class expertise_categoryBase {

    private UUID expertise_category_id;

    public UUID getexpertise_category_id() {
        return expertise_category_id;
    }

    public void setexpertise_category_id(UUID expertise_category_id) {
        this.expertise_category_id = expertise_category_id;
    }

    private UUID expertise_provider_id;

    public UUID getexpertise_provider_id() {
        return expertise_provider_id;
    }

    public void setexpertise_provider_id(UUID expertise_provider_id) {
        this.expertise_provider_id = expertise_provider_id;
    }

    /**
     * Same type as expertise_category_id. Nothing here stops it from being null, pointing at an id
     * no object holds, or equalling this object's own id.
     */
    private UUID parent_expertise_category_id;

    public UUID getparent_expertise_category_id() {
        return parent_expertise_category_id;
    }

    public void setparent_expertise_category_id(UUID parent_expertise_category_id) {
        this.parent_expertise_category_id = parent_expertise_category_id;
    }

    /**
     * UUID left null until set, and never compared with the other ids.
     */
    private UUID private_mode_vendor_id;

    public UUID getprivate_mode_vendor_id() {
        return private_mode_vendor_id;
    }

    public void setprivate_mode_vendor_id(UUID private_mode_vendor_id) {
        this.private_mode_vendor_id = private_mode_vendor_id;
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
     * Int that starts at 0 and takes any value, negatives included.
     */
    private int sort_order;

    public int getsort_order() {
        return sort_order;
    }

    public void setsort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    /**
     * Boxed Boolean that is null, true or false, with null as the starting state.
     */
    private Boolean is_disabled;

    public Boolean getis_disabled() {
        return is_disabled;
    }

    public void setis_disabled(Boolean is_disabled) {
        this.is_disabled = is_disabled;
    }

}
