/*
 * Builds the registration screen from the cached "registerScreen" form model and attaches a
 * handler to its register button. The handler requires a network connection and a valid email,
 * then shows a loading dialog and starts a background task that sends the email to the HTTP
 * service's registerUser. The task writes the result into the form's "error" label, in black on
 * success and red otherwise. On success it returns to the login screen after a two-second timer.
 * Back navigation is enabled for this screen.
 */
package com.sydetec.droid.app.nvi.view.profile;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.appdroid.utils.ValidateUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.http.INvHttpService;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.FormItemClickListener;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiForm;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.visitor.UiSimpleFormPopulate;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

public class RegisterScreen extends NvAbstractScreen<Void> {

    public RegisterScreen(Screen<NvMainActivity> parent, String menuSelection, boolean replaceChild) {
		super(parent, menuSelection, replaceChild,AppStatType.VIEW_REGISTER);
	}

    @Override
    protected View initView(NvMainActivity ctxt, Void param, Boolean isActive) {
        final UIScreen scrForm = UiCache.getScreen("registerScreen");
        scrForm.getForm("register")
                .setClickListener("register", new OnRegisterClicked(ctxt))
                .initForm(ctxt)
                .accept(ctxt, new UiSimpleFormPopulate<NvMainActivity>());
        return scrForm.getView(ctxt);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Implements FormItemClickListener directly rather than extending
     * Handlers.FormItemClickHandler, so it keeps its own ctxt reference and passes no stat type.
     */
    private static class OnRegisterClicked implements FormItemClickListener<NvMainActivity> {
    	private final NvMainActivity ctxt;
        private OnRegisterClicked(NvMainActivity ctxt){
    		this.ctxt=ctxt;
    	}
    	@Override
        public void onFormItemClick(UiForm<NvMainActivity> frmRegister, UiWidgetModel widgetModel){
            AndroidUtils.hideKeyboard(ctxt, (EditText)ctxt.findViewById(IFormResources.Register.get().getKeyboardHiderId()));
            LatoTextView errMsg = (LatoTextView)frmRegister.getWidget("error");
            // Connectivity is checked first because registration has no offline path, unlike
            // login.
            if( AndroidUtils.isWifiOrGPRSNotAvailable(ctxt )){
                errMsg.setText("Your device is offline. Please connect to the internet before registering.");
                errMsg.setTextColor(Color.RED);
                return;
            }
            // Unlike on login, the email is not trimmed, so surrounding spaces reach
            // StringUtils.isEmpty and isNotValidEmail.
            String emailId = frmRegister.getValue("email");
            if( StringUtils.isEmpty(emailId)) {
                errMsg.setText("Please enter an email address");
                errMsg.setTextColor(Color.RED);
                return;
            }
            if ( ValidateUtils.isNotValidEmail(emailId) ) {
                errMsg.setText("Please enter a valid email address");
                errMsg.setTextColor(Color.RED);
                return;
            }
            // The dialog is passed to the task, which dismisses it when the request finishes,
            // whatever the outcome.
            AlertDialog dlg = UiUtils.createLoadingDlg(ctxt,"Registering. Please wait ....",true);
            (new RegisterUser(ctxt,emailId, frmRegister,dlg)).execute(null);
        }
    }
    private static class RegisterUser extends Handlers.AsyncTaskActivity<NvMainActivity, Object, Object, Response> {
        private final String emailId;
        private final UiForm<NvMainActivity> frmRegister;
        private final AlertDialog dlg;
        private RegisterUser(NvMainActivity ctxt, String emailId, UiForm<NvMainActivity> frmRegister, AlertDialog dlg) {
            super(ctxt,NvAppStatType.DO_ASYNC_REGISTER_BACKGROUND, NvAppStatType.DO_ASYNC_REGISTER_FOREGROUND);
            this.emailId = emailId;
            this.frmRegister = frmRegister;
            this.dlg = dlg;
        }
        @Override
        protected Response handleDoInBackground(Object... params) throws Exception {
            // A null result is handled in handleOnPostExecute as a generic registration failure.
            Response resp = INvHttpService.Factory.get().registerUser(emailId);
            return resp;
        }
        @Override
        protected void handleOnPostExecute(Response resp) {
            AndroidUtils.dismiss(dlg);
            LatoTextView errMsg = (LatoTextView)frmRegister.getWidget("error");
            // A null response gets a fixed retry message, while a non-null one shows the server's
            // own text.
            if ( resp == null ) { 
            	errMsg.setText("There was an error registering. Please try again later.");
            	errMsg.setTextColor(Color.RED);
            } else {
                // The server message is shown in both outcomes; only the colour and the follow-up
                // step differ.
                errMsg.setText(resp.message);
                if ( resp.ok ) {
                    errMsg.setTextColor(Color.BLACK);
                    // Show the success message briefly, then go to the login screen
                    (new CountDownTimer(2000,1000) {
                        public void onFinish() {
                            NvScreen.LOGIN.showView(ctxt);
                        }
                        public void onTick(long millisUntilFinished) {
                        }
                    }).start();
                } else {
                    // On refusal the user stays on this screen with the message in red and can
                    // correct the email and retry.
                    errMsg.setTextColor(Color.RED);
                }
            }
        }
    }
    
}
