/*
 * Runs a user registration off the UI thread. The constructor builds a loading dialog and stores
 * the ISD code, number, name and password. handleDoInBackground joins the ISD code and number and
 * passes them to the subclass's createRemoteUser. handleOnPostExecute dismisses the dialog, then
 * either shows a toast or hands the user id to postCreateUser.
 */
package com.sydetec.droid.common.views.otplogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.commonlib.R;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

public abstract class AbstractOtpRegisterTask<A extends Activity> extends Handlers.AsyncTaskActivity<A,Object,Object,String> {
	protected String number;
	protected String code;
	protected AlertDialog dlg;
	protected String name, pwd;
	protected int isdCode;
	
	public AbstractOtpRegisterTask(A ctxt, int isdCode, String number, String name, String pwd, String registrationInProgressMsg) {
		super(ctxt, AppStatType.OTP_CREATE_USER, AppStatType.OTP_CREATE_USER_POST);
		dlg = UiUtils.createLoadingDlg(ctxt, registrationInProgressMsg, true);
		this.isdCode = isdCode;
		this.number = number;
		this.name = name;
		this.pwd = pwd;
	}

	@Override
	protected String handleDoInBackground(Object... uri) throws Exception {
		int isd = isdCode;
		String reg_mobile_number = number;
		// The int and the String are joined as text. For example, isd 91 and number "9876543210"
		// give "919876543210", which is passed both to extractPhoneWithoutIsd and, unchanged, as
		// the full number.
		this.code = AndroidUtils.extractPhoneWithoutIsd(isd+reg_mobile_number);
		String userId = createRemoteUser(code, this.name, isd+reg_mobile_number, pwd);
		return userId;
	}

	@Override
	final protected void handleOnPostExecute(String userId) {
		AndroidUtils.dismiss(dlg);
		// A null or empty id from createRemoteUser counts as failure, so subclasses report errors
		// by returning one.
		if(StringUtils.isEmpty(userId))
		    Toast.makeText(ctxt, ctxt.getString(R.string.error_msg), Toast.LENGTH_LONG).show();
		else
		    postCreateUser(ctxt, userId);
	}
	
	// abstract methods
	protected abstract String createRemoteUser(String phone, String name, String fullNum, String pwd);
	protected abstract void postCreateUser(A ctxt, String userId);
}
