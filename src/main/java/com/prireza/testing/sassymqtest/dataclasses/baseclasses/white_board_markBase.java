/*
 * Holds one mark on a white board: its own UUID, the board's and the drawing participant's UUIDs,
 * an int position x and y, an int width, a color string and a board_index. Fields are read and
 * written through plain getters and setters with no checks.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class white_board_markBase {
    /**
     * All int fields read as 0 until set, and no range is enforced, so a negative x, y or width is
     * stored as given.
     */
    private int board_index;
    private String color;
    private UUID mre_call_participant_id;
    private UUID white_board_id;
    private UUID white_board_mark_id;
    private int width;
    private int x;
    private int y;
    public int getboard_index() {
        return board_index;
    }
    public String getcolor() {
        return color;
    }
    public UUID getmre_call_participant_id() {
        return mre_call_participant_id;
    }
    public UUID getwhite_board_id() {
        return white_board_id;
    }
    public UUID getwhite_board_mark_id() {
        return white_board_mark_id;
    }
    public int getwidth() {
        return width;
    }
    public int getx() {
        return x;
    }
    public int gety() {
        return y;
    }
    public void setboard_index(int value) {
        this.board_index = value;
    }
    public void setcolor(String value) {
        this.color = value;
    }
    public void setmre_call_participant_id(UUID value) {
        this.mre_call_participant_id = value;
    }
    public void setwhite_board_id(UUID value) {
        this.white_board_id = value;
    }
    public void setwhite_board_mark_id(UUID value) {
        this.white_board_mark_id = value;
    }
    public void setwidth(int value) {
        this.width = value;
    }
    public void setx(int value) {
        this.x = value;
    }
    public void sety(int value) {
        this.y = value;
    }
}
