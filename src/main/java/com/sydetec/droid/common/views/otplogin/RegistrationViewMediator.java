/*
 * Holds the registration form's rules and button state for RegistrationView. Text and spinner
 * events call textChanged or onCountrySelectionChanged, which check the fields and switch the
 * button between enabled and disabled looks. onClickOk checks the fields again and normalises the
 * number before calling the delegate's registerUser.
 */
package com.sydetec.droid.common.views.otplogin;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.commonlib.R;
import com.sydetec.droid.utils.AndroidUtils;

class RegistrationViewMediator{
    /**
     * The password must be exactly this many characters, and the phone field at least
     * PHONE_NUMBER_LENGTH characters.
     */
    private static final int PASSWORD_LENGTH = 6;
    private static final int PHONE_NUMBER_LENGTH = 10;
	private final Activity ctxt;
	private final Spinner countryNameSpinner;
	private final EditText numberText,userPwd, userName;
	/**
	 * The value stays 0 until setEnableBtnRes runs, and RegistrationView calls that right after
	 * building this object.
	 */
	private int btnEnableDrawable=0;
	private final Button continueBtn;
	private final RegistrationDelegate delegate;
	
	RegistrationViewMediator(Activity ctxt, Spinner countryNameSpinner, EditText numberText, EditText userName, EditText userPwd, Button continueBtn, RegistrationDelegate delegate) {
		this.ctxt=ctxt;
		this.countryNameSpinner = countryNameSpinner;
		this.numberText = numberText;
		this.userName = userName;
		this.userPwd = userPwd;
		this.continueBtn = continueBtn;
		this.delegate = delegate;
	} 
	
	public void onClickOk() { 
		// The keyboard is hidden before validation, so the error toast is not covered by it.
		AndroidUtils.hideKeyboard(ctxt, numberText);
		
		if(isUserInfoInvalid()) {
			Toast.makeText(ctxt, ctxt.getString(R.string.empty_field_error), Toast.LENGTH_SHORT).show();
			return;
		}
		
		String phoneNumber = AndroidUtils.extractPhoneWithoutIsd(numberText.getText().toString());
		
		// Assumes the spinner's items are Country objects, as supplied by CountryAdapter.
		int countryCode = ((Country)countryNameSpinner.getSelectedItem()).getCountryCode();
		String countryCodeStr = ""+countryCode;
		// Strips a leading country code only if at least ten digits remain. With code 91,
		// "919876543210" (12 chars) becomes "9876543210". "9198765432" (10 chars) is kept, because
		// only 8 would remain.
		if(phoneNumber!=null && phoneNumber.startsWith(countryCodeStr)
				&& phoneNumber.length() - countryCodeStr.length() >= PHONE_NUMBER_LENGTH){
			phoneNumber = phoneNumber.substring(countryCodeStr.length());
		}
		String name = userName.getText().toString();
		String pwd = userPwd.getText().toString();
		
		delegate.registerUser(ctxt, name, countryCode, phoneNumber, pwd);
	}

	public void setEnableBtnRes(int drawable) {
		this.btnEnableDrawable = (drawable == 0) ? R.drawable.btn_drawable : drawable;
	}
	
	public void onCountrySelectionChanged() {
		// The first spinner entry always disables the button. Any other entry only enables it when
		// the fields are valid and never disables it here.
		if(countryNameSpinner.getSelectedItemPosition()==0){
			disableButton();
		}else{
			if(isUserInfoValid()){
				enableButton();
			}
		}
	}	
	
	public void textChanged() {
		// Unlike the spinner handler, this one both enables and disables, so the look follows
		// every edit.
		if(isUserInfoValid()){
			enableButton();
		}else{
			disableButton();
		}
	}	
	
	private boolean isUserInfoValid(){
		return (isValidNumber(numberText.getText().toString()) && isValidUserName() && isValidPwd());
	}
	
	private boolean isUserInfoInvalid(){
		return !isUserInfoValid();
	}
	
	private boolean isValidUserName() {
		String userNamed = userName.getText().toString();
		if(StringUtils.isNotEmpty(userNamed))
			return true;
        return false;
	}
	
	private boolean isValidNumber(String phoneNumber) {
		// Only length is checked, not the characters, so any ten or more characters pass.
		if(StringUtils.isNotEmpty(phoneNumber) && phoneNumber.length() >= PHONE_NUMBER_LENGTH)
			return true;
		return false;
	}
	
	private boolean isValidPwd() {
		String pwd = userPwd.getText().toString();
		if(StringUtils.isNotEmpty(pwd) && pwd.length()==PASSWORD_LENGTH)
			return true;
		return false;
	}

	private void enableButton(){
		continueBtn.setBackgroundResource(btnEnableDrawable);
		continueBtn.setTextColor(Color.WHITE); 
	}

	private void disableButton(){
		continueBtn.setBackgroundResource(R.drawable.btn_drawable_disabled);
		continueBtn.setTextColor(Color.parseColor("#737373"));
	}
}
