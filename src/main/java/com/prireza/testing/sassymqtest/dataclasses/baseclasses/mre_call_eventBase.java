/*
 * Holds one event record as a mutable value object: thirteen UUID fields and a Date timestamp,
 * each with a getter and a setter that only read or assign. No constructor is declared, so all
 * fields start null. Besides its own id and mre_call_event_type_id, the record carries many
 * optional UUIDs. The class leaves it to callers which of them are filled for a given event, and
 * checks no combination.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_eventBase {

    private UUID mre_call_event_id;
    /**
     * Holds a UUID of the same kind as mre_call_event_type_id in mre_call_event_typeBase. Only the
     * id is kept here, so finding the type's String needs that other record.
     */
    private UUID mre_call_event_type_id;
    /**
     * source_language_id and target_language_id are set separately; they may be equal, and either
     * may be null.
     */
    private UUID source_language_id ;
    private UUID target_language_id ;
    /**
     * Not filled automatically when an instance is created. It stays null until settimestamp runs,
     * and it keeps the caller's Date reference.
     */
    private Date timestamp ;
    private UUID mre_call_id;
    private UUID mre_call_attachment_id ;
    private UUID mre_call_stream_id ;
    /**
     * mre_call_participant_id and target_mre_call_participant_id are independent UUIDs. Nothing
     * prevents them from being equal or requires either one.
     */
    private UUID mre_call_participant_id ;
    private UUID target_mre_call_participant_id ;
    /**
     * white_board_mark_id and white_board_id are stored separately, with no check that they go
     * together.
     */
    private UUID white_board_mark_id ;
    private UUID white_board_id ;
    private UUID mre_call_chat_id ;
    private UUID mre_call_charge_id;

    /**
     * Accessors follow the shared naming rule, get or set plus the field name unchanged, and are
     * listed alphabetically rather than in field order.
     */
    public UUID getmre_call_attachment_id() {
        return mre_call_attachment_id;
    }

    public UUID getmre_call_charge_id() {
        return mre_call_charge_id;
    }

    public UUID getmre_call_chat_id() {
        return mre_call_chat_id;
    }

    public UUID getmre_call_event_id() {
        return mre_call_event_id;
    }

    public UUID getmre_call_event_type_id() {
        return mre_call_event_type_id;
    }

    public UUID getmre_call_id() {
        return mre_call_id;
    }

    public UUID getmre_call_participant_id() {
        return mre_call_participant_id;
    }

    public UUID getmre_call_stream_id() {
        return mre_call_stream_id;
    }

    public UUID getsource_language_id() {
        return source_language_id;
    }

    public UUID gettarget_language_id() {
        return target_language_id;
    }

    public UUID gettarget_mre_call_participant_id() {
        return target_mre_call_participant_id;
    }

    public Date gettimestamp() {
        return timestamp;
    }

    public UUID getwhite_board_id() {
        return white_board_id;
    }

    public UUID getwhite_board_mark_id() {
        return white_board_mark_id;
    }

    public void setmre_call_attachment_id(UUID mre_call_attachment_id) {
        this.mre_call_attachment_id = mre_call_attachment_id;
    }

    public void setmre_call_charge_id(UUID mre_call_charge_id) {
        this.mre_call_charge_id = mre_call_charge_id;
    }

    public void setmre_call_chat_id(UUID mre_call_chat_id) {
        this.mre_call_chat_id = mre_call_chat_id;
    }

    public void setmre_call_event_id(UUID mre_call_event_id) {
        this.mre_call_event_id = mre_call_event_id;
    }

    public void setmre_call_event_type_id(UUID mre_call_event_type_id) {
        this.mre_call_event_type_id = mre_call_event_type_id;
    }

    public void setmre_call_id(UUID mre_call_id) {
        this.mre_call_id = mre_call_id;
    }

    public void setmre_call_participant_id(UUID mre_call_participant_id) {
        this.mre_call_participant_id = mre_call_participant_id;
    }

    public void setmre_call_stream_id(UUID mre_call_stream_id) {
        this.mre_call_stream_id = mre_call_stream_id;
    }

    public void setsource_language_id(UUID source_language_id) {
        this.source_language_id = source_language_id;
    }

    public void settarget_language_id(UUID target_language_id) {
        this.target_language_id = target_language_id;
    }

    public void settarget_mre_call_participant_id(UUID target_mre_call_participant_id) {
        this.target_mre_call_participant_id = target_mre_call_participant_id;
    }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to it also change
     * this event.
     */
    public void settimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setwhite_board_id(UUID white_board_id) {
        this.white_board_id = white_board_id;
    }

    public void setwhite_board_mark_id(UUID white_board_mark_id) {
        this.white_board_mark_id = white_board_mark_id;
    }
}
