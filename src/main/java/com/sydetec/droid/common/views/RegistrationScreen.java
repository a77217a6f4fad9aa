/*
 * Builds the registration step of the opening wizard from plugin-supplied layout ids and text.
 * When the device has no accounts, it either closes the activity or switches to the enter-email
 * screen and returns no view. Otherwise it fills a form with an account spinner, name, phone and
 * city fields and places it in the wizard's EULA container. The button handlers then either cancel
 * by finishing the activity, or validate the input, store it in StartingScreensHelper and run the
 * app-setup-complete action.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.plugin.IRegistrationScreen;
import com.sydetec.droid.common.plugin.IStartingScreensRes;
import com.sydetec.droid.common.viewmodel.StartingScreensDataOm;
import com.sydetec.droid.common.viewmodel.StartingScreensHelper;
import com.sydetec.droid.common.viewmodel.StartingScreensImpl;
import com.sydetec.droid.common.views.Handlers.ViewClick;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

class RegistrationScreen<X extends Activity> extends CommonStartingScreen<X> {
	private IRegistrationScreen registrationRes;
	private StartingScreensDataOm.EnterEmailScreenDataOm emailOm;
	
	RegistrationScreen(Screen<X> parentScreen, String parentView,IProvider<IAppAnalyticsStat> statProvider) {
		super(parentScreen,parentView,statProvider);
	}
	
	@Override
	protected View initView(final X ctxt, Void data, Boolean _finishIfEmailnotfound) {
		this.registrationRes = IRegistrationScreen.Register.get();
		this.emailOm = StartingScreensImpl.getEnterEmailDataOm();
		
		LinearLayout view = (LinearLayout) AndroidUtils.inflateView(ctxt, registrationRes.getOpeningWizardLayoutId());
		// A logo id of -1 means no logo, and the whole logo container is hidden rather than just
		// the image.
		if(emailOm.getAppLogoDrawableId()!=-1){
			ImageView img = (ImageView) view.findViewById(registrationRes.getOpeningWizardLogoViewId());
			img.setImageResource(emailOm.getAppLogoDrawableId());	
		}
		else{
			view.findViewById(registrationRes.getOpeningWizardLogoContainerId()).setVisibility(View.GONE);
		}
		// No accounts means the spinner would have nothing to offer. A true flag closes the
		// activity; false or null sends the user to type an email instead. Either way null is
		// returned in place of a view.
		if (AndroidUtils.getAccountsOnDevice(ctxt).size() == 0) {
			if(NullUtils.getBoolean(_finishIfEmailnotfound)){
				ctxt.finish();
				ctxt.overridePendingTransition(0, res.getExitAnimation());
			}
			else{
				StartingScreens.ENTER_EMAIL_SCREEN.showView(ctxt);
			}
			return null;
		} else {
			LinearLayout llSpace = (LinearLayout) view.findViewById(registrationRes.getOpeningWizardEULAContainerId());
			Button nextBtn = (Button) view.findViewById(registrationRes.getOpeningWizardNextBtnId());
			Button backBtn = (Button) view.findViewById(registrationRes.getOpeningWizardBackBtnId());

			final View regView = AndroidUtils.inflateView(ctxt, registrationRes.getOpeningWizardRegistrationViewId());
			
			TextView whyRegisterTv = (TextView) regView.findViewById(registrationRes.getOpeningWizardWhyRegisterTextId());
			if (StringUtils.isEmpty(registrationRes.getWhyRegisterText())){
				whyRegisterTv.setVisibility(View.GONE);
			} else {
				whyRegisterTv.setText(registrationRes.getWhyRegisterText());
			}
			Spinner spinner = (Spinner) regView.findViewById(registrationRes.getOpeningWizardEmailSpinnerId());
			List<String> list = new ArrayList<String>();
			list.addAll(AndroidUtils.getAccountsOnDevice(ctxt));
			list.add("Other");
			
			ArrayAdapter<String> emailAdapter = new ArrayAdapter<String>(ctxt, android.R.layout.simple_spinner_item, list);
			emailAdapter.setDropDownViewResource(ICommonResources.Register.get().getSimpleSpinnerDropdownItem());
			spinner.setAdapter(emailAdapter);
			spinner.setOnItemSelectedListener(new OnClickSelectEmail<X>(ctxt));
			
			EditText edittxtName = (EditText) regView.findViewById(registrationRes.getOpeningWizardNameInputId());
			edittxtName.setText(AndroidUtils.getDeviceOwnerName(ctxt));
			EditText edittxtPhNo = (EditText) regView.findViewById(registrationRes.getOpeningWizardPhoneInputId());
			edittxtPhNo.setText(AndroidUtils.getOwnerNumber(ctxt));
			EditText edittxtAddress = (EditText) regView.findViewById(registrationRes.getOpeningWizardCityInputId());
			
	 
			TextView phoneLabel = (TextView) regView.findViewById(registrationRes.getOpeningWizardPhoneId());
			TextView cityLabel = (TextView) regView.findViewById(registrationRes.getOpeningWizardCityId());
			// When city and phone are optional, the phone label is relabelled and the city input
			// and label are hidden. The phone field stays visible.
			if(!registrationRes.isCityAndPhoneRequired()){
				phoneLabel.setText("Phone Number"); 
				edittxtAddress.setVisibility(View.GONE);
				cityLabel.setVisibility(View.GONE);
			}

			nextBtn.setText("REGISTER");
			nextBtn.setOnClickListener(new OnClickContinueRegistraton<X>(ctxt, spinner,edittxtPhNo,edittxtName,edittxtAddress));
			backBtn.setText("CANCEL");
			backBtn.setOnClickListener(new OnClickCancelRegistraton<X>(ctxt,res));
			
			// Replaces whatever the wizard layout held in this container with the registration
			// form.
			llSpace.removeAllViews();
			llSpace.addView(regView);
		}
		return view;
	}
	
	private static class OnClickCancelRegistraton<X extends Activity> extends ViewClick<X> {
		private final IStartingScreensRes res;
		
		private OnClickCancelRegistraton(X ctxt,IStartingScreensRes res) {
			super(ctxt, AppStatType.CLICK_REGISTERBACK);
			this.res = res;
		}

		@Override
		protected void handleClick(View v) throws Exception {
			ctxt.finish();
			ctxt.overridePendingTransition(0, res.getExitAnimation());
		}
	}

	private static class OnClickSelectEmail<A extends Activity> implements AdapterView.OnItemSelectedListener {
		private final A ctxt;
		
		private OnClickSelectEmail(A ctxt) {
			this.ctxt = ctxt;
		}

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			String item = (String) parent.getAdapter().getItem(position);
			// Picking the "Other" entry leaves this screen for the enter-email screen; picking any
			// other entry does nothing here.
			if (item.equals("Other")) {
				StartingScreens.ENTER_EMAIL_SCREEN.showView(ctxt);
			}
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	private static class OnClickContinueRegistraton<X extends Activity> extends ViewClick<X> {
		private final Spinner emails;
		private final EditText phoneNumberInput;
		private final EditText nameInput;
		private final EditText cityInput;

		private OnClickContinueRegistraton(X ctxt, Spinner emails, EditText phoneNumberInput,EditText nameInput, EditText cityInput) {
			super(ctxt, AppStatType.CLICK_REGISTERNEXT);
			this.emails = emails;
			this.phoneNumberInput = phoneNumberInput;
			this.nameInput = nameInput;
			this.cityInput = cityInput;
		}

		@Override
		protected void handleClick(View v) throws Exception{
			String phoneNumber = phoneNumberInput.getText().toString();
			String city = cityInput.getText().toString();
			
			// Re-reads the plugin setting at click time, so it applies the same rule that decided
			// whether the city field was shown.
			boolean cityAndPhoneRequired = IRegistrationScreen.Register.get().isCityAndPhoneRequired();
			// Blocks only when both fields are required and either one is empty; when they are
			// optional, empty values are stored as-is.
			if(cityAndPhoneRequired&&(StringUtils.isEmpty(city)||StringUtils.isEmpty(phoneNumber))){
				Toast.makeText(ctxt, "Please fill all mandatory fields.", Toast.LENGTH_LONG).show();
			}
			else {
				StartingScreensHelper helper = StartingScreensHelper.inst();
				// The selected spinner text is stored as the registered email, so its value is
				// whatever entry is currently shown.
				String regEmail = (String) emails.getSelectedItem();
				helper.setRegisteredEmailId(regEmail);
				helper.setPhoneNumber(phoneNumber);
				helper.setCity(city==null?"":city);
				helper.setDeviceOwnerName(nameInput.getText().toString());
				AndroidUtils.hideKeyboardForLayout(ctxt, v);
				// Hides the keyboard first, then hands control to the shared setup-complete action
				// once all four values are stored.
				StartingScreensImpl.getAppSetupCompleteRunnable().run();
			}
		}
	}
	
}
