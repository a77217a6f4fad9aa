/*
 * toMap returns the live map itself, so callers fill the entity by putting entries into it.
 */
package com.sydetec.appdroid.sharedio;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * String entries sent along with a command, kept in the order they were put.
 */
public class MbMapEntity {
	private final Map<String, String> map = new LinkedHashMap<String, String>();

	public Map<String, String> toMap() {
		return map;
	}
}
