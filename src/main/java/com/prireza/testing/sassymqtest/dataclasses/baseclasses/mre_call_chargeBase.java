/*
 * Holds one charge record as a mutable value object: four UUID fields and one double quantity,
 * each with a plain getter and setter. No constructor is declared, so the UUIDs start null while
 * quantity starts at 0.0.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class mre_call_chargeBase {

    private UUID mre_call_charge_id;
    private UUID mre_call_id;
    private UUID charge_category_id;
    private UUID billing_invoice_id;
    /**
     * Primitive double, unlike the boxed fields elsewhere, so it is never null. An unset value
     * reads as 0.0, which looks the same as an explicit zero.
     */
    private double quantity;

    public UUID getbilling_invoice_id() {
        return billing_invoice_id;
    }

    public UUID getcharge_category_id() {
        return charge_category_id;
    }

    public UUID getmre_call_charge_id() {
        return mre_call_charge_id;
    }

    public UUID getmre_call_id() {
        return mre_call_id;
    }

    public double getquantity() {
        return quantity;
    }

    public void setbilling_invoice_id(UUID billing_invoice_id) {
        this.billing_invoice_id = billing_invoice_id;
    }

    public void setcharge_category_id(UUID charge_category_id) {
        this.charge_category_id = charge_category_id;
    }

    public void setmre_call_charge_id(UUID mre_call_charge_id) {
        this.mre_call_charge_id = mre_call_charge_id;
    }

    public void setmre_call_id(UUID mre_call_id) {
        this.mre_call_id = mre_call_id;
    }

    /**
     * Accepts any double, including negative, NaN and infinite values, without checking.
     */
    public void setquantity(double quantity) {
        this.quantity = quantity;
    }
}
