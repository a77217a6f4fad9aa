/*
 * Duplicates the child rows of one parent for a clone: a blank instance with only the link
 * attribute set is used to find the matching rows, and each match is copied field by field into a
 * fresh instance that points at the new value.
 */
package com.sydetec.droid.app.nvi.system;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.LangUtils;

import java.util.Set;

/**
 * Copies the child rows of a job onto its clone.
 */
public class NvCloneUtils {

	public static <E extends MbEntity<E>> void copyEntities(DbSession session, Class<E> cls, String attrName, Object srcValue, Object clonedValue) {
		// Codes are not copied here, so each copy starts without the source's code.
		copyEntities(session, cls, attrName, srcValue, clonedValue, false);
	}

	/**
	 * Each row whose attrName holds srcValue is saved again as a new row holding clonedValue. Ids
	 * are never copied; codes only with copyCode, as weld logs keep their weld numbers.
	 */
	public static <E extends MbEntity<E>> void copyEntities(DbSession session, Class<E> cls, String attrName, Object srcValue, Object clonedValue, boolean copyCode) {
		// Only attrName is set on this pattern, so findMatches is given that one value to look
		// for.
		E prototype = LangUtils.newInstance(cls);
		prototype.setAttributeValue(attrName, srcValue);
		// id is always excluded so that save stores a new row rather than the source; attrName is
		// excluded because it is set to clonedValue right after the copy.
		Set<String> excluded = copyCode ? CollectionUtils.toSet("id", attrName) : CollectionUtils.toSet("id", "code", attrName);
		for (E src : prototype.findMatches(session)) {
			E copy = LangUtils.newInstance(cls);
			copy.copyAttributesExclude(src, excluded);
			copy.setAttributeValue(attrName, clonedValue);
			copy.save(session);
		}
	}
}
