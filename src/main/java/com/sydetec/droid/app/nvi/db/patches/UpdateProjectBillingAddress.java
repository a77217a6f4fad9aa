/*
 * Walks all projects and copies the customer's billing address onto each project whose own address
 * is empty.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvCustomer;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.utils.StringUtils;

/**
 * Projects without a billing address take their customer's, since reports print the project's.
 */
public class UpdateProjectBillingAddress implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		for (MbNvProject project : new MbNvProject().findMatches(session)) {
			if (StringUtils.isNotEmpty(project.getBillingAddress()))
				continue;
			MbNvCustomer customer = project.getCustomer(session);
			// A project is left unchanged when it has no customer or the customer's address is
			// also empty, so no empty value is written back and saved.
			if (customer == null || StringUtils.isEmpty(customer.getBillingAddress()))
				continue;
			project.setBillingAddress(customer.getBillingAddress());
			project.save(session);
		}
	}
}
