/*
 * Loads a job's saved signature images into image views and holds the click handlers of the
 * signature dialog: one clears the drawing, the other writes it out as the job's client signature
 * file. The file locations all come from NvAppUtils, keyed by the job code and, for employees, the
 * employee code as well.
 */
package com.sydetec.droid.app.nvi.ui.widget;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.UiUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Signature files of a job (client, additional, per employee) and the buttons of the signature
 * dialog.
 */
public class SignatureHelper {

	public static void setClientSignatureIfExists(String jobCode, ImageView view) {
		setImageIfExists(NvAppUtils.getClientSigFile(jobCode), view);
	}

	public static void setAdditionalSignatureIfExists(String jobCode, ImageView view) {
		setImageIfExists(NvAppUtils.getAdditionalSigFile(jobCode), view);
	}

	public static void setEmployeeSignatureIfExists(String jobCode, String employeeCode, ImageView view) {
		setImageIfExists(NvAppUtils.getEmployeeSigFile(jobCode, employeeCode), view);
	}

	/**
	 * Does nothing when the view is null or the file does not exist, so an unsigned job keeps the
	 * view's current image; the file is decoded at full size.
	 */
	static void setImageIfExists(File sigFile, ImageView view) {
		if (view != null && sigFile.exists())
			view.setImageBitmap(BitmapFactory.decodeFile(sigFile.getAbsolutePath()));
	}

	/**
	 * Clears the drawing only; a signature file already saved is left as it is.
	 */
	public static class OnClickResetSignature extends Handlers.ViewClick<NvMainActivity> {
		private final SignatureView signatureView;

		public OnClickResetSignature(NvMainActivity ctxt, SignatureView signatureView) {
			super(ctxt);
			this.signatureView = signatureView;
		}

		@Override
		protected void handleClick(View view) throws Exception {
			signatureView.clear();
		}
	}

	/**
	 * Saves what was drawn as the job's client signature and closes the dialog; ref tells
	 * subclasses whether a signature was saved. Nothing drawn keeps the dialog open.
	 */
	public static class OnClickTakeSignaturesSave extends Handlers.ViewClick<NvMainActivity> {
		/**
		 * Starts false and is set again on every click; subclasses read it after handleClick to
		 * learn the outcome.
		 */
		protected final AtomicBoolean ref = new AtomicBoolean(false);
		private final String jobCode;
		private final SignatureView signatureView;
		private final AlertDialog alert;

		public OnClickTakeSignaturesSave(NvMainActivity ctxt, String jobCode, SignatureView signatureView, AlertDialog alert) {
			super(ctxt);
			this.jobCode = jobCode;
			this.signatureView = signatureView;
			this.alert = alert;
		}

		@Override
		protected void handleClick(View view) throws Exception {
			// Cleared first so that a refused or failed attempt never leaves the previous click's
			// true.
			ref.set(false);
			if (!signatureView.hasSignatureBeenDrawn()) {
				UiUtils.showError(ctxt, "Please sign before saving");
				return;
			}
			File sigFile = NvAppUtils.getClientSigFile(jobCode);
			// The drawing is written into the folder of the client signature file under its name,
			// replacing what that job had; the dialog is dismissed whatever exportFile returns, so
			// only ref tells whether the file was written.
			ref.set(signatureView.exportFile(sigFile.getParent(), sigFile.getName()));
			alert.dismiss();
		}
	}
}
