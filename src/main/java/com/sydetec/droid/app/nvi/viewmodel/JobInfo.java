/*
 * Immutable value holder: all three fields are final and are set only in the constructor.
 */
package com.sydetec.droid.app.nvi.viewmodel;

/**
 * Id, code and completion state of the job a weld log belongs to.
 */
public class JobInfo {
	public final long id;
	public final String code;
	public final boolean completed;

	public JobInfo(long id, String code, boolean completed) {
		this.id = id;
		this.code = code;
		this.completed = completed;
	}
}
