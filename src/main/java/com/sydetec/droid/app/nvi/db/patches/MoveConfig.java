/*
 * Reads every entry from the default shared preferences and copies those not already present into
 * the private "Nvi" file, choosing the put method by value type. It commits that file and then
 * clears the default one.
 */
package com.sydetec.droid.app.nvi.db.patches;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.droid.utils.ContextRegistry;

import java.util.Map;

/**
 * Moves settings left in the default preferences into the "Nvi" preferences that NvConfig reads.
 * A key already set there keeps its value.
 */
public class MoveConfig implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		Context context = ContextRegistry.get();
		SharedPreferences from = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences to = context.getSharedPreferences("Nvi", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = to.edit();
		for (Map.Entry<String, ?> entry : from.getAll().entrySet()) {
			Object value = entry.getValue();
			// Skipping keys already in the target keeps the values stored there over the old
			// defaults.
			if (to.contains(entry.getKey()))
				continue;
			// Only integer, long, boolean, float and string values are copied. Any other value
			// type matches no branch, is not copied, and is still removed by the clear below.
			if (value instanceof Integer)
				editor.putInt(entry.getKey(), (Integer) value);
			else if (value instanceof Long)
				editor.putLong(entry.getKey(), (Long) value);
			else if (value instanceof Boolean)
				editor.putBoolean(entry.getKey(), (Boolean) value);
			else if (value instanceof Float)
				editor.putFloat(entry.getKey(), (Float) value);
			else if (value instanceof String)
				editor.putString(entry.getKey(), (String) value);
		}
		editor.commit();
		// The clear runs after the target commit has returned, so the values are written to "Nvi"
		// before the source loses them.
		from.edit().clear().commit();
	}
}
