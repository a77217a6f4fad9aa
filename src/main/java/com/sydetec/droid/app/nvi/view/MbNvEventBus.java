/*
 * Guards against adding more weld logs than a job may hold. Each validate method asks the database
 * service whether the job's count for that weld log kind is already at its maximum. It passes that
 * answer with a configured limit to check, which alerts and returns false when the maximum is
 * reached. validateAddWeldLog quotes getRgWeldLogLimit; the other kinds quote
 * getNonRgWeldLogLimit. One shared instance is reached through get.
 */
package com.sydetec.droid.app.nvi.view;

import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.utils.UiUtils;

/**
 * Checks made before a weld log is added. Each returns false, after telling the user, once the
 * job already holds as many weld logs as the configured limit allows.
 */
public class MbNvEventBus {
	private static final MbNvEventBus INSTANCE = new MbNvEventBus();

	public static MbNvEventBus get() {
		return INSTANCE;
	}

	public boolean validateAddWeldLog(NvMainActivity ctxt, long jobId) {
		return check(ctxt, INvDbService.Factory.get().isMaxWeldLogsAdded(jobId), NvRegistry.getConfig().getRgWeldLogLimit());
	}

	public boolean validateAddPautWeldLog(NvMainActivity ctxt, long jobId) {
		return check(ctxt, INvDbService.Factory.get().isMaxPautWeldLogsAdded(jobId), NvRegistry.getConfig().getNonRgWeldLogLimit());
	}

	public boolean validateAddHtWeldLog(NvMainActivity ctxt, long jobId) {
		return check(ctxt, INvDbService.Factory.get().isMaxHtWeldLogsAdded(jobId), NvRegistry.getConfig().getNonRgWeldLogLimit());
	}

	public boolean validateAddUtMtPtWeldLog(NvMainActivity ctxt, long jobId, boolean ultrasonic, boolean inspectionReport) {
		INvDbService svc = INvDbService.Factory.get();
		// ultrasonic selects the UT count check; otherwise the MT/PT check is used and also
		// receives inspectionReport.
		boolean max = ultrasonic ? svc.isMaxUtWeldLogsAdded(jobId) : svc.isMaxMtPtWeldLogsAdded(jobId, inspectionReport);
		return check(ctxt, max, NvRegistry.getConfig().getNonRgWeldLogLimit());
	}

	private boolean check(NvMainActivity ctxt, boolean maxAdded, int limit) {
		if (maxAdded)
			UiUtils.displayAlertNoAction(ctxt, "Weld Log Limit", "A job can have at most " + limit + " weld logs.");
		return !maxAdded;
	}
}
