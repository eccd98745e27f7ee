/*
 * Holds a wallet record: two UUID keys, a text wallet_identifier and a starting balance, each read
 * and written through a plain getter and setter with no checks or conversion.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class walletBase {
    private UUID account_profile_id;
    /**
     * A primitive double, so an unset balance reads as 0.0 rather than null, unlike the reference
     * fields.
     */
    private double starting_balance;
    private UUID wallet_id;
    private String wallet_identifier;
    public UUID getaccount_profile_id() {
        return account_profile_id;
    }
    public double getstarting_balance() {
        return starting_balance;
    }
    public UUID getwallet_id() {
        return wallet_id;
    }
    public String getwallet_identifier() {
        return wallet_identifier;
    }
    public void setaccount_profile_id(UUID value) {
        this.account_profile_id = value;
    }
    public void setstarting_balance(double value) {
        this.starting_balance = value;
    }
    public void setwallet_id(UUID value) {
        this.wallet_id = value;
    }
    public void setwallet_identifier(String value) {
        this.wallet_identifier = value;
    }
}
