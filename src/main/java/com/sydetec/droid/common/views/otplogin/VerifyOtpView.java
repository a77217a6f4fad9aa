/*
 * Shows the OTP entry screen. It inflates a layout and fills the number label from the view
 * model's phone number. OTP edits and the verify and resend clicks are forwarded to the
 * VerifyOtpDelegate, and each call is skipped when the delegate is null. The screen never enables
 * its verify button itself: the delegate or other callers use the public enable, disable and
 * hide-keyboard methods, all of which need initMVCView to have run first.
 */
package com.sydetec.droid.common.views.otplogin;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.appdroid.mvc.IViewMVC;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.commonbe.viewmodel.VerifyOtpVM;
import com.sydetec.droid.commonlib.R;
import com.sydetec.droid.utils.AndroidUtils;

public class VerifyOtpView extends LinearLayout implements IViewMVC<VerifyOtpVM,VerifyOtpDelegate>{
    
	private TextView numberTxt;
    private Button verifyBtn;
	private EditText otpTxt;
    private int btnEnableDrawable=0;

	public VerifyOtpView(Activity ctxt) {
		super(ctxt);
	}

	@Override
	public void initMVCView(VerifyOtpVM vm, VerifyOtpDelegate delegate) {
		Activity ctxt = (Activity)getContext();
		View v = inflate(ctxt, R.layout.enter_otp_layout, this);
        TextView resendOtpBtn = (TextView) v.findViewById(R.id.resendOtp);
		numberTxt = (TextView)v.findViewById(R.id.numberTxt);
		verifyBtn = (Button)v.findViewById(R.id.verifyBtn);
		otpTxt = (EditText)v.findViewById(R.id.otp);
		otpTxt.addTextChangedListener(new OtpTextChangeWatcher(delegate));
		verifyBtn.setBackgroundResource(R.drawable.btn_drawable_disabled);
		verifyBtn.setTextColor(Color.parseColor("#737373"));
		// The enabled look defaults to R.drawable.btn_drawable. The button starts with the
		// disabled look.
		setEnableBtnRes(0);
		verifyBtn.setOnClickListener(new Handlers.ViewClick<Activity>(ctxt){
			@Override
			protected void handleClick(View v) throws Exception {
				if(delegate!=null)
					delegate.onClickVerifyOtp(otpTxt.getText().toString());
			}
		});
		resendOtpBtn.setOnClickListener(new Handlers.ViewClick<Activity>(ctxt){
			@Override
			protected void handleClick(View v) throws Exception {
				if(delegate!=null)
					delegate.onClickResendOtp();
			}
		});
		// The label's layout text is used as a format template. A template such as "Sent to %s"
		// gets the phone number substituted in.
		numberTxt.setText(String.format(numberTxt.getText().toString(), vm.getPhoneNumber()));
	}

	/**
	 * The class is static and holds only the delegate, so it keeps no reference to the view. Only
	 * afterTextChanged acts.
	 */
	private static class OtpTextChangeWatcher implements TextWatcher{
		private final VerifyOtpDelegate delegate;

		OtpTextChangeWatcher(VerifyOtpDelegate delegate){
			this.delegate = delegate;
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			if(delegate!=null)
				delegate.otpTextChanged(s.toString());
		}
	}
    
    public void setEnableBtnRes(int drawable) {
    	// A drawable of 0 means the default enabled drawable.
    	this.btnEnableDrawable = (drawable == 0) ? R.drawable.btn_drawable : drawable;
    }

    public void enableVerifyButton() {
		verifyBtn.setBackgroundResource(btnEnableDrawable);
		verifyBtn.setTextColor(Color.WHITE);
	}
    
    public void disableVerifyButton() {
		verifyBtn.setBackgroundResource(R.drawable.btn_drawable_disabled);
		verifyBtn.setTextColor(Color.parseColor("#737373"));
	}
    
    public void hideKeyboard(Activity activity) {
		AndroidUtils.hideKeyboard(activity, otpTxt);
	}
}
