/*
 * Write-only holder: the two setters store e-mail and password unchecked, and the class defines no
 * getters.
 */
package com.prireza.testing.sassymqtest.dataclasses;

/**
 * E-mail address and password sent with Login.
 */
public class credentials {
    private String email_address;
    private String password;

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
