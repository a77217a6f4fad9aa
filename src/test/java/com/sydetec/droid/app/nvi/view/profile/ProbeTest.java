package com.sydetec.droid.app.nvi.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.sydetec.droid.app.nvi.AppTestSupport;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
	@Test
	public void probe() throws Exception {
		NvMainActivity a = AppTestSupport.startApp();
		System.out.println("TEXTS " + AppTestSupport.texts(a));
		TextView v = AppTestSupport.find(a, "LOGIN");
		System.out.println("FOUND " + v.getClass() + " " + v.getText() + " tag=" + v.getTag() + " hasL=" + v.hasOnClickListeners());
		for (View x : AppTestSupport.views(a)) if (x instanceof Button) System.out.println("BUTTON " + ((Button) x).getText() + " tag=" + x.getTag() + " hasL=" + x.hasOnClickListeners());
		AppTestSupport.type(a, "Email", AppTestSupport.EMAIL);
		AppTestSupport.type(a, "Password", AppTestSupport.PASSWORD);
		for (View x : AppTestSupport.views(a)) if (x instanceof Button) x.performClick();
		AppTestSupport.idle();
		System.out.println("AFTER " + AppTestSupport.texts(a));
		AppTestSupport.stopServer();
	}
}
