/*
 * Builds the registration form where the user enters an email, a confirming email, a name, a phone
 * number and optionally a city, then completes app setup. initView reads layout ids and flags from
 * the registered IEnterEmailScreen and display data from StartingScreensImpl, inflates the wizard
 * layout and swaps the form into its EULA container. It also hides the logo, the explanatory text
 * or the city fields as those settings direct. The Next handler validates the inputs, stores them
 * in StartingScreensHelper and runs the setup-complete runnable. The Back handler returns to the
 * registration screen.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppEventType;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.appdroid.utils.ValidateUtils;
import com.sydetec.droid.common.plugin.IEnterEmailScreen;
import com.sydetec.droid.common.viewmodel.StartingScreensDataOm;
import com.sydetec.droid.common.viewmodel.StartingScreensHelper;
import com.sydetec.droid.common.viewmodel.StartingScreensImpl;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.commonlib.R;
import com.sydetec.droid.utils.AndroidUtils;

class EnterEmailScreen<X extends Activity> extends CommonStartingScreen<X> {
   private IEnterEmailScreen                                    enterEmailRes;
   private StartingScreensDataOm.EnterEmailScreenDataOm emailOm;
            
   EnterEmailScreen(Screen<X> screen,String titleResId,IProvider<IAppAnalyticsStat> impl) {
      super(screen, titleResId,  impl);
   }
   
   @Override
   protected View initView(final X ctxt, Void obj, Boolean prevScreenKeyVisible) {
      enterEmailRes = IEnterEmailScreen.Register.get();
      emailOm = StartingScreensImpl.getEnterEmailDataOm();
      LinearLayout layout = (LinearLayout) ctxt.getLayoutInflater().inflate(enterEmailRes.getOpeningWizardLayoutId(), null);

      // app logo view
      if(emailOm.getAppLogoDrawableId()!=-1){
         ImageView appSplashLogo=(ImageView)layout.findViewById(enterEmailRes.getOpeningWizardLogoViewId());
         appSplashLogo.setImageResource(emailOm.getAppLogoDrawableId());   
      }else{
         layout.findViewById(enterEmailRes.getOpeningWizardLogoContainerId()).setVisibility(View.GONE);
      }

      LinearLayout eulaContainer = (LinearLayout) layout.findViewById(enterEmailRes.getOpeningWizardEULAContainerId());
      
      Button nextBtn = (Button) layout.findViewById(enterEmailRes.getOpeningWizardNextBtnId());
      Button backBtn = (Button) layout.findViewById(enterEmailRes.getOpeningWizardBackBtnId());

      View enterEmailView = AndroidUtils.inflateView(ctxt, enterEmailRes.getOpeningWizardEnterEmailViewId());
      
      // The container is cleared first so that the inflated form is its only child. Whatever the
      // layout originally placed there is discarded.
      eulaContainer.removeAllViews();
      eulaContainer.addView(enterEmailView);
      
      // email view containers
      final EditText emailInput = (EditText) enterEmailView.findViewById(enterEmailRes.getOpeningWizardEmailInputId());
      final EditText confirmEmailInput = (EditText) enterEmailView.findViewById(enterEmailRes.getOpeningWizardConfirmEmailInputId());
      final TextView whyRegisterText = (TextView) enterEmailView.findViewById(enterEmailRes.getOpeningWizardWhyRegisterTextId());
      if(StringUtils.isEmpty(enterEmailRes.getWhyRegisterText())){
         whyRegisterText.setVisibility(View.GONE);   
      }else{
         whyRegisterText.setText(enterEmailRes.getWhyRegisterText());
      }
      
      final EditText nameInput = (EditText) enterEmailView.findViewById(enterEmailRes.getOpeningWizardNameInputId());
      final EditText phoneNumberInput = (EditText) enterEmailView.findViewById(enterEmailRes.getOpeningWizardPhoneInputId());
      final TextView phoneNumberView = (TextView) enterEmailView.findViewById(enterEmailRes.getOpeningWizardPhoneId());
      final EditText cityInput = (EditText) enterEmailView.findViewById(enterEmailRes.getOpeningWizardCityInputId());
      final TextView cityView = (TextView) enterEmailView.findViewById(enterEmailRes.getOpeningWizardCityId());
      
      // When city and phone are optional, the city label and input are hidden and the phone label
      // is reset to the plain phone-number string.
      if(!enterEmailRes.isCityAndPhoneRequired()){
         phoneNumberView.setText(R.string.phone_number);
         cityInput.setVisibility(View.GONE);
         cityView.setVisibility(View.GONE);   
      }
      
      // The email-required flag is captured now. The city-and-phone requirement, by contrast, is
      // read from the registry again each time Next is clicked.
      nextBtn.setOnClickListener(new OnClickEnterEmailNext<X>(ctxt,emailInput,confirmEmailInput,emailOm,nameInput,phoneNumberInput,cityInput,enterEmailRes.isEmailRequired()));
      backBtn.setOnClickListener(new OnClickCancelEnterEmail<X>(ctxt));
      
      nextBtn.setText(R.string.register);
      // The back button reads Cancel when the device reports no accounts and Back otherwise. Both
      // labels trigger the same handler, which reopens the registration screen.
      if(AndroidUtils.getAccountsOnDevice(ctxt).isEmpty()){
         backBtn.setText(android.R.string.cancel);   
      }else{
         backBtn.setText(R.string.back);
      }
      return layout;
   }

   
   /**
    * Keeps references to the form inputs created in initView so their text can be read when the
    * button is clicked.
    */
   private static class OnClickEnterEmailNext<X extends Activity> extends Handlers.ViewClick<X> {
      private final EditText emailInput;
      private final EditText confirmEmailInput;
      private final StartingScreensDataOm.EnterEmailScreenDataOm emailOm;
      private final EditText nameInput;
      private final EditText phoneNumberInput;
      private final EditText cityInput;
      private final Boolean isEmailRequired;

      private OnClickEnterEmailNext(X ctxt, EditText emailInput, EditText confirmEmailInput,
            StartingScreensDataOm.EnterEmailScreenDataOm emailOm, EditText nameInput, EditText phoneNumberInput,
            EditText cityInput, Boolean isEmailRequired) {
         super(ctxt, AppStatType.CLICK_ENTER_EMAIL_NEXT);
         this.emailInput = emailInput;
         this.confirmEmailInput = confirmEmailInput;
         this.emailOm = emailOm;
         this.nameInput = nameInput;
         this.phoneNumberInput = phoneNumberInput;
         this.cityInput = cityInput;
         this.isEmailRequired = isEmailRequired;
      }

      @Override
      protected void handleClick(View view) throws Exception {
         AndroidUtils.hideKeyboardForLayout(ctxt, view);
         try {
            String emailId = emailInput.getText().toString();
            String confirmEmail = confirmEmailInput.getText().toString();
            // An empty string means no validation error. When email is optional this string stays
            // empty, so email validation is skipped entirely.
            String error="";
            if(isEmailRequired){
               error = validateEnterEmailForm(emailId,confirmEmail);
            }
            // When email is optional and left blank, a fixed fallback address is stored instead,
            // so the saved email is not empty in that case.
            if(!isEmailRequired && StringUtils.isEmpty(emailId)){
               emailId = "support@vendor.example";   
            }
            String deviceOwnerName = nameInput.getText().toString();
            String phoneNumber = phoneNumberInput.getText().toString();
            String city = cityInput.getText().toString();
            // The checks run in order. An email error shows an alert and stops. Otherwise, if city
            // and phone are required and either is blank, a toast asks for them. Only when both
            // checks pass are the four values saved and setup completed. Name is never checked, so
            // it may be saved empty.
            if(StringUtils.isNotEmpty(error)){
               new CustomAlert.Builder((Activity)ctxt).setIcon(emailOm.getAppIconDrawableResId()).setTitle("Error!").setMessage(error).setPositiveButton("OK", null).show();
            }else if(IEnterEmailScreen.Register.get().isCityAndPhoneRequired() && (StringUtils.isEmpty(city)||StringUtils.isEmpty(phoneNumber))){
               Toast.makeText(ctxt, "Please fill all mandatory fields.", Toast.LENGTH_LONG ).show();
            }else{
               StartingScreensHelper.inst().setRegisteredEmailId(emailId);
               StartingScreensHelper.inst().setCity(city);
               StartingScreensHelper.inst().setPhoneNumber(phoneNumber);
               StartingScreensHelper.inst().setDeviceOwnerName(deviceOwnerName);
               // This runs only after all four setters, so the helper already holds the new values
               // when the setup-complete runnable starts.
               StartingScreensImpl.getAppSetupCompleteRunnable().run();
            }
         } catch (Exception e) {
            // Any exception while reading, saving or completing setup is logged under the
            // email-validation error type and not rethrown. The click then has no visible effect.
            AppEventType.ERROR_VALIDATING_EMAIL.impl.error(log(), e);
         }
      }

      /**  validates the email fields of the form.***/
      private String validateEnterEmailForm(String emailId, String confirmEmail) {
         // check for empty fields.
         if (StringUtils.isEmpty(emailId)) return "Please enter email id";
         // validate email id.
         if (!ValidateUtils.isValidEmail(emailId)) 
            return "Please enter valid email id";
         else if(!emailId.equals(confirmEmail)) 
            return "Email and confirm email do not match";
         // Reached only when the email is non-empty, well formed and equal to the confirmation.
         // The comparison is exact and case-sensitive, so a confirmation that differs only in
         // letter case is rejected.
         return "";
      }
   }

   /**
    * Handles both the Cancel and Back labels. It reopens the registration screen, passing null
    * data and true as the last argument.
    */
   private static class OnClickCancelEnterEmail<X extends Activity> extends Handlers.ViewClick<X> {

      private OnClickCancelEnterEmail(X ctxt) {
         super(ctxt, AppStatType.CLICK_ENTER_EMAIL_CANCEL);
      }

      @Override
      protected void handleClick(View view) throws Exception {
         StartingScreens.REGISTRATION_SCREEN.showView((Activity)ctxt,null,true);
      }
   }
}
