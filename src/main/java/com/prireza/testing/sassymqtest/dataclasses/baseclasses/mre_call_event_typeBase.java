/*
 * Pairs a UUID with a String in a mutable value object. Both fields start null and each has its
 * own getter and setter, so nothing keeps the pair consistent or unique.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class mre_call_event_typeBase {

    private UUID mre_call_event_type_id;
    private String mre_call_event_type;

    public String getmre_call_event_type() {
        return mre_call_event_type;
    }

    public UUID getmre_call_event_type_id() {
        return mre_call_event_type_id;
    }

    public void setmre_call_event_type(String mre_call_event_type) {
        this.mre_call_event_type = mre_call_event_type;
    }

    public void setmre_call_event_type_id(UUID mre_call_event_type_id) {
        this.mre_call_event_type_id = mre_call_event_type_id;
    }
}
