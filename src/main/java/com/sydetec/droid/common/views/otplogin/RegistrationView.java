/*
 * Builds the registration form by inflating a layout into this LinearLayout. The form has a
 * country spinner, number, name and password fields, and a create-account button. Every field
 * listener and the button click forward to a RegistrationViewMediator, which owns validation and
 * the button's look. initMVCView must run before anything else, because it creates the widgets and
 * the mediator.
 */
package com.sydetec.droid.common.views.otplogin;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.sydetec.appdroid.mvc.IViewMVC;
import com.sydetec.droid.common.ui.NoopAdapterItemSelectedListener;
import com.sydetec.droid.common.ui.NoopTextChangeWatcher;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.commonbe.viewmodel.RegistrationVM;
import com.sydetec.droid.commonlib.R;

public class RegistrationView extends LinearLayout implements IViewMVC<RegistrationVM,RegistrationDelegate>{
	private Spinner countryName;
    private EditText numberTxt, pwd, nameTxt;
    private Button newAccBtn;
    private RegistrationViewMediator mediator;
    private RegistrationDelegate delegate;
	
	public RegistrationView(Activity ctxt) {
		super(ctxt);
	}

	@Override
	public void initMVCView(RegistrationVM registrationVM, RegistrationDelegate registrationDelegate) {
		this.delegate=registrationDelegate;
		Activity ctxt = (Activity)getContext();
		View v = inflate(ctxt, R.layout.otp_registration_layout, this);
    	
		countryName = (Spinner)v.findViewById(R.id.countryCode);
		numberTxt = (EditText)v.findViewById(R.id.number);
        pwd = (EditText)v.findViewById(R.id.pwd);
        nameTxt = (EditText)v.findViewById(R.id.name);
        newAccBtn = (Button)v.findViewById(R.id.createAccount);
        // The button starts with the disabled look and only changes once the mediator sees valid
        // input.
        newAccBtn.setBackgroundResource(R.drawable.btn_drawable_disabled);
		newAccBtn.setTextColor(Color.parseColor("#737373"));
		CountryAdapter adapter = new CountryAdapter(ctxt, registrationVM.getCountries());
		countryName.setAdapter(adapter);
		// Preselects the view model's default country. Its position is looked up through the
		// adapter, so the default must be one of the countries passed to it.
		countryName.setSelection(adapter.getPosition(registrationVM.getDefaultCountry()));
		countryName.setOnItemSelectedListener(new OnSpinnerItemSelection());
		// All three fields share one handler, so editing any of them revalidates the whole form.
		pwd.addTextChangedListener(new TextChangeWatcher());
		numberTxt.addTextChangedListener(new TextChangeWatcher());
		nameTxt.addTextChangedListener(new TextChangeWatcher());
		mediator = new RegistrationViewMediator((Activity)getContext(), countryName, numberTxt, nameTxt, pwd, newAccBtn, registrationDelegate);
		// Passing 0 makes the mediator fall back to R.drawable.btn_drawable for the enabled look.
		setRegBtnEnableDrawable(0);
		newAccBtn.setOnClickListener(new Handlers.ViewClick<Activity>(ctxt) {
			@Override
			protected void handleClick(View v) throws Exception {
				mediator.onClickOk();
			}
		});		
	}
	
	/**
	 * Lets callers swap the enabled-button drawable. It goes through the mediator, so it is only
	 * usable after initMVCView has created it.
	 */
	public void setRegBtnEnableDrawable(int drawable){
		mediator.setEnableBtnRes(drawable);
    }

    private class OnSpinnerItemSelection extends NoopAdapterItemSelectedListener{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			mediator.onCountrySelectionChanged();
		}
    }
	
	private class TextChangeWatcher extends NoopTextChangeWatcher{
		@Override
		public void afterTextChanged(Editable s) {
			mediator.textChanged();
		}
	}
}
