/*
 * Builds the report's tab bar and the single content area under it, and handles tab clicks.
 * buildPageTabs and buildRgPageTabs create the buttons: page tabs, optional technique-sheet tabs,
 * and a trailing "Client Signature" tab. buildPages lays the buttons out in rows and puts
 * viewList.get(0) below them. Clicking a normal tab swaps the content view for the view at the
 * same index, so buttonList and viewList must line up by position. Clicking the signature tab
 * opens a signature dialog instead.
 */
package com.sydetec.droid.app.nvi.reportV2;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SignatureHelper;
import com.sydetec.droid.app.nvi.ui.widget.SignatureView;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class NvCommonReportUtils {

	static final String lightColor = "#427DFF";
	static final String darkColor = "#333399";

	public static LinearLayout buildPages(final NvMainActivity ctxt, final List<Button> buttonList, final List<View> viewList, final String jobCode, final NvAbstractScreen<Long> parentView, final NvAppUtils.SaveResponse response) {

		final LinearLayout linearLayout = new LinearLayout(ctxt);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		// Each column is 320 px wide, and the row count is a ceiling division. For example, a 1280
		// px screen gives 4 columns, so 9 buttons fill 3 rows.
		int maxColPerRow = AndroidUtils.getScreenWidth(ctxt) / 320;
		final int maxRowOfTab = (buttonList.size() % maxColPerRow) != 0 ? (buttonList.size() / maxColPerRow) + 1 : (buttonList.size() / maxColPerRow);

		List<LinearLayout> rowList = new ArrayList<>();

		LinearLayout previousRowTabLayout = new LinearLayout(ctxt);
		for (final Button b : buttonList) {
			final int index = buttonList.indexOf(b);
			// A new horizontal row starts at every multiple of maxColPerRow, so each row holds at
			// most that many buttons.
			if (index == 0 || index % maxColPerRow == 0) {
				previousRowTabLayout = new LinearLayout(ctxt);
				previousRowTabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				previousRowTabLayout.setOrientation(LinearLayout.HORIZONTAL);
				rowList.add(previousRowTabLayout);
			}
			final boolean isSignatureTab = isSignatureTab(b);

			b.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (isSignatureTab) {
						// A signature is refused when the pending save response reports an error,
						// or when the attachments are invalid. Otherwise a dialog opens whose save
						// and reset buttons act on the same signature surface.
						if(response != null && response.isError()){
							UiUtils.displayAlertNoAction(ctxt, "Error", response.getErrorMsg());
							return;
						}
						if(NvAppUtils.invalidAttachments(ctxt, jobCode))
							return;

						AlertDialog m_dialog = new CustomAlert.Builder(ctxt).create();
						View signTabLayout = AndroidUtils.inflateView(ctxt, R.layout.common_signature_view);
						m_dialog.setView(signTabLayout);

						final SignatureView signatureSurface = (SignatureView) signTabLayout.findViewById(R.id.takeSignaturesSurface);
						View saveBtn = signTabLayout.findViewById(R.id.takeSignaturesSave);
						saveBtn.setOnClickListener(new HtmlReportUtils.OnClickSaveSignature(ctxt, parentView, signatureSurface, m_dialog, jobCode));

						View resetBtn = signTabLayout.findViewById(R.id.takeSignaturesReset);
						resetBtn.setOnClickListener(new SignatureHelper.OnClickResetSignature(ctxt, signatureSurface));

						m_dialog.show();
					} else {
						View v = viewList.get(index);
						// The tab rows sit at child indices 0 to maxRowOfTab-1, so the content
						// view is always at index maxRowOfTab. The content view is removed there
						// and the new view is added back at the same index.
						linearLayout.removeViewAt(maxRowOfTab);
						v = NvAppUtilsV2.setReportPadding(v);
						linearLayout.addView(v, maxRowOfTab);
						setButtonSelected(buttonList, b);
					}
				}
			});

			previousRowTabLayout.addView(b);
		}

		for (LinearLayout tabLL : rowList) {
			linearLayout.addView(tabLL);
		}

		// The first view is shown as the default content, so viewList must not be empty.
		View defView = viewList.get(0);
		defView = NvAppUtilsV2.setReportPadding(defView);
		linearLayout.addView(defView);

		return linearLayout;
	}

	/**
	 * Signature tabs are recognised only by their exact label.
	 */
	public static boolean isSignatureTab(Button b){
		return b.getText().equals("Client Signature");
	}

	/**
	 * Tabs are matched by label, not by identity, so every tab with the same text as the clicked
	 * one gets the dark color.
	 */
	private static void setButtonSelected(List<Button> tabs, Button selectedTab){
		for(Button b : tabs){
			if(b.getText().equals(selectedTab.getText())){
				b.setBackgroundColor(Color.parseColor(darkColor));
			}else{
				b.setBackgroundColor(Color.parseColor(lightColor));
			}
		}
	}

	/**
	 * Page tabs come first with "Page 1" selected, then the technique-sheet tabs, which all start
	 * unselected. The signature tab is added only when the report is neither printing nor locked.
	 * All buttons share one LayoutParams object.
	 */
	public static List<Button> buildRgPageTabs(NvMainActivity ctxt, int pageCount, int techSheetCount,boolean isLocked, boolean isPrinting) {
		List<Button> buttonList = new ArrayList<>();
		LinearLayout.LayoutParams layoutParams = getButtonLayoutParams();
		buildTab(ctxt,layoutParams, buttonList, pageCount,"Page ", true);
		buildTab(ctxt,layoutParams, buttonList, techSheetCount, "Technique Sheet ", false);
		if(!isPrinting && !isLocked) {
			Button clientSignaTab = new Button(ctxt);
			clientSignaTab.setBackgroundColor(Color.parseColor(lightColor));
			clientSignaTab.setLayoutParams(layoutParams);
			clientSignaTab.setText("Client Signature");
			buttonList.add(clientSignaTab);
		}
		return buttonList;
	}
	public static List<Button> buildPageTabs(NvMainActivity ctxt, int pageCount,boolean isLocked, boolean isPrinting) {
		List<Button> buttonList = new ArrayList<>();
		LinearLayout.LayoutParams layoutParams = getButtonLayoutParams();
		buildTab(ctxt,layoutParams, buttonList, pageCount,"Page ", true);
		if(!isPrinting && !isLocked) {
			Button clientSignaTab= new Button(ctxt);
			clientSignaTab.setBackgroundColor(Color.parseColor(lightColor));
			clientSignaTab.setLayoutParams(layoutParams);
			clientSignaTab.setText("Client Signature");
			buttonList.add(clientSignaTab);
		}
		return buttonList;
	}
	/**
	 * Adds pageCount buttons titled title plus 1 up to pageCount. A count of zero or less adds
	 * nothing.
	 */
	private static void buildTab(NvMainActivity ctxt, LinearLayout.LayoutParams layoutParams, List<Button> buttonList, int pageCount, String title, boolean selectFirst) {
		for (int i = 1; i <= pageCount; i++) {
			Button b = new Button(ctxt);
			if (i ==1 && selectFirst) {
				b.setBackgroundColor(Color.parseColor(darkColor));
			} else {
				b.setBackgroundColor(Color.parseColor(lightColor));
			}

			b.setLayoutParams(layoutParams);
			b.setText(title + i);
			buttonList.add(b);
		}
	}

	private static LinearLayout.LayoutParams getButtonLayoutParams() {
		LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);
		// Each tab is 300 by 100 px plus a 10 px right margin. That makes 310 px per column,
		// inside the 320 px column width used by buildPages.
		params.width = 300;
		params.height = 100;
		params.rightMargin = 10;
		params.bottomMargin = 10;
		return params;
	}
}
