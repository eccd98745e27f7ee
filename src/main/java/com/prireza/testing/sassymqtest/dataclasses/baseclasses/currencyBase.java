/*
 * Mutable record for a currency with eight private fields, each behind a plain get/set pair.
 * Values are stored and returned unchanged, so the object carries only what the caller last
 * assigned.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class currencyBase {

    private UUID currency_id;

    public UUID getcurrency_id() {
        return currency_id;
    }

    public void setcurrency_id(UUID currency_id) {
        this.currency_id = currency_id;
    }

    private String currency_code;

    public String getcurrency_code() {
        return currency_code;
    }

    public void setcurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    private String name;

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    /**
     * Boxed Boolean, so getis_active returns null until it is set, and unboxing that null into a
     * boolean throws a NullPointerException.
     */
    private Boolean is_active;

    public Boolean getis_active() {
        return is_active;
    }

    public void setis_active(Boolean is_active) {
        this.is_active = is_active;
    }

    private String symbols1;

    public String getsymbols1() {
        return symbols1;
    }

    public void setsymbols1(String symbols1) {
        this.symbols1 = symbols1;
    }

    private String symbols2;

    public String getsymbols2() {
        return symbols2;
    }

    public void setsymbols2(String symbols2) {
        this.symbols2 = symbols2;
    }

    /**
     * Primitive double that starts at 0.0; the setter accepts any value, including negatives, NaN
     * and infinities.
     */
    private double usd_rate;

    public double getusd_rate() {
        return usd_rate;
    }

    public void setusd_rate(double usd_rate) {
        this.usd_rate = usd_rate;
    }

    /**
     * The setter keeps the caller's Date reference and the getter returns that same object, so
     * changing the Date afterwards also changes what this object reports.
     */
    private Date rate_last_checked;

    public Date getrate_last_checked() {
        return rate_last_checked;
    }

    public void setrate_last_checked(Date rate_last_checked) {
        this.rate_last_checked = rate_last_checked;
    }

}
