/*
 * Lets a user ask for a password reset by email. The submit handler hides the keyboard, trims the
 * email and checks that it is present and well formed, writing failures in red into the "error"
 * widget. A valid address starts a ResetPassword task behind a loading dialog, and the task calls
 * the HTTP service's forgotPassword. The reply's message is then shown: red on failure, black on
 * success, and on success the login screen opens after two seconds.
 */
package com.sydetec.droid.app.nvi.view.profile;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.appdroid.utils.ValidateUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.http.INvHttpService;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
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

public class ForgotPasswordScreen extends NvAbstractScreen<Void> {

    public ForgotPasswordScreen(Screen<NvMainActivity> parent,String name,boolean stateRequired) {
        super(parent,name,stateRequired,NvAppStatType.VIEW_FORGOTPWD);
    }

    @Override
    protected View initView(NvMainActivity ctxt, Void viewModel, Boolean resumedFromChild) {
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("forgotPwdScreen");
        uiScreen.getForm("forgotPwd").setClickListener("submit", new OnSubmitClicked(ctxt)).initForm(ctxt)
                .accept(ctxt, new UiSimpleFormPopulate<NvMainActivity>());
        return uiScreen.getView(ctxt);
    }

    /**
     * Back navigation is allowed from this screen.
     */
    @Override
    public boolean isBackEnabled() {
        return true;
    }

    private static class OnSubmitClicked extends Handlers.FormItemClickHandler<NvMainActivity> {
        private OnSubmitClicked(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.CLICK_SUBMIT_FORGOT_PWD);
        }

        @Override
        protected void handleFormItemClick(UiForm<NvMainActivity> form, UiWidgetModel wm) throws Exception {
            EditText et = (EditText)ctxt.findViewById(IFormResources.Register.get().getKeyboardHiderId());
            AndroidUtils.hideKeyboard(ctxt, et);
            // The email is trimmed, so surrounding spaces neither fail validation nor reach the
            // server.
            String emailId = form.getValue("email").trim();
            boolean valid = true;
            LatoTextView error = (LatoTextView)form.getWidget("error");
            // Emptiness is checked before format, so a blank field shows only the "Please enter
            // your email id" message. When the email passes, the widget's earlier text is left
            // unchanged until the response replaces it.
            if(StringUtils.isEmpty(emailId)) {
                error.setTextColor(Color.RED);
                error.setText("Please enter your email id");
                valid = false;
            } else if (ValidateUtils.isNotValidEmail(emailId)) {
                error.setTextColor(Color.RED);
                error.setText("Please enter a valid email id");
                valid = false;
            }
            if (valid){
                AlertDialog dlg = UiUtils.createLoadingDlg(ctxt, "Submitting. Please wait ....", true);
                // execute(null) passes no parameters, because the task already holds the email
                // from its constructor.
                new ResetPassword(ctxt,emailId,form,dlg).execute(null);
            }
        }
    }
    
    /**
     * Each task captures the email, the form whose "error" widget receives the reply, and the
     * dialog to dismiss when the reply arrives.
     */
    private static class ResetPassword extends Handlers.AsyncTaskActivity<NvMainActivity, Object,Object,Response> {
        private final AlertDialog dlg;
        private final String emailId;
        private final UiForm<NvMainActivity> form;

        private ResetPassword(NvMainActivity ctxt, String emailId, UiForm<NvMainActivity> form, AlertDialog dlg ) {
            super(ctxt,NvAppStatType.DO_ASYNC_RESET_PWD_BACKGROUND,NvAppStatType.DO_ASYNC_RESET_PWD_FOREGROUND);
            this.emailId = emailId;
            this.form = form;
            this.dlg = dlg;
        }

        @Override
        protected Response handleDoInBackground(Object... arg0) throws Exception {
            INvHttpService svc = INvHttpService.Factory.get();
            return svc.forgotPassword(emailId);
        }

        @Override
        protected void handleOnPostExecute(Response response) {
            // The loading dialog is dismissed before any text changes. A null response gets a
            // generic message, and any other response shows the server's own message.
            AndroidUtils.dismiss(dlg);
            LatoTextView error = (LatoTextView)form.getWidget("error");
            if(response==null)
                error.setText("There was an error resetting your password. Please try again later.");
            else {
                error.setText(response.message);
                if(!response.ok) {
                    error.setTextColor(Color.RED);
                } else {
                    error.setTextColor(Color.BLACK);
                    // The timer runs 2000 ms with 1000 ms ticks and an empty onTick, so it only
                    // delays the move to LOGIN long enough for the success message to be read.
                    final CountDownTimer timer = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            NvScreen.LOGIN.showView(ctxt);
                        }
                    };
                    timer.start();
                }
            }
        }
    }

}
