/*
 * Lets the user change their password through a form with a submit button. The submit handler
 * hides the keyboard, trims the three fields and validates them on the UI thread, writing any
 * problem into the "errorMsg" widget. If the input is valid, a loading dialog is shown and a
 * ChangePassword task sends the hex-encoded current and new passwords to the HTTP service in the
 * background. After the task, the server's message replaces the error text. On success the new hex
 * value is stored in the registry config and the home screen opens two seconds later.
 */
package com.sydetec.droid.app.nvi.view.profile;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.ContentUtils;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.http.INvHttpService;
import com.sydetec.droid.app.nvi.system.NvRegistry;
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

public class ChangePasswordScreen extends NvAbstractScreen<Void> {

    public ChangePasswordScreen(Screen<NvMainActivity> parent,String name,boolean stateRequired) {
        super(parent,name,stateRequired,NvAppStatType.VIEW_CHANGEPWD);
    }

    @Override
    protected View initView(NvMainActivity ctxt, Void viewModel, Boolean resumedFromChild) {
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("changePwdScreen");
        // The submit listener is attached before initForm, and then the populate visitor fills the
        // form's widgets.
        uiScreen.getForm("changePassword").setClickListener("submit", new OnSubmitClicked(ctxt)).initForm(ctxt)
                .accept(ctxt, new UiSimpleFormPopulate<NvMainActivity>());
        return uiScreen.getView(ctxt);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    private static class OnSubmitClicked extends Handlers.FormItemClickHandler<NvMainActivity> {
        private OnSubmitClicked(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.CLICK_SUBMIT_CHANGE_PWD);
        }

        @Override
        protected void handleFormItemClick(UiForm<NvMainActivity> form, UiWidgetModel wm) throws Exception {
            // The keyboard is hidden through the EditText registered as the keyboard hider, found
            // in the activity by its resource id.
            EditText et = (EditText)ctxt.findViewById(IFormResources.Register.get().getKeyboardHiderId());
            AndroidUtils.hideKeyboard(ctxt, et);
            // Values are trimmed, so a field holding only spaces counts as empty, and the
            // passwords are sent without leading or trailing spaces.
            String currPwd = form.getValue("currPwd").trim();
            String newPwd = form.getValue("newPwd").trim();

            // The confirmation value is used only for validation and is never sent to the server.
            boolean valid = isFormValid(currPwd, newPwd, form.getValue("confirmNewPwd").trim(), form);
            if (valid){
                AlertDialog dialog = UiUtils.createLoadingDlg(this.ctxt, "Submitting. Please wait ....", true);
                // execute(null) passes no parameters, and handleDoInBackground ignores its
                // argument. The task dismisses the dialog when it finishes.
                new ChangePassword(this.ctxt,currPwd, newPwd, dialog, form).execute(null);
            }
        }

        /**
         * The error widget is made visible on every call. The checks run in order and only the
         * first failure is reported in red: any empty field, then new equal to current, then new
         * not equal to confirm. For example, "abc", "abc", "abc" fails the second check. If all
         * checks pass, the text is cleared.
         */
        private boolean isFormValid(String currPwd, String newPwd, String newCnfPwd, UiForm<NvMainActivity> form) {
            boolean isValid = true;
            LatoTextView errorView = (LatoTextView)form.getWidget("errorMsg");
            errorView.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(currPwd) || StringUtils.isEmpty(newPwd) || StringUtils.isEmpty(newCnfPwd)){
                errorView.setText("Please fill all fields");
                errorView.setTextColor(Color.RED);
                isValid = false;
            } else if (currPwd.equals(newPwd)) {
                errorView.setText("New password must be different from current password");
                errorView.setTextColor(Color.RED);
                isValid = false;
            } else if (!newPwd.equals(newCnfPwd)) {
                errorView.setText("Password and Confirm Password do not match");
                errorView.setTextColor(Color.RED);
                isValid = false;
            } else {
                errorView.setText("");
            }
            return isValid;
        }
    }

    /**
     * Each task gets its inputs at construction. newPwdHex is written in handleDoInBackground and
     * read later in handleOnPostExecute.
     */
    private static class ChangePassword extends Handlers.AsyncTaskActivity<NvMainActivity, Object,Object,Response> {
        private final AlertDialog dlg;
        private final UiForm<NvMainActivity> form;
        private final String currPwd;
        private final String newPwd;
        /**
         * This field is not final because it is assigned in the background step rather than in the
         * constructor.
         */
        private String newPwdHex;

        private ChangePassword(NvMainActivity ctxt, String currPwd, String newPwd, AlertDialog dlg, UiForm<NvMainActivity> form) {
            super(ctxt,NvAppStatType.DO_ASYNC_CHGPWD_BACKGROUND,NvAppStatType.DO_ASYNC_CHGPWD_FOREGROUND);
            this.dlg = dlg;
            this.currPwd = currPwd;
            this.newPwd = newPwd;
            this.form = form;
        }

        @Override
        protected Response handleDoInBackground(Object... arg0) throws Exception {
            INvHttpService svc = INvHttpService.Factory.get();
            // getBytes() uses the platform default charset, so the hex depends on that encoding.
            String currPwdHex = ContentUtils.getContentHex(currPwd.getBytes());
            newPwdHex = ContentUtils.getContentHex(newPwd.getBytes());
            return svc.changePassword(currPwdHex, newPwdHex);
        }

        @Override
        protected void handleOnPostExecute(Response response) {
            AndroidUtils.dismiss(dlg);
            LatoTextView errorView = (LatoTextView)form.getWidget("errorMsg");
            errorView.setVisibility(View.VISIBLE);
            errorView.setTextColor(Color.RED);
            if(response==null)
                errorView.setText("There was an error changing your password. Please try again later.");
            else {
                errorView.setText(response.message);
                if(response.ok) {
                    // The saved hex is updated only after the server reports success, so the
                    // stored value follows the accepted password.
                    NvRegistry.getConfig().setSavedPwdHex(newPwdHex);
                    errorView.setTextColor(Color.BLACK);
                    // The timer runs for 2000 ms and ticks every 1000 ms. onTick does nothing, so
                    // the timer only delays the move to HOME by two seconds while the success
                    // message stays on screen.
                    final CountDownTimer timer = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            NvScreen.HOME.showView(ctxt);
                        }
                    };
                    timer.start();
                }
            }
        }
    }

}
