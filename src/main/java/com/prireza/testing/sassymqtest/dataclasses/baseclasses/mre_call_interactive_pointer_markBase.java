/*
 * Holds one record as plain mutable fields, each read and written through a matching get/set pair
 * with no validation, conversion or cross-field checks. The no-argument constructor sets nothing,
 * so reference fields start null and numeric fields start at zero until a setter runs, and setters
 * may be called in any order.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_interactive_pointer_markBase {

	private String color;
	private Date created_on;
	/**
	 * mark_index and width are primitive int, and x and y primitive double, so an unset value
	 * reads back as 0 or 0.0 and cannot be told apart from an explicit zero.
	 */
	private int mark_index;
	private UUID mre_call_id;
	private UUID mre_call_interactive_pointer_id;
	private UUID mre_call_interactive_pointer_mark_id;
	private UUID source_mre_call_participant_id;
	private UUID target_mre_call_participant_id;
	private int width;
	private double x;
	private double y;

	public mre_call_interactive_pointer_markBase() {
	}

	public String getcolor() {
		return color;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that mutates the returned object also
	 * changes this record's value.
	 */
	public Date getcreated_on() {
		return created_on;
	}

	public int getmark_index() {
		return mark_index;
	}

	public UUID getmre_call_id() {
		return mre_call_id;
	}

	public UUID getmre_call_interactive_pointer_id() {
		return mre_call_interactive_pointer_id;
	}

	public UUID getmre_call_interactive_pointer_mark_id() {
		return mre_call_interactive_pointer_mark_id;
	}

	public UUID getsource_mre_call_participant_id() {
		return source_mre_call_participant_id;
	}

	public UUID gettarget_mre_call_participant_id() {
		return target_mre_call_participant_id;
	}

	public int getwidth() {
		return width;
	}

	public double getx() {
		return x;
	}

	public double gety() {
		return y;
	}

	public void setcolor(String color) {
		this.color = color;
	}

	/**
	 * Keeps the caller's Date reference without copying, so later changes to that Date object show
	 * up here too.
	 */
	public void setcreated_on(Date created_on) {
		this.created_on = created_on;
	}

	public void setmark_index(int mark_index) {
		this.mark_index = mark_index;
	}

	public void setmre_call_id(UUID mre_call_id) {
		this.mre_call_id = mre_call_id;
	}

	public void setmre_call_interactive_pointer_id(UUID mre_call_interactive_pointer_id) {
		this.mre_call_interactive_pointer_id = mre_call_interactive_pointer_id;
	}

	public void setmre_call_interactive_pointer_mark_id(UUID mre_call_interactive_pointer_mark_id) {
		this.mre_call_interactive_pointer_mark_id = mre_call_interactive_pointer_mark_id;
	}

	public void setsource_mre_call_participant_id(UUID source_mre_call_participant_id) {
		this.source_mre_call_participant_id = source_mre_call_participant_id;
	}

	public void settarget_mre_call_participant_id(UUID target_mre_call_participant_id) {
		this.target_mre_call_participant_id = target_mre_call_participant_id;
	}

	/**
	 * Any int is accepted, including zero or negative values, because no range is enforced.
	 */
	public void setwidth(int width) {
		this.width = width;
	}

	public void setx(double x) {
		this.x = x;
	}

	public void sety(double y) {
		this.y = y;
	}

}
