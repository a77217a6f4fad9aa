/*
 * Shows a privacy policy page inside a WebView as one of the starting screens. initView looks up
 * the registered IPrivacyPolicyResources, inflates its layout, sets the WebView up for zoomable
 * pages that fit the screen, and loads the content URL. A WebViewClient keeps navigation inside
 * the view, except Play Store links, which go to an external app when one can handle them. The
 * same client shows a rotating loading image each time a page starts, and a WebChromeClient hides
 * that image once progress reaches 100.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.common.plugin.IPrivacyPolicyResources;
import com.sydetec.droid.utils.AndroidUtils;

public class CommonPrivacyPolicyScreen<A extends Activity> extends CommonStartingScreen<A> {
   /**
    * Static, so all instances share it. It is reassigned on every initView call and read again
    * later by the onPageStarted callback to load the spinner animation.
    */
   private static IPrivacyPolicyResources appOverViewRes;
   
   protected CommonPrivacyPolicyScreen(Screen<A> screen, String titleResId, IProvider<IAppAnalyticsStat> impl) {
      super(screen, titleResId, impl);
   }

   @Override
   protected View initView(final A ctxt, Void obj, Boolean prevScreenKeyVisible) {
      appOverViewRes = IPrivacyPolicyResources.Register.get();
      FrameLayout layout = (FrameLayout) AndroidUtils.inflateView(ctxt, appOverViewRes.getPrivacyPolicyScreenLayoutId());
      final WebView webView = (WebView) layout.findViewById(appOverViewRes.getWebViewId());
      final ImageView loadingImg = (ImageView) layout.findViewById(appOverViewRes.getLoadingImgId());
      
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setBuiltInZoomControls(true);
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setDefaultFontSize(10);

      webSettings.setBuiltInZoomControls(true);
      // setDisplayZoomControls exists only from API 11. On those versions the on-screen zoom
      // buttons are hidden while pinch zoom stays enabled.
      if (AndroidUtils.isOsVersionGreaterThanOrEqualTo( 11 )) {
         webSettings.setDisplayZoomControls(false);
      }
      
      webView.setWebViewClient(new WebViewClient() {
         
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String host = Uri.parse(url).getHost();
            // Open Play Store links in an external app when one is available
            if (host != null && host.equals("play.google.com")) {
               final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
               if( AndroidUtils.isIntentAvailable( ctxt, intent )) {
                  ctxt.startActivity(intent);
                  return true;
               }
            }
            // Any other URL, and a Play Store link with no app to open it, loads in this same
            // WebView. Returning true tells WebView the navigation has been handled here.
            view.loadUrl(url);
            return true;
         }

         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadingImg.setVisibility(View.VISIBLE);
            Animation myRotation = AnimationUtils.loadAnimation(ctxt, appOverViewRes.getAnimationId());
            loadingImg.startAnimation(myRotation);
            super.onPageStarted(view, url, favicon);
         }

      });

      webView.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onProgressChanged(WebView view, int progress) {
            // Progress runs from 0 to 100, and only the final report stops and hides the spinner.
            // Intermediate updates leave it animating.
            if (progress >= 100) {
               loadingImg.clearAnimation();
               loadingImg.setVisibility(View.GONE);
            }
         }
      });
      webView.loadUrl(appOverViewRes.getContentUrl());
      return layout;
   }

   @Override
   protected Handlers.ViewClick<A> getBackKeyHandler(A ctxt) {
      return super.getBackKeyHandler(ctxt);
   }
}
