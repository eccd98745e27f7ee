/*
 * Holds one record of three UUID identifiers, a creation Date and a String, each exposed through a
 * plain get/set pair that stores and returns the value unchanged.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_passwordBase {

	private Date created_on;
	private UUID mre_call_channel_id;
	private UUID mre_call_id;
	private UUID mre_call_password_id;
	private String password_hash;

	public mre_call_passwordBase() {
	}

	public Date getcreated_on() {
		return created_on;
	}

	public UUID getmre_call_channel_id() {
		return mre_call_channel_id;
	}

	public UUID getmre_call_id() {
		return mre_call_id;
	}

	public UUID getmre_call_password_id() {
		return mre_call_password_id;
	}

	/**
	 * Returns whatever String was last passed to setpassword_hash, or null if it was never set;
	 * this class neither computes nor checks that value.
	 */
	public String getpassword_hash() {
		return password_hash;
	}

	public void setcreated_on(Date created_on) {
		this.created_on = created_on;
	}

	public void setmre_call_channel_id(UUID mre_call_channel_id) {
		this.mre_call_channel_id = mre_call_channel_id;
	}

	public void setmre_call_id(UUID mre_call_id) {
		this.mre_call_id = mre_call_id;
	}

	public void setmre_call_password_id(UUID mre_call_password_id) {
		this.mre_call_password_id = mre_call_password_id;
	}

	public void setpassword_hash(String password_hash) {
		this.password_hash = password_hash;
	}

}
