package com.prireza.testing.sassymqtest.dataclasses;

/**
 * The access token the login reply hands out.
 */
public class auth_token {
    private String access_token;

    public String getaccess_token() {
        return access_token;
    }

    public void setaccess_token(String access_token) {
        this.access_token = access_token;
    }
}
