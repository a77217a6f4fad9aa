// Start run for AppLauncher, beside the stand-in for the app's server (StubServer): starts that
// server, builds NvMainActivity under Robolectric, prints the texts of the first screen and writes
// a PNG of the window. Its name matches no surefire test pattern, so only AppLauncher runs it.
package com.sydetec.stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {
	@Test
	public void firstScreen() throws Exception {
		StubServer server = StubServer.start();
		try {
			NvMainActivity activity = Robolectric.buildActivity(NvMainActivity.class).setup().get();
			ShadowLooper.idleMainLooper();
			View decor = activity.getWindow().getDecorView();
			if (decor.getWidth() == 0 || decor.getHeight() == 0) {
				DisplayMetrics dm = activity.getResources().getDisplayMetrics();
				decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
				decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
			}
			System.out.println("First screen of " + activity.getClass().getSimpleName() + ":");
			printTexts(decor);
			Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(bmp));
			File png = new File(System.getProperty("nvi.screen", "target/screen.png"));
			png.getAbsoluteFile().getParentFile().mkdirs();
			try (OutputStream os = new FileOutputStream(png)) {
				bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
			}
			System.out.println("Window " + bmp.getWidth() + "x" + bmp.getHeight() + " written to " + png.getAbsolutePath());
		} finally {
			server.stop();
		}
	}

	private static void printTexts(View v) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			String kind = v instanceof EditText ? "EditText" : v instanceof Button ? "Button" : "TextView";
			String text = tv.getText() == null ? "" : tv.getText().toString().trim();
			String hint = tv.getHint() == null ? "" : tv.getHint().toString().trim();
			if (!text.isEmpty() || !hint.isEmpty())
				System.out.println("  [" + kind + "] " + text + (hint.isEmpty() ? "" : (text.isEmpty() ? "" : " ") + "(hint: " + hint + ")"));
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
	}
}
