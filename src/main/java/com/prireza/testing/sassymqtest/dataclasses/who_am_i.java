package com.prireza.testing.sassymqtest.dataclasses;

/**
 * Who the server says the caller is; carries the caller's language.
 */
public class who_am_i {
    public language Language;
}
