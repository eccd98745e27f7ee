/*
 * Holds one charge category as four separate mutable fields, each read and written only through
 * its own get/set pair, with no validation, defaults or checks between fields.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class charge_categoryBase {

    private UUID charge_category_id;

    public UUID getcharge_category_id() {
        return charge_category_id;
    }

    public void setcharge_category_id(UUID charge_category_id) {
        this.charge_category_id = charge_category_id;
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
     * This is a primitive int, so a new object reports 0 until it is set and the value can never
     * be null, unlike the UUID and String fields.
     */
    private int sort_order;

    public int getsort_order() {
        return sort_order;
    }

    public void setsort_order(int sort_order) {
        this.sort_order = sort_order;
    }

}
