/*
 * Holds three read-only UT variant flags, set once through the constructor in the order testing,
 * thickness, structural, and read straight from the public fields.
 */
package com.sydetec.droid.app.nvi.db;

/**
 * Which UT variant a job is: testing, thickness or testing structural. At most one flag is set.
 */
public class UtVariantInfo {
	public final boolean utTesting;
	public final boolean utThickness;
	public final boolean utStructural;

	public UtVariantInfo(boolean utTesting, boolean utThickness, boolean utStructural) {
		this.utTesting = utTesting;
		this.utThickness = utThickness;
		this.utStructural = utStructural;
	}
}
