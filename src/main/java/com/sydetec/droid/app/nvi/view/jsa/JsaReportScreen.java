/*
 * Shows one record from the database service as a read-only HTML report in a WebView, with a
 * header menu for follow-up actions. initView loads the record by id, reads an HTML template from
 * the app assets and fills it through mergeBody and mergePPE. Filling means swapping placeholder
 * tokens for escaped field text, checkbox markup, generated table rows and signature image tags.
 * The header action opens OnClickMore, which builds a popup list whose choice is handled by
 * OnClickMoreItem. Marking completed runs validation and a confirmation first, then re-shows this
 * screen so the menu is rebuilt from the new database state.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiCustom;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class JsaReportScreen extends AbstractJsaDetails {

    /**
     * Title given to the constructor, kept so initView can build the header title from it each
     * time the view is created.
     */
    String viewTitle;

    public JsaReportScreen(Screen<NvMainActivity> prevScreen, String title, boolean hdrFlag, IProvider<IAppAnalyticsStat> apsProvider) {
        super(prevScreen, title, hdrFlag, apsProvider);
        this.viewTitle = title;
    }

    /**
     * Builds one table row per job step, in list order, then pads with empty rows: 1 step gives 1
     * filled row plus 3 empty ones, while 6 steps give 6 rows and no padding. The list must not be
     * null, because the for-each loop dereferences it.
     */
    public static StringBuffer createJsaJobStepsRows(ArrayList<NviIO.JsJobStepIO> list) {
        StringBuffer rowContents = new StringBuffer();
        int index = 0;
        for(NviIO.JsJobStepIO jsJobStep : list){
            rowContents.append(getOneJsaJobStepRow(jsJobStep));
            index += 1;
        }
        // pad the table to at least four rows
        for( ;index < 4; index++){
            rowContents.append(getOneEmptyRow());
        }

        return rowContents;
    }

    /**
     * Null input comes back as null rather than an empty string. Other text has HTML special
     * characters such as < > & and quotes encoded, so field values cannot add markup to the
     * report.
     */
    private static String escapeHtml(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Three equal 33% columns for steps, hazards and actions, each escaped separately. The cell
     * markup matches getOneEmptyRow so that padded rows line up with filled ones.
     */
    private static String getOneJsaJobStepRow(NviIO.JsJobStepIO jsJobStep) {
        String content = "<tr><td align='left' width='33%' height='30px' style='font-size: 14px'>" +
                escapeHtml(jsJobStep.getSteps()) +
                "<br/></td><td align='left' width='33%' height='30px' style='font-size: 14px'>" +
                escapeHtml(jsJobStep.getHazards()) +
                "<br/></td><td align='left' width='33%' height='30px' style='font-size: 14px'>" +
                escapeHtml(jsJobStep.getActions()) +
                "<br/></td></tr>";
        return content;
    }

    /**
     * Same scheme as createJsaJobStepsRows, here for observations: one escaped row per entry, then
     * padding up to four rows, so an empty list yields four blank rows.
     */
    public static StringBuffer createJsaObservationRows(ArrayList<NviIO.JsObservationIO> list) {
        StringBuffer rowContents = new StringBuffer();
        int index = 0;
        for(NviIO.JsObservationIO observation : list){
            rowContents.append(getOneObservationRow(observation));
            index += 1;
        }
        // pad the table to at least four rows
        for( ;index < 4; index++){
            rowContents.append(getOneEmptyRow());
        }
        return rowContents;
    }



    /**
     * Columns hold safe actions, unsafe actions and actions taken, in that order, each escaped
     * separately.
     */
    private static String getOneObservationRow(NviIO.JsObservationIO jsObservation) {
        String content = "<tr><td align='left' width='33%' height='30px' style='font-size: 14px'>" +
                escapeHtml(jsObservation.getSafeActions()) +
                "<br/></td><td align='left' width='33%' height='30px' style='font-size: 14px'>" +
                escapeHtml(jsObservation.getUnsafeActions()) +
                "<br/></td><td align='left' width='33%' height='30px' style='font-size: 14px'>" +
                escapeHtml(jsObservation.getActionsTaken()) +
                "<br/></td></tr>";
        return content;
    }

    /**
     * The order matters: load the record, read the template, merge the model into it, and only
     * then hand the finished buffer to the WebView. After that the layout listener, header and
     * padding are set, and the container goes into the screen's custom slot.
     */
    @Override
    protected View initView(NvMainActivity act, Long jsaId, Boolean viewCreatedNow) {
        UIScreen screen = UiCache.getScreen("jsaReportScreen");
        initPulloutView(act, screen, jsaId);
        UiCustom jsaReport = screen.getCustom("jsaReportCustom");
        INvDbService dbService = INvDbService.Factory.get();

        // The job number read here feeds the report container, the layout listener, the header
        // menu and every signature-file lookup in mergeBody.
        NviIO.JsaReportIO jsaReportIO = dbService.getJsaReportIO(jsaId);
        String jobNumber = jsaReportIO.getJobNumber();
        FrameLayout view = HtmlReportUtils.getWebViewForReport(act, jobNumber, this);
        WebView wv = (WebView) view.findViewById(R.id.webView);
        StringBuffer reportData = new StringBuffer();
        // A missing or unreadable template is only logged, and the screen is still built from
        // whatever was read into the buffer.
        try {
            InputStream in = act.getAssets().open("html/jsa_report.html");
            reportData.append(IOUtils.drain(in, true));
        } catch(Throwable thr) {
            NullUtils.printStackTrace(thr);
        }
        // Must run before buildWebView, because the WebView is given the buffer's contents, and
        // placeholders left at that point would show as raw tokens.
        mergeModelWithTemplate(jsaReportIO, reportData);
        NvAppUtils.buildWebView(wv, reportData);

        view.getViewTreeObserver() .addOnGlobalLayoutListener(new JsaReportLayout(act, view, jsaId, jsaReportIO.getJobNumber()));
        // Assigned to the inherited title before the header line below reads it back.
        super.title = getHeaderTitle(act, jsaId, viewTitle);
        // The job number is passed to OnClickMore as its code and is later used for the PDF flag,
        // attachment checks, export and email.
        screen.getHeader("jsaReportHeader").setTitle(super.title).setActionClickHandler(new OnClickMore(act, jsaId, jobNumber));
        NvAppUtils.setReportPadding(view);
        jsaReport.setCustom(view);
        return screen.getView(act);
    }

    /**
     * Thin wrapper that forwards to mergeBody, which does all the substitution.
     */
    private void mergeModelWithTemplate(NviIO.JsaReportIO jsaReportIO, StringBuffer reportData) {
        mergeBody(jsaReportIO, reportData);
    }

    /**
     * Fills the simple fields first, then the two generated tables, then the PPE checkboxes
     * through mergePPE, then the signature blocks. The date is formatted with the shared display
     * format and not escaped. The optional contact and assistant names pass through
     * NullUtils.getString before escaping.
     */
    private void mergeBody(NviIO.JsaReportIO jsaReportIO, StringBuffer reportData){
        HtmlReportUtils.replace(reportData, "$model.getDate()", NvConstants.getDisplayDateFormat().format(jsaReportIO.getDate()));
        HtmlReportUtils.replace(reportData, "$model.getJobNumber()", escapeHtml(jsaReportIO.getJobNumber()));
        HtmlReportUtils.replace(reportData, "$model.getProject()", escapeHtml(jsaReportIO.getProject()));
        HtmlReportUtils.replace(reportData, "$model.getTechnician()", escapeHtml(jsaReportIO.getTechnician()));
        HtmlReportUtils.replace(reportData, "$model.getCustomerContact()", escapeHtml(NullUtils.getString(jsaReportIO.getCustomerContact())));
        HtmlReportUtils.replace(reportData, "$model.getAssistant1()", escapeHtml(NullUtils.getString(jsaReportIO.getAssistant1())));
        HtmlReportUtils.replace(reportData, "$model.getCompany()", escapeHtml(jsaReportIO.getCompany()));
        HtmlReportUtils.replace(reportData, "$model.getAssistant2()", escapeHtml(NullUtils.getString(jsaReportIO.getAssistant2())));
        HtmlReportUtils.replace(reportData, "$model.getJobSiteLoc()", escapeHtml(jsaReportIO.getJobSiteLoc()));
        HtmlReportUtils.replace(reportData, "$model.getRainOutStandBy()",NvAppUtils.getCheckedUnchecked(jsaReportIO.getRainOutStandBy()));
        // The row HTML is inserted as markup rather than escaped again, because each cell was
        // already escaped when its row was built.
        HtmlReportUtils.replace(reportData, "$model.getJobSteps()", createJsaJobStepsRows(jsaReportIO.getJobSteps()).toString());
        HtmlReportUtils.replace(reportData, "$model.getObservations()", createJsaObservationRows(jsaReportIO.getObservations()).toString());

        mergePPE(jsaReportIO, reportData);
        String technicianSig, technicianNameId;
        // The name and signature appear only when a technician code exists; with an empty code
        // both placeholders become "", even if a technician name is stored.
        if(StringUtils.isNotEmpty(jsaReportIO.getTechnicianCode())) {
            technicianNameId = escapeHtml(jsaReportIO.getTechnician());
            // Signature files are looked up by job number plus employee code; getSignature returns
            // "" when the file is absent, so the name can show without an image.
            File file = NvAppUtils.getEmployeeSigFile(jsaReportIO.getJobNumber(), jsaReportIO.getTechnicianCode());
            technicianSig = getSignature(file);
        }else{
            technicianNameId = technicianSig = "";
        }
        HtmlReportUtils.replace(reportData, "$technicianName", technicianNameId);
        HtmlReportUtils.replace(reportData, "$technicianSig", technicianSig);

        String assistant1Name, assistant1Sig;
        // Same rule as for the technician: without an assistant-1 code, both the name and the
        // signature placeholder are blanked.
        if(StringUtils.isNotEmpty(jsaReportIO.getAssistant1Code())){
            assistant1Name = escapeHtml(jsaReportIO.getAssistant1());
            File file = NvAppUtils.getEmployeeSigFile(jsaReportIO.getJobNumber(), jsaReportIO.getAssistant1Code());
            assistant1Sig = getSignature(file);
        } else{
            assistant1Name = assistant1Sig = "";
        }
        HtmlReportUtils.replace(reportData, "$assistant1Name", assistant1Name);
        HtmlReportUtils.replace(reportData, "$assistant1Sig", assistant1Sig);

        String assistant2Name, assistant2Sig;
        // Same rule for assistant 2, keyed on its own code.
        if(StringUtils.isNotEmpty(jsaReportIO.getAssistant2Code())){
            assistant2Name = escapeHtml(jsaReportIO.getAssistant2());
            File file = NvAppUtils.getEmployeeSigFile(jsaReportIO.getJobNumber(), jsaReportIO.getAssistant2Code());
            assistant2Sig = getSignature(file);
        } else{
            assistant2Name = assistant2Sig = "";
        }
        HtmlReportUtils.replace(reportData, "$assistant2Name", assistant2Name);
        HtmlReportUtils.replace(reportData, "$assistant2Sig", assistant2Sig);

        // Client and additional signatures need no code, only a file for the job. The label text
        // is written only when an image tag was produced, so a missing file leaves both the image
        // and the label empty.
        File file = NvAppUtils.getClientSigFile(jsaReportIO.getJobNumber());
        String clientSig = getSignature(file);
        HtmlReportUtils.replace(reportData, "$clientSig", clientSig);
        HtmlReportUtils.replace(reportData, "$clientName", StringUtils.isEmpty(clientSig) ? "" :"Client Signature");

        file = NvAppUtils.getAdditionalSigFile(jsaReportIO.getJobNumber());
        String additional_signature = getSignature(file);
        HtmlReportUtils.replace(reportData, "$additionalSig", additional_signature);
        HtmlReportUtils.replace(reportData, "$additionalName", StringUtils.isEmpty(additional_signature) ? "" :"Additional Signature");

        // The label prefix is added only when the additional-employees text is non-empty, so an
        // empty value leaves no stray caption.
        HtmlReportUtils.replace(reportData, "$additionalEmps", StringUtils.isEmpty(jsaReportIO.getAdditionalEmps()) ? ""
                :"Additional Employees : " + escapeHtml(jsaReportIO.getAdditionalEmps()));

    }

    /**
     * Turns each boolean into the checked or unchecked markup from NvAppUtils.getCheckedUnchecked.
     * Some template tokens differ from the getter names: workPermitRequired fills
     * "$model.getWorkPermitsRequired()", lookoutProceduresPermit fills
     * "$model.getLockoutProcedure()" and frcClothingRequired fills
     * "$model.getFRCClothingRequired()". These strings must match the template exactly, or the
     * token stays in the page.
     */
    private void mergePPE( NviIO.JsaReportIO jsaReportIO, StringBuffer reportData){
        NviIO.JsPpeIO ppe = jsaReportIO.getPpe();
        boolean hardHat = ppe.getHardHat();
        boolean workPermitRequired = ppe.getWorkPermitRequired();
        boolean safetyGlasses = ppe.getSafetyGlasses();
        boolean handProtection = ppe.getHandProtection();
        boolean aerialLifeWorkPermit = ppe.getAerialLifeWorkPermit();
        boolean faceShield = ppe.getFaceShield();
        boolean frcClothingRequired = ppe.getFrcClothingRequired();
        boolean cathodicPreventionPermit = ppe.getCathodicPreventionPermit();
        boolean goggles = ppe.getGoggles();
        boolean steelToeFootwear = ppe.getSteelToeFootwear();
        boolean confinedSpacePermit = ppe.getConfinedSpacePermit();
        boolean earPlugs = ppe.getEarPlugs();
        boolean fallProtection = ppe.getFallProtection();
        boolean hotWorkPermit = ppe.getHotWorkPermit();
        boolean earMuffs = ppe.getEarMuffs();
        boolean allEquipmentInspected = ppe.getAllEquipmentInspected();
        boolean lookoutProceduresPermit = ppe.getLookoutProceduresPermit();
        boolean airPurifying = ppe.getAirPurifying();
        boolean suppliedAir = ppe.getSuppliedAir();
        boolean pfd = ppe.getPfd();
        boolean fireExtinguisher = ppe.getFireExtinguisher();
        boolean firstAidKit = ppe.getFirstAidKit();
        // The free-text description fills the "$model.getOther()" token, and it is the only PPE
        // value that is escaped.
        String Other = ppe.getDescription();

        HtmlReportUtils.replace(reportData, "$model.getHardHat()", NvAppUtils.getCheckedUnchecked(hardHat));
        HtmlReportUtils.replace(reportData, "$model.getWorkPermitsRequired()", NvAppUtils.getCheckedUnchecked(workPermitRequired));
        HtmlReportUtils.replace(reportData, "$model.getSafetyGlasses()", NvAppUtils.getCheckedUnchecked(safetyGlasses));
        HtmlReportUtils.replace(reportData, "$model.getHandProtection()", NvAppUtils.getCheckedUnchecked(handProtection));
        HtmlReportUtils.replace(reportData, "$model.getAerialLifeWorkPermit()", NvAppUtils.getCheckedUnchecked(aerialLifeWorkPermit));
        HtmlReportUtils.replace(reportData, "$model.getFaceShield()", NvAppUtils.getCheckedUnchecked(faceShield));
        HtmlReportUtils.replace(reportData, "$model.getFRCClothingRequired()", NvAppUtils.getCheckedUnchecked(frcClothingRequired));
        HtmlReportUtils.replace(reportData, "$model.getCathodicPreventionPermit()", NvAppUtils.getCheckedUnchecked(cathodicPreventionPermit));
        HtmlReportUtils.replace(reportData, "$model.getGoggles()", NvAppUtils.getCheckedUnchecked(goggles));
        HtmlReportUtils.replace(reportData, "$model.getSteelToeFootwear()", NvAppUtils.getCheckedUnchecked(steelToeFootwear));
        HtmlReportUtils.replace(reportData, "$model.getConfinedSpacePermit()", NvAppUtils.getCheckedUnchecked(confinedSpacePermit));
        HtmlReportUtils.replace(reportData, "$model.getEarPlugs()", NvAppUtils.getCheckedUnchecked(earPlugs));
        HtmlReportUtils.replace(reportData, "$model.getFallProtection()", NvAppUtils.getCheckedUnchecked(fallProtection));
        HtmlReportUtils.replace(reportData, "$model.getHotWorkPermit()", NvAppUtils.getCheckedUnchecked(hotWorkPermit));
        HtmlReportUtils.replace(reportData, "$model.getEarMuffs()", NvAppUtils.getCheckedUnchecked(earMuffs));
        HtmlReportUtils.replace(reportData, "$model.getAllEquipmentInspected()", NvAppUtils.getCheckedUnchecked(allEquipmentInspected));
        HtmlReportUtils.replace(reportData, "$model.getLockoutProcedure()", NvAppUtils.getCheckedUnchecked(lookoutProceduresPermit));
        HtmlReportUtils.replace(reportData, "$model.getAirPurifying()", NvAppUtils.getCheckedUnchecked(airPurifying));
        HtmlReportUtils.replace(reportData, "$model.getSuppliedAir()", NvAppUtils.getCheckedUnchecked(suppliedAir));
        HtmlReportUtils.replace(reportData, "$model.getPfd()", NvAppUtils.getCheckedUnchecked(pfd));
        HtmlReportUtils.replace(reportData, "$model.getFireExtinguisher()", NvAppUtils.getCheckedUnchecked(fireExtinguisher));
        HtmlReportUtils.replace(reportData, "$model.getFirstAidKit()", NvAppUtils.getCheckedUnchecked(firstAidKit));
        HtmlReportUtils.replace(reportData, "$model.getOther()", escapeHtml(NullUtils.getString(Other)));
    }

    /**
     * Returns an img tag pointing at the file's absolute path, capped at 120x80 pixels, or "" when
     * the file does not exist. Callers test for "" to decide whether to print a signature label.
     */
    private String getSignature(File file) {
        String signature = "";
        if (file.exists()) {
            signature = "<img src='" + file.getAbsolutePath()
                    + "' style='max-width:120px;border:0;outline:none;max-height: 80px;' class='sketch-img' />";
        }
        return signature;
    }

    /**
     * Blank padding row whose three cells use the same width, height and font markup as the filled
     * rows.
     */
    private static String getOneEmptyRow() {
        String content = "<tr><td align='left' width='33%' height='30px' style='font-size: 14px'>" +
                "<br/></td><td align='left' width='33%' height='30px' style='font-size: 14px'>" +
                "<br/></td><td align='left' width='33%' height='30px' style='font-size: 14px'>" +
                "<br/></td></tr>";
        return content;
    }

    /**
     * Header action handler. It keeps the record id for database calls and the job number (held as
     * jsaCode) for the actions offered in the popup.
     */
    private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {
        private final Long jsaId;
        private final String jsaCode;
        private OnClickMore(NvMainActivity ctxt, Long jsaId, String jsaCode) {
            super(ctxt, NvAppStatType.CLICK_MORE_JSA);
            this.jsaId = jsaId;
            this.jsaCode = jsaCode;
        }

        @Override
        protected void handleClick(View view) throws Exception {
            ListView listView = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
            listView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
            listView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
            List<String> list = new ArrayList<String>();
            // Completion is read from the database on every click, so the menu reflects the
            // current state. For a completed record the list is just "Export Pdf" and "Send
            // Email".
            boolean jsaJobDone = INvDbService.Factory.get().isJsaCompleted(jsaId);
            if(!jsaJobDone){
                list.add("Mark Completed");
            }
            list.addAll(CollectionUtils.toList(new String[]{"Export Pdf", "Send Email"}));
            listView.setAdapter(new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, list));

            // The item listener is attached after the popup is shown, because it needs the
            // returned window in order to dismiss it.
            PopupWindow window = new PopupWindowHelper().showPopup(ctxt,  listView, view);
            listView.setOnItemClickListener(new OnClickMoreItem(ctxt, window, jsaId, jsaCode, jsaJobDone));
        }
    }

    /**
     * Dispatches on the clicked item's text, so the strings compared here must match those added
     * in OnClickMore. The completed flag is the value captured when the menu was built.
     */
    private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
        private final PopupWindow window;
        private final Long jsaId;
        private final String jsaCode;
        private final boolean completed;
        private OnClickMoreItem(NvMainActivity ctxt,PopupWindow window, Long jsaId, String jsaCode, boolean jsaJobDone) {
            super(ctxt, NvAppStatType.CLICK_MOREITEM_JSA);
            this.window = window;
            this.jsaId = jsaId;
            this.jsaCode = jsaCode;
            this.completed = jsaJobDone;
        }
        @Override
        protected void handleItemClick(AdapterView<?> adapterView, View view, int index, long id) throws Exception {
            // The popup is dismissed before any choice is handled, including choices that then
            // show an alert.
            AndroidUtils.dismiss(window);
            String item = (String) adapterView.getAdapter().getItem(index);
            if( item.equals("Mark Completed") ){
                // A validation error is shown in an alert and stops there. When invalidAttachments
                // returns true, this method does nothing more; otherwise the user must confirm
                // before the record is changed.
                NvAppUtils.SaveResponse response = NvAppUtils.validateJsa(jsaId);
                if( response.isError() ) {
                    new CustomAlert.Builder(ctxt)
                            .setTitle("Error!")
                            .setMessage(response.getErrorMsg())
                            .setPositiveButton("OK", null)
                            .show();
                } else if (!NvAppUtils.invalidAttachments(ctxt, jsaCode)) {
                    // On confirmation, sets the create-PDF flag for the job number, marks the
                    // record completed, then re-shows the report screen. The rebuilt header menu
                    // then no longer offers "Mark Completed".
                    Handlers.ViewClick doMarkCompleted = new Handlers.ViewClick<NvMainActivity>(ctxt, NvAppStatType.MARK_JSA_COMPLETED) {
                        @Override
                        protected void handleClick(View view) throws Exception {
                            NvRegistry.getConfig().setCreateAPdf(jsaCode, true);
                            INvDbService.Factory.get().markJsaAsCompleted(jsaId);
                            NvScreen.JSA_REPORT.showView(ctxt, jsaId, null);
                        }
                    };
                    new CustomAlert.Builder(ctxt)
                            .setTitle("Confirm")
                            .setMessage("Are you sure you want to mark job completed ? ")
                                .setPositiveButton("OK", doMarkCompleted)
                                .setNegativeButton("CANCEL", null)
                                .show();
                }
            }else if( item.equals("Export Pdf")){
                // Export and email both receive the completed flag read when the menu was opened,
                // not a fresh database value.
                NvAppUtils.exportPdf(ctxt, jsaCode, completed);
            }else if( item.equals("Send Email")){
                NvAppUtils.sendEmail(ctxt, jsaCode, completed);
            }
        }
    }
}
