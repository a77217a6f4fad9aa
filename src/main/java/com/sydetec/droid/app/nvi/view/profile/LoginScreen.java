/*
 * Builds the login screen from the cached "loginScreen" form model, wires its login, new-user and
 * forgot-password buttons, and adds a label view on test or play builds. Pressing login checks the
 * email and password on the UI thread, then starts a background task. The task validates the
 * credentials with the HTTP service when a connection exists, and otherwise against the password
 * hex saved by the last successful online login. On success it stores the email, the password hex
 * and the logged-in flag in the shared config and opens the home screen. Any failure text goes to
 * the form's "welcome" widget, which also serves as the error line.
 */
package com.sydetec.droid.app.nvi.view.profile;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.ContentUtils;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.appdroid.utils.ValidateUtils;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.http.INvHttpService;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiCustom;
import com.sydetec.droid.common.formmodel.UiForm;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.visitor.UiSimpleFormPopulate;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.viewmodel.StartingScreensHelper;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

public class LoginScreen extends NvAbstractScreen<Void> {

    public LoginScreen(Screen<NvMainActivity> parent, String menuSelection, boolean replaceChild) {
		super(parent, menuSelection, replaceChild, NvAppStatType.VIEW_LOGIN);
	}

	@Override
    protected View initView(NvMainActivity ctxt, Void param, Boolean isActive) {
    	// The layout comes from UiCache by key, so the ids used in this file ("loginCustom",
    	// "login", "email", "password", "welcome") must match that model.
    	final UIScreen scrForm = UiCache.getScreen("loginScreen");
        UiCustom custTest = scrForm.getCustom("loginCustom");
        // New-user and forgot-password only navigate to other screens, each recording its own stat
        // type when clicked.
        Handlers.NavOnFormItemClick<NvMainActivity> onNewUser = new Handlers.NavOnFormItemClick<NvMainActivity>(ctxt, NvScreen.REGISTER, NvAppStatType.CLICK_REGISTER);
        Handlers.NavOnFormItemClick<NvMainActivity> onForgotPwd = new Handlers.NavOnFormItemClick<NvMainActivity>(ctxt, NvScreen.FORGOTPASSWORD, NvAppStatType.CLICK_FORGOTPASSWORD);
        scrForm.getForm("login")
                .setClickListener("login", new OnLoginClicked(ctxt))
                .setClickListener("newuser", onNewUser)
                .setClickListener("forgotpwd", onForgotPwd)
                .initForm(ctxt)
                .accept(ctxt, new UiSimpleFormPopulate<NvMainActivity>());
        // The two build checks are independent; when neither matches, the custom slot is left
        // untouched, and if both matched, the play label's setCustom call would run after the test
        // label's.
        if(NvAppUtils.isThisNviTestApp(ctxt)) {
            View vwTestLabel = AndroidUtils.inflateView(ctxt, R.layout.profile_testenv_view);
            custTest.setCustom(vwTestLabel);
        }
        if(NvAppUtils.isThisNviPlayApp(ctxt)) {
            View vwTestLabel = AndroidUtils.inflateView(ctxt, R.layout.profile_playenv_view);
            custTest.setCustom(vwTestLabel);
        }
        return scrForm.getView(ctxt);
    }

