// Launcher beside the stand-in for the app's server: runs AppStartRun (stand-in server, the app's
// first screen under Robolectric, its texts and a PNG of it) through JUnitCore, for
// "mvn exec:java" on the test class path.
package com.sydetec.stubs;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class AppLauncher {
	public static void main(String[] args) {
		if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
			System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result r = JUnitCore.runClasses(AppStartRun.class);
		for (Failure f : r.getFailures())
			System.err.println(f.getTrace());
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
