/*
 * Holds one interactive-pointer record as a mutable value object with three UUIDs and two Dates,
 * each read by a getter and overwritten by a setter. No constructor is declared, so all fields
 * start null.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_interactive_pointerBase {

    private UUID mre_call_interactive_pointer_id ;
    private UUID mre_call_id ;
    private UUID mre_call_participant_id ;
    /**
     * started_on and stopped_on are set independently. Nothing checks their order, and a set
     * started_on with a null stopped_on is allowed.
     */
    private Date started_on ;
    private Date stopped_on ;

    public UUID getmre_call_id() {
        return mre_call_id;
    }

    public UUID getmre_call_interactive_pointer_id() {
        return mre_call_interactive_pointer_id;
    }

    public UUID getmre_call_participant_id() {
        return mre_call_participant_id;
    }

    public Date getstarted_on() {
        return started_on;
    }

    public Date getstopped_on() {
        return stopped_on;
    }

    public void setmre_call_id(UUID mre_call_id) {
        this.mre_call_id = mre_call_id;
    }

    public void setmre_call_interactive_pointer_id(UUID mre_call_interactive_pointer_id) {
        this.mre_call_interactive_pointer_id = mre_call_interactive_pointer_id;
    }

    public void setmre_call_participant_id(UUID mre_call_participant_id) {
        this.mre_call_participant_id = mre_call_participant_id;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so outside changes to it show up here;
     * setstopped_on behaves the same way.
     */
    public void setstarted_on(Date started_on) {
        this.started_on = started_on;
    }

    public void setstopped_on(Date stopped_on) {
        this.stopped_on = stopped_on;
    }
}
