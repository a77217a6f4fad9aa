/*
 * Builds the welcome screen that lists up to five app features, each as an icon and a text, above
 * a welcome line, a tappable license notice and a Continue button. initView reads view ids from
 * the registered IFeatureScreen and content from StartingScreensImpl's features data. It hides the
 * containers the feature list does not fill, then fills the remaining ones by slot number. Tapping
 * the company's license phrase opens the EULA screen. Continue marks the EULA as accepted and
 * opens the registration screen.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.common.plugin.IFeatureScreen;
import com.sydetec.droid.common.viewmodel.StartingScreensDataOm;
import com.sydetec.droid.common.viewmodel.StartingScreensHelper;
import com.sydetec.droid.common.viewmodel.StartingScreensImpl;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.List;

class FeaturesScreen<X extends Activity> extends CommonStartingScreen<X>   {
   private IFeatureScreen featRes;
   private StartingScreensDataOm.FeaturesScreenDataOm dataOm;

   FeaturesScreen(Screen<X> screen, String titleResId, IProvider<IAppAnalyticsStat> impl) {
      super(screen, titleResId, impl);
   }
   
   @Override
   protected View initView(final X ctxt, Void obj, Boolean prevScreenKeyVisible) {
      /**Steps:1. Get the layout from corresponding application.
       * 2.Retrive resource id and data from FEATURE SCREEN OM and load it to FeatureScreen**/
      featRes   = IFeatureScreen.Register.get();
      // featRes is a field because hideUnusedContainers and getCorrectViewId read it. It must be
      // set before either helper runs.
      dataOm    = StartingScreensImpl.getFeaturesDataOm();
      LinearLayout layout = (LinearLayout) AndroidUtils.inflateView(ctxt, featRes.getFeaturesScreenLayoutId());
      // step1: retrive logo view
      ImageView logoView=(ImageView) layout.findViewById(featRes.getFeaturesScreenLogoId());
      logoView.setImageResource(dataOm.getLogoDrawableResId());
      
      // step2: fill the feature containers, hiding the unused ones
      // step3: set the welcome text
      List<StartingScreensDataOm.FeaturesScreenDataOm.Feature> features= dataOm.getFeatures();
      // An empty feature list throws an exception instead of producing a screen with no features.
      if(features.size()==0){
         throw new RuntimeException("Must have atleast one feature. Else don't show this screen");
      }else{
         // The argument is the number of empty slots counted back from the fifth. For example, two
         // features give 5-2=3, which hides the fifth, fourth and third containers.
         hideUnusedContainers(5-features.size(),layout);
         // Slot i (1-based) receives list entry i-1. Slots are filled from the last used one down
         // to the first, so with three features slot 3 gets entry 2, then slot 2 gets entry 1,
         // then slot 1 gets entry 0.
         for(int i=features.size();i>0;i--){
            ImageView imageView= (ImageView) layout.findViewById(getCorrectViewId(i,true));
            imageView.setImageResource(features.get(i-1).getIconId());
            TextView textView=(TextView) layout.findViewById(getCorrectViewId(i,false));
            textView.setText(features.get(i-1).getText());
         }
         TextView welcomeToView= (TextView) layout.findViewById(featRes.getWelcomeToTextId());
         welcomeToView.setText("Welcome to "+dataOm.getAppName());
         // step 4: Retrieve view for EULA text and set message
         TextView eulaView= (TextView) layout.findViewById(featRes.getEulaTextId());
         String text="By clicking \""+"Continue"+"\""+" you agree to "+dataOm.getCompanyName()+"'s End-user License Agreement (EULA) ";
         SpannableString ss = new SpannableString(text);
         // The span starts at the company name followed by 's and ends one character before the
         // end of the text. It therefore covers the license phrase up to, but not including, the
         // trailing space. For a company named X, the link text is "X's End-user License Agreement
         // (EULA)".
         int startIndex = text.indexOf(dataOm.getCompanyName()+"'s");
         int endIndex=text.length()-1;
         ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View textView) {
               StartingScreens.EULA_SCREEN.showView(ctxt);
            }
         };
         ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         eulaView.setText(ss);
         // LinkMovementMethod is what lets the ClickableSpan receive taps. Without it the text
         // still displays, but tapping it does nothing.
         eulaView.setMovementMethod(LinkMovementMethod.getInstance());

         // step5: continue button
         Button continueButton= (Button) layout.findViewById(featRes.getContinueButtonId());
         continueButton.setOnClickListener(new OnClickContinue<X>(ctxt));
      }
      return layout;
   }
   
   /**
    * A value of zero (five features) falls to the default and hides nothing. Any other value
    * outside 1 to 4 also hides nothing.
    */
   private void hideUnusedContainers(int remainingContainersId,View mainLayout) {
      switch(remainingContainersId){
         case 1:
            mainLayout.findViewById(featRes.getFeaturesScreenFifthContainerId()).setVisibility(View.GONE);
            break;
         case 2:
            mainLayout.findViewById(featRes.getFeaturesScreenFifthContainerId()).setVisibility(View.GONE);
            mainLayout.findViewById(featRes.getFeaturesScreenFourthContainerId()).setVisibility(View.GONE);
            break;
         case 3:
            mainLayout.findViewById(featRes.getFeaturesScreenFifthContainerId()).setVisibility(View.GONE);
            mainLayout.findViewById(featRes.getFeaturesScreenFourthContainerId()).setVisibility(View.GONE);
            mainLayout.findViewById(featRes.getFeaturesScreenThirdContainerId()).setVisibility(View.GONE);
            break;
         case 4://only the first container stays visible
            mainLayout.findViewById(featRes.getFeaturesScreenFifthContainerId()).setVisibility(View.GONE);
            mainLayout.findViewById(featRes.getFeaturesScreenFourthContainerId()).setVisibility(View.GONE);
            mainLayout.findViewById(featRes.getFeaturesScreenThirdContainerId()).setVisibility(View.GONE);
            mainLayout.findViewById(featRes.getFeaturesScreenSecondContainerId()).setVisibility(View.GONE);
            break;
         default:
            break;
      }
   }

   /**
    * Maps a 1-based slot number to the image or text view id of that slot. A number outside 1 to 5
    * returns -1.
    */
   private int getCorrectViewId(int featureId,boolean isImageView) {
      int viewId=-1;
      switch(featureId){
         case 1:
            if(isImageView){
               viewId=featRes.getFeaturesScreenFirstImageId();
            }else{
               viewId=featRes.getFeaturesScreenFirstTextId();
            }
            break;
         case 2:
            if(isImageView){
               viewId= featRes.getFeaturesScreenSecondImageId(); 
            }else{
               viewId=featRes.getFeaturesScreenSecondTextId();
            }
            break;
         case 3:
            if(isImageView){
               viewId=featRes.getFeaturesScreenThirdImageId();
            }else{
               viewId=featRes.getFeaturesScreenThirdTextId();
            }
            break;
         case 4:
            if(isImageView){
               viewId= featRes.getFeaturesScreenFourthImageId(); 
            }else{
               viewId=featRes.getFeaturesScreenFourthTextId();
            }
            break;
         case 5:
            if(isImageView){
               viewId= featRes.getFeaturesScreenFifthImageId(); 
            }else{
               viewId=featRes.getFeaturesScreenFifthTextId();
            }
            break;
      }
      return viewId;
   }
   private static class OnClickContinue<X extends Activity> extends Handlers.ViewClick<X> {
      private OnClickContinue(X ctxt){
         super(ctxt, AppStatType.CLICK_FEATURES_OK);
      }
      @Override
      protected void handleClick(View view) throws Exception {
         // Continue counts as accepting the EULA, as the notice text tells the user, before moving
         // on to registration.
         StartingScreensHelper.inst().setEULAAccepted();
         StartingScreens.REGISTRATION_SCREEN.showView((Activity)ctxt);
      }
   }
}
