/*
 * Ties signature image widgets to employee choices and to a drawing dialog. A naming rule links
 * them: an image named field + "SigImg" belongs to the spinner named field, e.g. "inspectorSigImg"
 * to "inspector". getSignatureBoxStyleVisitor styles those images, and OnEmployeeChosen loads the
 * chosen employee's stored signature through renderSigOnEmpSelection. OnClickSigImage lets the
 * user draw a new signature, writes it to the file and shows it at once.
 */
package com.sydetec.droid.app.nvi.view;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SignatureHelper;
import com.sydetec.droid.app.nvi.ui.widget.SignatureView;
import com.sydetec.droid.common.formmodel.UiForm;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.UiWidgets;
import com.sydetec.droid.common.formmodel.visitor.UiWidgetVisitor;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

import java.io.File;
import java.util.List;

/**
 * Signature images on forms. An image widget "xxxSigImg" holds the signature of the employee
 * chosen in the form's "xxx" field (file per job and employee); client images hold the job's
 * client signature file.
 */
public class SignatureUtil {
	/**
	 * Suffix shared by the styling visitor and the click handler; the handler strips it to find
	 * the employee field name.
	 */
	private static final String SIG_IMG = "SigImg";

	/** Gives every signature image a visible box to sign in. */
	public static UiWidgetVisitor<NvMainActivity> getSignatureBoxStyleVisitor(final NvMainActivity ctxt) {
		return new UiWidgetVisitor<NvMainActivity>() {
			@Override
			public void visitImage(NvMainActivity activity, UiWidgets.UiImage item, ImageView view) {
				// Images without a view, or not named with the suffix, keep their own style.
				if (view == null || !item.name().endsWith(SIG_IMG))
					return;
				view.setBackgroundColor(Color.parseColor("#EEEEEE"));
				// A minimum of 80 dp, converted to pixels for the device, keeps an image with no
				// signature from collapsing to zero height.
				view.setMinimumHeight(UiUtils.dpToPixels(ctxt, 80));
				view.setAdjustViewBounds(true);
				view.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
		};
	}

	/** Shows the chosen employee's signature for the job, or clears the image. */
	public static void renderSigOnEmpSelection(MbNvEmployee employee, ImageView view, String jobCode) {
		if (view == null)
			return;
		// Cleared first so a previous employee's signature never remains when the new one has none
		// on file.
		view.setImageDrawable(null);
		if (employee != null)
			SignatureHelper.setEmployeeSignatureIfExists(jobCode, employee.getCode(), view);
	}

	/**
	 * Click on a signature image while the form is edited: opens the signature dialog and saves
	 * the drawing as the client's or the chosen employee's signature of the job.
	 */
	public static class OnClickSigImage extends Handlers.FormItemClickHandler<NvMainActivity> {
		private final String jobCode;
		private final boolean client;

		public OnClickSigImage(NvMainActivity ctxt, String jobCode) {
			this(ctxt, jobCode, false);
		}

		public OnClickSigImage(NvMainActivity ctxt, String jobCode, boolean client) {
			super(ctxt, null);
			this.jobCode = jobCode;
			this.client = client;
		}

		@Override
		protected void handleFormItemClick(UiForm<NvMainActivity> form, UiWidgetModel item) throws Exception {
			// Clicks on a read-only screen do nothing. The current view decides this, so the
			// screen must already have registered itself through onShown.
			if (!ctxt.getCurrentView().isInEditMode(ctxt))
				return;
			final ImageView image = form.getWidget(item.name());
			final File sigFile;
			if (client) {
				sigFile = NvAppUtils.getClientSigFile(jobCode);
			} else {
				// Drops the suffix to find the spinner, e.g. "witnessSigImg" gives "witness".
				String empField = item.name().substring(0, item.name().length() - SIG_IMG.length());
				Spinner spinner = form.getWidget(empField);
				Object emp = spinner == null ? null : spinner.getSelectedItem();
				// Covers a missing spinner, no selection and any selected item that is not an
				// employee; no dialog is opened then.
				if (!(emp instanceof MbNvEmployee)) {
					UiUtils.showError(ctxt, "Please select the employee first");
					return;
				}
				sigFile = NvAppUtils.getEmployeeSigFile(jobCode, ((MbNvEmployee) emp).getCode());
			}
			final AlertDialog alert = new CustomAlert.Builder(ctxt).create();
			View view = AndroidUtils.inflateView(ctxt, R.layout.common_signature_view);
			alert.setView(view);
			final SignatureView signatureView = (SignatureView) view.findViewById(R.id.takeSignaturesSurface);
			view.findViewById(R.id.takeSignaturesReset).setOnClickListener(new SignatureHelper.OnClickResetSignature(ctxt, signatureView));
			view.findViewById(R.id.takeSignaturesSave).setOnClickListener(new Handlers.ViewClick<NvMainActivity>(ctxt) {
				@Override
				protected void handleClick(View v) throws Exception {
					if (!signatureView.hasSignatureBeenDrawn()) {
						UiUtils.showError(ctxt, "Please sign before saving");
						return;
					}
					// The image is updated only when the export reports success and the widget
					// exists; the dialog closes either way.
					if (signatureView.exportFile(sigFile.getParent(), sigFile.getName()) && image != null)
						image.setImageBitmap(signatureView.getBitmap());
					alert.dismiss();
				}
			});
			alert.show();
		}
	}

	/** Employee spinner of a signature: shows the picked employee's signature (index 0 is none). */
	public static class OnEmployeeChosen implements AdapterView.OnItemSelectedListener {
		private final List<MbNvEmployee> employees;
		private final ImageView image;
		private final String jobCode;

		public OnEmployeeChosen(NvMainActivity ctxt, List<MbNvEmployee> employees, ImageView image, String jobCode) {
			this.employees = employees;
			this.image = image;
			this.jobCode = jobCode;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Positions at or past employees.size() clear the image instead of reading the list.
			// For example, with 3 employees, position 3 shows none.
			renderSigOnEmpSelection(position < employees.size() ? employees.get(position) : null, image, jobCode);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			renderSigOnEmpSelection(null, image, jobCode);
		}
	}
}