    /**
     * Handles the login button; bad input is rejected before any dialog or background task is
     * created.
     */
    private static class OnLoginClicked extends Handlers.FormItemClickHandler<NvMainActivity> {
    	private OnLoginClicked(NvMainActivity ctxt){
    		super(ctxt,NvAppStatType.CLICK_LOGIN);
    	}
    	@Override
    	protected void handleFormItemClick(UiForm<NvMainActivity> frmLogin, UiWidgetModel widMdl) throws Exception{
    		 // The keyboard is hidden through the shared hider EditText id from
    		 // IFormResources.Register, not through the email field.
    		 AndroidUtils.hideKeyboard(ctxt, (EditText)ctxt.findViewById(IFormResources.Register.get().getKeyboardHiderId()));
             // Both values are trimmed, so a password made only of spaces counts as empty, and
             // leading or trailing spaces never reach validation or the server.
             String emailId = frmLogin.getValue("email").trim();
             String password = frmLogin.getValue("password").trim();
             LatoTextView errMsg = (LatoTextView)frmLogin.getWidget("welcome");
             // Each input error is written in red to the "welcome" label and returns early.
             if ( StringUtils.isEmpty(emailId) || StringUtils.isEmpty(password) ) {
                 errMsg.setText("Email id or password cannot be empty");
                 errMsg.setTextColor(Color.RED);
                 return;
             }
             // The "company" login skips the email format check
             if (  !emailId.equals("company")) {
                 if ( ValidateUtils.isNotValidEmail(emailId) ) {
                     errMsg.setText("Please enter a valid email id");
                     errMsg.setTextColor(Color.RED);
                     return;
                 }
             }
             // The loading dialog is handed to the task, which dismisses it in
             // handleOnPostExecute.
             AlertDialog dlg = UiUtils.createLoadingDlg(ctxt,"Validating. Please wait ....",true);
             (new ValidateLogin(ctxt,emailId,password,dlg,frmLogin)).execute(null);
    	}
    }

    /**
     * Validates the credentials off the UI thread; pwdHex is set in the background step and read
     * again after execution, so it can be saved on success.
     */
    private static class ValidateLogin extends Handlers.AsyncTaskActivity<NvMainActivity, Object, Object, Response> {
        private final String emailId;
        private final String pwd;
        private final UiForm<NvMainActivity> frmLogin;
        private final AlertDialog dlg;
        private String pwdHex;
        private ValidateLogin(NvMainActivity ctxt, String emailId, String pwd, AlertDialog dlg, UiForm<NvMainActivity> frmLogin) {
            super(ctxt,NvAppStatType.RENDER_ASYNC_VALIDATELOGIN_BACKGROUND, NvAppStatType.RENDER_ASYNC_VALIDATELOGIN_FOREGROUND);
            this.emailId = emailId;
            this.pwd = pwd;
            this.dlg = dlg;
            this.frmLogin = frmLogin;
        }
        @Override
        protected Response handleDoInBackground(Object... params) throws Exception {
            // The hex form of the password is what is sent to the server, compared offline and
            // later stored in the config.
            pwdHex = ContentUtils.getContentHex(pwd.getBytes());
            Response resp;
            // With a connection the server decides every time, even if saved credentials exist;
            // only the offline branch uses the config copy.
            if ( AndroidUtils.isWifiOrGPRSAvailable(ctxt) ) {
                resp = INvHttpService.Factory.get().validateLogin(emailId, pwdHex, false);
            } else {
                // Offline: check against the credentials saved at the last online login
                NvConfig config = NvRegistry.getConfig();
                // An empty saved hex means no online login has yet succeeded on this device, so an
                // offline login is refused with a connect-first message.
                if( StringUtils.isEmpty(config.getSavedPwdHex()) )
                    return Response.no("You need an active internet connection to login for the first time. Please connect to the internet and try again");
                if( config.validateLogin(emailId, pwdHex) )
                    return Response.yes();
                else 
                    return Response.no("Incorrect email id or password. Please try again");
            }
            return resp;
        }
        @Override
        protected void handleOnPostExecute(Response resp) {
            AndroidUtils.dismiss(dlg);
            LatoTextView errMsg = (LatoTextView)frmLogin.getWidget("welcome");
            errMsg.setTextColor(Color.RED);
            // A null response is reported as a server connection failure, separate from a
            // Response.no that carries its own message.
            if( resp==null ) {
                errMsg.setText("We couldn't connect with our server. Please try again. ");
                return;
            }
            // The config is written only on success, and saving pwdHex here is what lets a later
            // offline login match.
            if ( resp.ok ) {
                NvConfig config = NvRegistry.getConfig();
                config.setUserEmailId(emailId);
                StartingScreensHelper.inst().setRegisteredEmailId(emailId);
                config.setSavedPwdHex(pwdHex);
                config.setUserLoggedIn(true);
                AndroidUtils.hideKeyboard(ctxt, (AutoCompleteTextView)frmLogin.getWidget("email"));
                // Permissions are checked before switching to the home screen.
                ctxt.checkPermissionsStatus();
                NvScreen.HOME.showView(ctxt);
            } else {
                errMsg.setText(resp.message);
            }
        }
    }

}
