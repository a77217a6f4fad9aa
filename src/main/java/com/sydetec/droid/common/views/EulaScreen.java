/*
 * Shows the end-user license agreement text with accept and decline buttons. initView takes the
 * layout and text from the registered IEulaScreen and wires each button to a click handler that
 * records a stat. Each handler then calls a protected method, so subclasses can change what
 * accepting or declining does. Accepting records acceptance in StartingScreensHelper and moves on
 * to the registration screen. Declining records non-acceptance and hands control to the activity's
 * back handling.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.common.plugin.IEulaScreen;
import com.sydetec.droid.common.viewmodel.StartingScreensHelper;
import com.sydetec.droid.utils.AndroidUtils;

public class EulaScreen<X extends Activity> extends CommonStartingScreen<X> {

   private IEulaScreen eulaRes;
   
   public EulaScreen(Screen<X> screen, String titleResId, IProvider<IAppAnalyticsStat> impl) {
      super(screen, titleResId, impl);
   }
   
   @Override
   protected View initView(final X ctxt, Void obj, Boolean prevScreenKeyVisible) { 
      eulaRes = IEulaScreen.Register.get();
      View eulaView = AndroidUtils.inflateView(ctxt, eulaRes.getEULAScreenLayoutId());

      TextView eulaTextView = (TextView) eulaView.findViewById(eulaRes.getEULAScreenTextId());
      Button   acceptButton = (Button)   eulaView.findViewById(eulaRes.getEULAScreenAcceptButtonId());
      Button   declineButton= (Button)   eulaView.findViewById(eulaRes.getEULAScreenCancelButtonId());

      eulaTextView.setText(eulaRes.getEULATextMessage());
      acceptButton.setOnClickListener(new OnClickAcceptEula(ctxt));
      declineButton.setOnClickListener(new OnClickCancelEula(ctxt));
      return eulaView;
   }
   
   protected void acceptClickHandler(X ctxt){
      // The acceptance flag is stored before the registration screen is shown.
      StartingScreensHelper.inst().setEULAAccepted();
      StartingScreens.REGISTRATION_SCREEN.showView(ctxt); 
   }

   
   protected void cancelClickHandler(X ctxt){
      StartingScreensHelper.inst().setEULANotAccepted();
      // Leaving goes through onBackPressed, so whatever the activity does on back decides where
      // the user ends up.
      ctxt.onBackPressed();
   }

   /**
    * This is a non-static inner class so it can call the enclosing screen's overridable
    * acceptClickHandler. OnClickCancelEula does the same for cancelClickHandler.
    */
   private class OnClickAcceptEula extends Handlers.ViewClick<X> {
      private OnClickAcceptEula(X ctxt) {
         super(ctxt, AppStatType.CLICK_EULA_OK);
      }
      @Override
      protected void handleClick(View view) throws Exception{
         acceptClickHandler(ctxt);
      }
   }
   
   private class OnClickCancelEula extends Handlers.ViewClick<X> {

      private OnClickCancelEula(X ctxt) {
         super(ctxt, AppStatType.CLICK_EULA_CANCEL);
      }

      @Override
      protected void handleClick(View view) throws Exception{
         cancelClickHandler(ctxt);
      }
   }
}
