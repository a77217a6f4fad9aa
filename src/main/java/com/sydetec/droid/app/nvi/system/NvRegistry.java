/*
 * Binds this app into the common registry: one static instance is handed to CommonRegistry.init,
 * and its overrides supply the app's entity setup, its database session, the new-database check,
 * the plug-in resource classes and the patch run. Callers only use the static init methods and
 * getConfig.
 */
package com.sydetec.droid.app.nvi.system;

import android.content.Context;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbEntityInit;
import com.sydetec.droid.app.nvi.db.NvDbSession;
import com.sydetec.droid.app.nvi.entryimpl.NvCommonResources;
import com.sydetec.droid.app.nvi.entryimpl.NvFormResources;
import com.sydetec.droid.app.nvi.entryimpl.NvListResource;
import com.sydetec.droid.app.nvi.entryimpl.NvTitleBarResources;
import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.plugin.IListResource;
import com.sydetec.droid.common.plugin.ITitleBarResources;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.system.CommonRegistry;

/**
 * The app's registry: its config, entities, database and patches, and the implementations of the
 * common library's plug-in interfaces.
 */
public class NvRegistry extends CommonRegistry {
	/**
	 * Database name handed to the patch run together with the config.
	 */
	private static final String DB_NAME = "nvi";
	/**
	 * Created once when the class loads; both init methods always pass this same instance.
	 */
	private static final NvRegistry s_inst = new NvRegistry();

	public static void init(Context context) {
		init(context, false);
	}

	/**
	 * force goes straight to the base init; the one-argument form always passes false.
	 */
	public static void init(Context context, boolean force) {
		CommonRegistry.init(context, force, s_inst);
	}

	/**
	 * Shortcut to NvConfig's shared instance, which the patch run below also uses.
	 */
	public static NvConfig getConfig() {
		return NvConfig.inst();
	}

	@Override
	protected void doEntityInit() {
		MbEntityInit.init();
	}

	/**
	 * Opening a session creates the database from the schema when it is missing. A new database
	 * already has the latest schema, so its SQL patches are skipped.
	 */
	@Override
	protected boolean createDb(Context context) {
		// The session is opened only to learn whether the database was just created, and the
		// finally block closes it even if isNewDb throws.
		DbSession session = getSession(context);
		try {
			return session.isNewDb();
		} finally {
			session.close();
		}
	}

	@Override
	protected DbSession getSession(Context context) {
		return new NvDbSession(context);
	}

	/**
	 * The app's layouts and ids for the common dialogs, forms, icon lists and title bar. The db and
	 * http services have their defaults in their factories.
	 */
	@Override
	protected void registerTheInterfaces(Context context) {
		ICommonResources.Register.set(new NvCommonResources());
		IFormResources.Register.set(new NvFormResources());
		IListResource.Register.set(new NvListResource());
		ITitleBarResources.Register.set(new NvTitleBarResources());
	}

	@Override
	protected int getMinDbVersionToRunPatch() {
		return 0;
	}

	@Override
	protected void runPatches(Context context, boolean skipSqlPatches) {
		// skipSqlPatches is passed through unchanged along with the database name and the app
		// config.
		runPatches(context, DB_NAME, getConfig(), skipSqlPatches);
	}
}
