/*
 * Holds a white board record: its UUID, links to a call and a call participant, the canvas size, a
 * created-on date, an active flag, and cache and URL strings. Each field has a plain getter and
 * setter with no checks.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class white_boardBase {
    /**
     * Primitive ints, so both sizes read as 0 until set; no setter rejects zero or negative sizes.
     */
    private int canvas_height;
    private int canvas_width;
    private java.util.Date created_on;
    /**
     * A boxed Boolean, so it reads as null when never set; unboxing that null into a boolean
     * throws.
     */
    private Boolean is_active;
    private UUID mre_call_id;
    private UUID mre_call_participant_id;
    private String white_board_cache;
    private UUID white_board_id;
    private String white_board_url;
    public int getcanvas_height() {
        return canvas_height;
    }
    public int getcanvas_width() {
        return canvas_width;
    }
    public java.util.Date getcreated_on() {
        return created_on;
    }
    public Boolean getis_active() {
        return is_active;
    }
    public UUID getmre_call_id() {
        return mre_call_id;
    }
    public UUID getmre_call_participant_id() {
        return mre_call_participant_id;
    }
    public String getwhite_board_cache() {
        return white_board_cache;
    }
    public UUID getwhite_board_id() {
        return white_board_id;
    }
    public String getwhite_board_url() {
        return white_board_url;
    }
    public void setcanvas_height(int value) {
        this.canvas_height = value;
    }
    public void setcanvas_width(int value) {
        this.canvas_width = value;
    }
    /**
     * The caller's Date object itself is kept, so changing that object later changes this record's
     * value too.
     */
    public void setcreated_on(java.util.Date value) {
        this.created_on = value;
    }
    public void setis_active(Boolean value) {
        this.is_active = value;
    }
    public void setmre_call_id(UUID value) {
        this.mre_call_id = value;
    }
    public void setmre_call_participant_id(UUID value) {
        this.mre_call_participant_id = value;
    }
    public void setwhite_board_cache(String value) {
        this.white_board_cache = value;
    }
    public void setwhite_board_id(UUID value) {
        this.white_board_id = value;
    }
    public void setwhite_board_url(String value) {
        this.white_board_url = value;
    }
}
