/*
 * Shows the web_view layout and loads the intent's data URI into its WebView.
 */
package com.sydetec.droid.app.nvi.entry;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sydetec.droid.app.nvi.entry.nvi.R;

/**
 * Opens the web page a notification links to (the link is the intent's data).
 */
public class NotifWebPageViewerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view);
		WebView webView = (WebView) findViewById(R.id.webView);
		// A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
		// another app.
		webView.setWebViewClient(new WebViewClient());
		// Without data, the view stays blank.
		if (getIntent().getData() != null)
			webView.loadUrl(getIntent().getData().toString());
	}
}
