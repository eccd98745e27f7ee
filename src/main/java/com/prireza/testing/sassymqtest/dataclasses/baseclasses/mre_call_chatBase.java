/*
 * Holds one chat message record as a mutable value object with eight private fields. Each field is
 * read by a getter and overwritten by a setter that does no validation. No constructor is
 * declared, so every field starts null until set.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_chatBase {

    private UUID mre_call_chat_id ;
    private UUID mre_call_id ;
    private UUID mre_call_participant_id ;
    private UUID language_id ;
    /**
     * Stored as given; null and empty text are both accepted.
     */
    private String message_text ;
    /**
     * Boxed Boolean with three states, so unboxing an unset value throws NullPointerException.
     */
    private Boolean is_translation ;
    /**
     * The Date reference passes through the getter and setter unchanged, so outside mutation of
     * that object changes this record.
     */
    private Date time_sent ;
    /**
     * Holds a UUID of the same kind as mre_call_chat_id. Nothing compares the two, so it may be
     * null, differ, or even equal this record's own id.
     */
    private UUID parent_mre_call_chat_id ;

    public Boolean getis_translation() {
        return is_translation;
    }

    public UUID getlanguage_id() {
        return language_id;
    }

    public String getmessage_text() {
        return message_text;
    }

    public UUID getmre_call_chat_id() {
        return mre_call_chat_id;
    }

    public UUID getmre_call_id() {
        return mre_call_id;
    }

    public UUID getmre_call_participant_id() {
        return mre_call_participant_id;
    }

    public UUID getparent_mre_call_chat_id() {
        return parent_mre_call_chat_id;
    }

    public Date gettime_sent() {
        return time_sent;
    }

    public void setis_translation(Boolean is_translation) {
        this.is_translation = is_translation;
    }

    public void setlanguage_id(UUID language_id) {
        this.language_id = language_id;
    }

    public void setmessage_text(String message_text) {
        this.message_text = message_text;
    }

    public void setmre_call_chat_id(UUID mre_call_chat_id) {
        this.mre_call_chat_id = mre_call_chat_id;
    }

    public void setmre_call_id(UUID mre_call_id) {
        this.mre_call_id = mre_call_id;
    }

    public void setmre_call_participant_id(UUID mre_call_participant_id) {
        this.mre_call_participant_id = mre_call_participant_id;
    }

    /**
     * Assigns without checking that the value differs from mre_call_chat_id.
     */
    public void setparent_mre_call_chat_id(UUID parent_mre_call_chat_id) {
        this.parent_mre_call_chat_id = parent_mre_call_chat_id;
    }

    public void settime_sent(Date time_sent) {
        this.time_sent = time_sent;
    }
}
