/*
 * Builds HTML fragments for inspection reports and sets up the WebView that shows them, with Java
 * objects that the page's JavaScript can call back into. The template methods take a StringBuffer
 * holding report markup with literal placeholder tokens. They swap each token for escaped data, a
 * checkbox image name or a formatted date through replace, which changes just the first match. Row
 * builders turn lists of weld logs, materials and films into table rows, and add blank rows in
 * some cases. Most getWebViewFor methods wrap one bridge class, whose methods run on the UI thread
 * to open signature or sketch dialogs; when the inherited ref flag is set, its save handlers flag
 * the job for PDF creation, mark it complete and re-render the parent screen.
 */
package com.sydetec.droid.app.nvi.system;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.widget.SignatureHelper;
import com.sydetec.droid.app.nvi.ui.widget.SignatureView;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.mtpt.MtPtReportScreen;
import com.sydetec.droid.app.nvi.view.ultrasonic.UltrasonicReportScreen;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no static fields; every helper is static and works only on its arguments, the registry
 * config or the database service it looks up.
 */
public class HtmlReportUtils {

    /**
     * Returns an img tag for the file's absolute path, preceded by an opening div of class
     * content, with height fixed at 80px and width capped at 450px. A missing file yields the
     * empty string, so callers can append the result without checking.
     */
    public static String getSketchImageFromFile(File jobImageFile) {
        if(jobImageFile.exists()) {
            StringBuffer sb = new StringBuffer();
            sb.append("<div class='content'>");
            sb.append("<img src='").append(jobImageFile.getAbsolutePath()).append("' ");
            sb.append("style='max-width:450px;border:0;outline:none;height: 80px;'");
            sb.append(" class='sketch-img' />");
            return sb.toString();
        }
        else {
            return "";
        }
    }


    /**
     * Empty marker type. Because it is private, getWebViewForReport accepts only the bridge
     * classes nested here, or null.
     */
    private static interface IJsInterface { }

    /**
     * Bridge for reports signed from the page. saveResponse carries the result of a validation run
     * before the page was built and may be null. template set to true turns openSignatureBox into
     * a no-op.
     */
    public static class SignatureJSInterface implements IJsInterface{
        private final NvMainActivity ctxt;
        private final String jobCode;
        private final NvAbstractScreen<Long> parentView;
        private final NvAppUtils.SaveResponse saveResponse;
        private final boolean template;
        public SignatureJSInterface(NvMainActivity ctxt, String jobCode, NvAbstractScreen<Long> parentView, NvAppUtils.SaveResponse saveResponse, boolean template) {
            this.ctxt = ctxt;
            this.jobCode = jobCode;
            this.parentView = parentView;
            this.saveResponse = saveResponse;
            this.template = template;
        }

        @JavascriptInterface
        public void openSignatureBox() {
            // Methods marked @JavascriptInterface are called on a WebView background thread, so
            // the dialog work is posted to the UI thread.
            ctxt.runOnUiThread(new Handlers.RunnableActivity<NvMainActivity>(ctxt){
                @Override
                protected void handleRun() throws Exception {
                    // The guards run in order (template, already signed, earlier validation error,
                    // attachment check), and the first one that matches stops the dialog from
                    // opening.
                    if(template) return;
                    if(NvAppUtils.getClientSigFile(jobCode).exists()) return;
                    // A null saveResponse skips the error check, and the flow goes on to the
                    // attachment check.
                    if(saveResponse != null && saveResponse.isError()) {
                        UiUtils.displayAlertNoAction(ctxt, "Error", saveResponse.getErrorMsg());
                        return;
                    }
                    if(NvAppUtils.invalidAttachments(ctxt, jobCode))
                        return;

                    CustomAlert.Builder builder = new CustomAlert.Builder(ctxt);
                    // The dialog instance is created before its view is set, so the same object
                    // can be handed to the save handler below.
                    final AlertDialog alert = builder.create();
                    View view = AndroidUtils.inflateView(ctxt, R.layout.common_signature_view);
                    alert.setView(view);

                    SignatureView signatureView = (SignatureView) view.findViewById(R.id.takeSignaturesSurface);
                    // OnClickSaveSignature marks completion through the parent screen rather than
                    // the database service.
                    view.findViewById(R.id.takeSignaturesSave).setOnClickListener(new OnClickSaveSignature(ctxt, parentView, signatureView, alert, jobCode));
                    view.findViewById(R.id.takeSignaturesReset).setOnClickListener(new SignatureHelper.OnClickResetSignature(ctxt, signatureView));

                    alert.show();
                }
            });

        }
    }


    /**
     * Bridge for radiography reports. It keeps the whole job record so it can validate at click
     * time instead of relying on a result passed in beforehand.
     */
    public static class RadiograohyJSInterface implements IJsInterface{
        private final NvMainActivity ctxt;
        private final NviIO.ReportIOV27 job;
        private final NvAbstractScreen<Long> parentView;
        public RadiograohyJSInterface(NvMainActivity ctxt, NviIO.ReportIOV27 job, NvAbstractScreen<Long> parentView) {
            this.ctxt = ctxt;
            this.job = job;
            this.parentView = parentView;
        }

        @JavascriptInterface
        public void createPdfWithoutSignature() {
            ctxt.runOnUiThread(new Handlers.RunnableActivity<NvMainActivity>(ctxt){
                @Override
                protected void handleRun() throws Exception {
                    // The PDF is built only when invalidAttachments returns false for this report
                    // number.
                    if(NvAppUtils.invalidAttachments(ctxt, job.getReportNo()))
                        return;
                    NvAppUtils.createPdfWithAttachments(ctxt, job.getReportNo(), true);
                }
            });
        }

        @JavascriptInterface
        public void openSignatureBox() {
            ctxt.runOnUiThread(new Handlers.RunnableActivity<NvMainActivity>(ctxt){
                @Override
                protected void handleRun() throws Exception {
                    // An existing client signature file for the report means it is already signed,
                    // so nothing opens.
                    if(NvAppUtils.getClientSigFile(job.getReportNo()).exists()) return;
                    INvDbService service = INvDbService.Factory.get();
                    // The weld log count comes from the database on each click, so validation sees
                    // the logs currently saved for job.getId().
                    int jobWeldLogsCount = service.jobWeldLogsCount(job.getId());
                    // validateJob gets a fresh empty list as its third argument; a null response
                    // or one without an error lets the flow continue.
                    NvAppUtils.SaveResponse response = NvAppUtils.validateJob(job, jobWeldLogsCount, new ArrayList<>());
                    if(response != null && response.isError()) {
                        UiUtils.displayAlertNoAction(ctxt, "Error", response.getErrorMsg());
                        return;
                    }
                    if(NvAppUtils.invalidAttachments(ctxt, job.getReportNo()))
                        return;

                    CustomAlert.Builder builder = new CustomAlert.Builder(ctxt);
                    final AlertDialog alert = builder.create();
                    View view = AndroidUtils.inflateView(ctxt, R.layout.common_signature_view);
                    alert.setView(view);

                    SignatureView signatureView = (SignatureView) view.findViewById(R.id.takeSignaturesSurface);
                    // This save handler marks completion through INvDbService, using the parent
                    // screen's Long state as the job id.
                    view.findViewById(R.id.takeSignaturesSave).setOnClickListener(new OnClickTakeClientSignaturesSave(ctxt, parentView, signatureView, alert, job.getReportNo()));
                    view.findViewById(R.id.takeSignaturesReset).setOnClickListener(new SignatureHelper.OnClickResetSignature(ctxt, signatureView));

                    alert.show();
                }
            });

        }

    }

    /**
     * Bridge for the sketch drawing dialog, keyed by jobCode for the image file name.
     */
    public static class JSInterface implements IJsInterface{
        private final NvMainActivity ctxt;
        private final String jobCode;
        private final NvAbstractScreen<Long> parentView;
        public JSInterface(NvMainActivity ctxt, String jobCode, NvAbstractScreen<Long> parentView) {
            this.ctxt = ctxt;
            this.jobCode = jobCode;
            this.parentView = parentView;
        }
        @JavascriptInterface
        public void openSketchBox() {
            ctxt.runOnUiThread(new Handlers.RunnableActivity<NvMainActivity>(ctxt){
                @Override
                protected void handleRun() throws Exception {
                    // The edit-mode check applies only to MtPt and Ultrasonic screens; for any
                    // other screen type the sketch dialog opens whatever the mode.
                    if(parentView instanceof MtPtReportScreen){
                        if(!parentView.isInEditMode(ctxt)) return;
                    }
                    if(parentView instanceof UltrasonicReportScreen){
                        if(!parentView.isInEditMode(ctxt)) return;
                    }
                    CustomAlert.Builder builder = new CustomAlert.Builder(ctxt);
                    View view = AndroidUtils.inflateView(ctxt, R.layout.sketch_draw_view);
                    final SignatureView sigView = (SignatureView) view.findViewById(R.id.takeSignaturesSurface);
                    File jobImageFile  = NvAppUtils.getJobImageFile(jobCode);
                    // An existing sketch file is handed to the drawing view as its background;
                    // when no file exists, setBackgound is not called.
                    if(jobImageFile.exists()){
                        sigView.setBackgound(jobImageFile);
                    }
                    builder.setTitle("Sketch").setPositiveButton("Save", new Handlers.ViewClick<NvMainActivity>(ctxt) {
                        @Override
                        protected void handleClick(View view) throws Exception {
                            // The exported name is the job code plus .png; for example, job code
                            // J100 gives J100.png in the configured images directory.
                            String imageName = jobCode+".png";
                            NvAppUtils.getJobImageFile(jobCode).delete(); // delete existing sketch file if present
                            sigView.exportFile(NvRegistry.getConfig().imagesDir.getAbsolutePath(), imageName);
                            // Re-renders the parent with its current state and true as the third
                            // argument, so the page picks up the new sketch file.
                            parentView.showView(ctxt,(Long)parentView.getState(),true);
                        }
                    }).setNegativeButton("Cancel",null);

                    final ImageButton pen = (ImageButton) view.findViewById(R.id.pen);
                    final ImageButton eraser = (ImageButton) view.findViewById(R.id.eraser);
                    // The pen starts out selected. Each button's click flips both selection
                    // states, so one of the two shows as selected, and it switches the view
                    // between writing and erasing.
                    pen.setSelected(true);
                    pen.setOnClickListener(new Handlers.ViewClick<NvMainActivity>(ctxt) {
                        @Override
                        protected void handleClick(View view) throws Exception {
                            pen.setSelected(true);
                            eraser.setSelected(false);
                            sigView.startWriting();
                        }
                    });
                    eraser.setOnClickListener(new Handlers.ViewClick<NvMainActivity>(ctxt) {
                        @Override
                        protected void handleClick(View view) throws Exception {
                            pen.setSelected(false);
                            eraser.setSelected(true);
                            sigView.startErasing();
                        }
                    });
                    builder.setView(view);
                    builder.show();
                }
            });
        }
    }

    /**
     * Save handler for radiography client signatures. The base class handles the save, and this
     * subclass adds the follow-up steps.
     */
    public static class OnClickTakeClientSignaturesSave extends SignatureHelper.OnClickTakeSignaturesSave{
        private final NvAbstractScreen<Long> parentView;
        private final String jobCode;
        public OnClickTakeClientSignaturesSave(NvMainActivity ctxt, NvAbstractScreen<Long> parentView, SignatureView signatureView, AlertDialog alert, String jobCode) {
            super(ctxt, jobCode, signatureView, alert);
            this.parentView = parentView;
            this.jobCode = jobCode;
        }

        @Override
        protected void handleClick(View view) throws Exception {
            // The base handler runs first, so ref is read only after it has finished.
            super.handleClick(view);
            // When ref reads true, the job is flagged for PDF creation under jobCode and marked
            // complete in the database using the parent's state as its id.
            if(ref.get()){
                NvConfig config = NvRegistry.getConfig();
                config.setCreateAPdf(jobCode,true);
                INvDbService dbService = INvDbService.Factory.get();
                dbService.markJobAsCompleted((Long)parentView.getState());
            }
            // The parent is re-rendered whether or not ref was set, with null as the third
            // argument.
            parentView.showView(ctxt, parentView.getState(), null);
        }
    }

    /**
     * Same flow as OnClickTakeClientSignaturesSave, except that completion goes through
     * parentView.markJobAsCompleted instead of the database service.
     */
    public static class OnClickSaveSignature extends SignatureHelper.OnClickTakeSignaturesSave{
        private final NvAbstractScreen<Long> parentView;
        private final String jobCode;
        public OnClickSaveSignature(NvMainActivity ctxt, NvAbstractScreen<Long> parentView, SignatureView signatureView, AlertDialog alert, String jobCode) {
            super(ctxt, jobCode, signatureView, alert);
            this.parentView = parentView;
            this.jobCode = jobCode;
        }

        @Override
        protected void handleClick(View view) throws Exception {
            super.handleClick(view);
            if(ref.get()){
                NvConfig config = NvRegistry.getConfig();
                config.setCreateAPdf(jobCode,true);
                parentView.markJobAsCompleted((Long)parentView.getState());
            }
            parentView.showView(ctxt, parentView.getState(), null);
        }
    }

    /**
     * Inflates the web_view layout, configures its WebView and returns the enclosing FrameLayout;
     * loading content into the WebView is left to the caller.
     */
    private static FrameLayout getWebViewForReport(NvMainActivity ctxt, final IJsInterface jsInterface) {
        FrameLayout frameView = (FrameLayout) AndroidUtils.inflateView(ctxt, R.layout.web_view);
        WebView myWebView = (WebView) frameView.findViewById(R.id.webView);
        // This setting is static and applies to every WebView in the process; it is on only when
        // the app's debuggable flag is set.
        WebView.setWebContentsDebuggingEnabled((ctxt.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clears the cache, disk files included, after each page load, so a re-rendered
                // report does not show cached images such as a replaced sketch or signature.
                view.clearCache(true);
            }
        });
        // Page scripts reach the bridge as window.JSInterface; every bridge type is registered
        // under this one name, so pages call the same name whichever bridge is attached.
        myWebView.addJavascriptInterface(jsInterface, "JSInterface");
        return frameView;
    }

    /**
     * Radiography report view whose page can build a PDF without a signature or open the client
     * signature dialog.
     */
    public static FrameLayout getWebViewForRgReport(NvMainActivity ctxt, NviIO.ReportIOV27 job, NvAbstractScreen<Long> parentView) {
        return getWebViewForReport(ctxt, new RadiograohyJSInterface(ctxt, job, parentView));
    }

    /**
     * Signature report view; saveResponse and template are passed through unchanged to
     * SignatureJSInterface.
     */
    public static FrameLayout getWebViewForSignatureReport(NvMainActivity ctxt, String jobCode, NvAbstractScreen<Long> parentView, NvAppUtils.SaveResponse saveResponse, boolean template) {
        return getWebViewForReport(ctxt, new SignatureJSInterface(ctxt, jobCode, parentView, saveResponse, template));
    }

    /**
     * Report view whose page can open the sketch dialog for jobCode.
     */
    public static FrameLayout getWebViewForReport(NvMainActivity ctxt, String jobCode, NvAbstractScreen<Long> parentView) {
        return getWebViewForReport(ctxt, new JSInterface(ctxt, jobCode, parentView));
    }

    public static FrameLayout getWebViewForTechSheet(NvMainActivity ctxt) {
        // Passes null as the bridge object, so no JSInterface instance from this class is
        // attached.
        return getWebViewForReport(ctxt, null);
    }

    /**
     * Null becomes an empty cell instead of the text "null", both in replace() and where rows are appended.
     */
    private static String escapeHtml(Object value) {
        // TextUtils.htmlEncode escapes markup characters; for example, A<B & C becomes A&lt;B
        // &amp; C.
        return value == null ? "" : TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Replaces only the first occurrence of sarg; for example, "a $x b $x" with "$x" set to "1"
     * becomes "a 1 b $x". Each placeholder in a template is therefore consumed by one call.
     */
    public static void replace(StringBuffer sb, String sarg, String rarg) {
        // A null replacement still consumes the placeholder, leaving an empty spot rather than the
        // token text.
        if(rarg == null) rarg = "";
        int idx = sb.indexOf(sarg);
        // An absent token leaves the buffer unchanged.
        if(idx==-1) return;
        sb.replace(idx,idx+sarg.length(),rarg);
    }

    /**
     * Wraps one row per material between the header and closing tag. An empty list yields a table
     * that holds only the header row.
     */
    public static String mergeMaterials(ArrayList<NviIO.MpMaterialIO> mpmTypeIo) {
        StringBuffer sb = new StringBuffer();
        sb.append(startMaterialTable());
        for(NviIO.MpMaterialIO io: mpmTypeIo) {
            StringBuffer sbRow = new StringBuffer(getMaterialRow());
            replace(sbRow, "$materialType", escapeHtml(io.getName()));
            replace(sbRow, "$unit",         escapeHtml(io.getUom()));
            replace(sbRow, "$qty",          escapeHtml(io.getQty()));
            sb.append(sbRow);
        }
        sb.append(endMaterialTable());
        return sb.toString();
    }

    /**
     * Wraps the message in a red-text label inside a full-width table.
     */
    public static String getCompleteJobFirstErrorLabel(String errorMsg) {
        return "<table width='100%'><tr><label class='red-text'>" + errorMsg + "</label></tr></table>";
    }

    /**
     * Shows the client signature at a fixed 200px width, from whatever path string is given.
     */
    public static String getClientSigImage(String imageAbsolutePath) {
        StringBuffer sb = new StringBuffer();
        sb.append("<table width='100%'><tr>");
        sb.append("<img width='200px' src='").append(imageAbsolutePath).append("'></img>");
        sb.append("</tr></table>");
        return sb.toString();
    }

    /**
     * Uses a default maximum width of 450px.
     */
    public static String getTechnicianSignature(File techSigFile) {
        return getTechnicianSignature(techSigFile, "450px");
    }

    /**
     * Returns the empty string when the file does not exist.
     */
    public static String getTechnicianSignature(File jobImageFile, String width) {
        if (jobImageFile.exists()) {
            String imgPath = jobImageFile.getAbsolutePath();
            StringBuffer sb = new StringBuffer();
            sb.append("<img src='");
            sb.append(imgPath);
            sb.append("' style='max-width:$width;border:0;outline:none;max-height: 60px;'");
            sb.append(" class='sketch-img' />");
            // Fills in the single $width token in the style; for example, "300px" gives
            // max-width:300px.
            replace(sb,"$width",width);
            return sb.toString();
        }
        return "";
    }

    /**
     * Appends one row per log. For non-radiography reports it then pads with empty rows up to the
     * configured limit. With a limit of 10 and 3 logs, 7 blank rows follow; with 12 logs, none are
     * added.
     */
    public static StringBuffer createWeldLogsRows(List<NviIO.UtMpWeldLogReportIOV2> mpLogs, boolean isRg) {
        NvConfig config = NvRegistry.getConfig();
        StringBuffer ret = new StringBuffer();
        // Counts the rows already written, so the padding loop starts from there.
        int math = 0;
        for(NviIO.UtMpWeldLogReportIOV2 log: mpLogs) {
            ret.append(getOneWeldRow(log));
            math++;
        }
        // Radiography reports get no padding rows.
        if(isRg) return ret;
        for(;math<config.getNonRgWeldLogLimit();math++) {
            ret.append(getOneEmptyWeldRow());
        }
        return ret;
    }

    /**
     * Five columns at 20/20/25/10/25 percent, adding up to 100% and matching getOneEmptyWeldRow so
     * padded rows line up.
     */
    private static String getOneWeldRow(NviIO.UtMpWeldLogReportIOV2 log) {
        StringBuffer sb = new StringBuffer();
        sb.append("<tr>");
        sb.append("<td width='20%' style='font-size:13px'>").append(escapeHtml(log.getWeldNo())).append("<br/></td>");
        sb.append("<td width='20%' style='font-size:13px'>").append(escapeHtml(log.getDrawingNumber())).append("<br/></td>");
        sb.append("<td width='25%' style='font-size:13px'>").append(escapeHtml(log.getDescription())).append("<br/></td>");
        sb.append("<td width='10%' style='font-size:13px'>").append(escapeHtml(log.getStatus())).append("<br/></td>");
        sb.append("<td width='25%' style='font-size:13px'>").append(escapeHtml(log.getRemarks())).append("<br/></td>");
        sb.append("</tr>");
        return sb.toString();
    }

    /**
     * Numbers rows from matNumber upward, one number per log. For example, with matNumber 1, a log
     * with weld number W1 gets row 1 plus a detail row, and the next log with an empty weld number
     * gets row 2 alone.
     */
    public static StringBuffer createStWeldLogsRows(List<NviIO.StWeldLogReportIO> stWeldLogs, int matNumber) {
        StringBuffer ret = new StringBuffer();
        int math = matNumber;
        for(NviIO.StWeldLogReportIO log: stWeldLogs) {
            ret.append(getOneStWeldRow(log,math));
            // The description and remarks row is added only for logs with a weld number, which
            // matches the rowspan kept by getOneStWeldRow.
            if(StringUtils.isNotEmpty(log.getWeldNo())) {
                ret.append(getOneStWeldRow2(log));
            }
            math++;
        }
        return ret;
    }

    /**
     * The index cell spans two rows so it covers the detail row that createStWeldLogsRows adds for
     * logs with a weld number.
     */
    private static String getOneStWeldRow(NviIO.StWeldLogReportIO log, int index) {
        StringBuffer sb = new StringBuffer();
        // Only positive inch values are printed; null, zero or negative values give a blank cell.
        String inches_inspected = (log.getInchesInspected()!=null && log.getInchesInspected().doubleValue() >0 )?log.getInchesInspected().toString():"";
        String inches_rejected = (log.getInchesRejected()!=null && log.getInchesRejected().doubleValue() >0 )?log.getInchesRejected().toString():"";
        sb.append("<tr>");
        sb.append("<td style='font-size:13px' align='center' rowspan='2'>").append(index).append("<br/></td>");
        sb.append("<td style='font-size:13px'>").append(escapeHtml(log.getWeldNo())).append("<br/></td>");
        sb.append("<td style='font-size:13px'>").append(escapeHtml(log.getDrawingNumber())).append("<br/></td>");
        sb.append("<td style='font-size:13px'>").append(escapeHtml(log.getStatus())).append("<br/></td>");
        sb.append("<td style='font-size:13px'>").append(inches_inspected).append("<br/></td>");
        sb.append("<td style='font-size:13px'>").append(inches_rejected).append("<br/></td>");
        sb.append("</tr>");
        // Without a weld number no detail row follows, so the rowspan attribute is stripped to
        // keep the table grid intact.
        return (StringUtils.isEmpty(log.getWeldNo()))?sb.toString().replace("rowspan='2'",""):sb.toString();
    }

    private static String getOneStWeldRow2(NviIO.StWeldLogReportIO log) {
        StringBuffer sb = new StringBuffer();
        // colspan of 5 covers the five data columns next to the index cell that spans both rows.
        sb.append("<tr><td colspan='5'><table width='100%' border='0' cellspacing='0' cellpadding='1'>").append("<tr>");
        sb.append("<td width='50%' style='font-size:13px; border-right: 1px solid #808080;'> Description - ").append(escapeHtml(log.getDescription())).append("<br/></td>");
        sb.append("<td width='50%' style='font-size:13px'> Remarks - ").append(escapeHtml(log.getRemarks())).append("<br/></td>");
        sb.append("</tr></table></td></tr>");
        return sb.toString();
    }

    /**
     * The three header cells must stay in step with the three cells from getMaterialRow.
     */
    private static String startMaterialTable() {
        StringBuffer sb = new StringBuffer();
        sb.append("<table width='100%' border='1' cellspacing='2' cellpadding='2'>");
        sb.append("<tr><td><b> Material </b></td><td><b> UOM </b></td><td><b> Quantity </b></td></tr>");
        return sb.toString();
    }

    private static String endMaterialTable() {
        StringBuffer sb = new StringBuffer();
        sb.append("</table>");
        return sb.toString();
    }

    /**
     * A signed report gets a borderless empty button. An unsigned one gets the table with id
     * clickBtn holding the sign button.
     */
    public static String getClickToSignButton(boolean isSigned) {
        if(isSigned) {
            return "<table width='100%'><tr><td><button style='border:none;background: none;'></button></td></tr></table>";
        }
        return "<table id='clickBtn' width='100%'><tr><td align='center' style='background:#12AEF0;width:40%' >"
                 + "<button class='btn' width='100%'>"
                 + "Click to sign"
                 + "</button>"
                 + "</td></tr>"
             + "</table>";
    }

    /**
     * The tokens $materialType, $unit and $qty are filled by mergeMaterials.
     */
    private static String getMaterialRow() {
        StringBuffer sb = new StringBuffer();
        sb.append("<tr>");
        sb.append("<td>$materialType</td>");
        sb.append("<td>$unit</td>");
        sb.append("<td>$qty</td>");
        sb.append("</tr>");
        return sb.toString();
    }

    /**
     * Empty cells keep the same widths as getOneWeldRow, and the br keeps each blank row at one
     * line of height.
     */
    private static String getOneEmptyWeldRow() {
        StringBuffer sb = new StringBuffer();
        sb.append("<tr>");
        sb.append("<td width='20%' style='font-size:13px' align='center'><br/></td>");
        sb.append("<td width='20%' style='font-size:13px' align='center'><br/></td>");
        sb.append("<td width='25%' style='font-size:13px' align='center'><br/></td>");
        sb.append("<td width='10%' style='font-size:13px' align='center'><br/></td>");
        sb.append("<td width='25%' style='font-size:13px' align='center'><br/></td>");
        sb.append("</tr>");
        return sb.toString();
    }

    /**
     * Formats with the display date format from NvConstants, and turns null into the empty string.
     */
    public static String getFormattedString(Timestamp date) {
        if (date != null) {
            return NvConstants.getDisplayDateFormat().format(date);
        } else return "";
    }

    /**
     * Literal tokens such as $model.getQty() are plain text here, substituted by getFilmRows.
     */
    private static String getFilmInfoRow() {
        StringBuffer sb = new StringBuffer();
        sb.append("<tr>");
        sb.append("<td style = 'border:none;' align='top'>$model.getManufacturer()</td>");
        sb.append("<td style = 'border:none;' align='top'>$model.getQty()</td>");
        sb.append("<td style = 'border:none;' align='top'>$model.getFilmType()</td>");
        sb.append("<td  style = 'border:none;' align='top'>$model.getFilmSize()</td>");
        sb.append("</tr>");
        return sb.toString();
    }

    /**
     * Turns null into the empty string instead of the text null.
     */
    public static String getStringValue(Object obj) {
        if (obj == null)
            return "";
        else
            return obj.toString();
    }

    /**
     * Three states: null gives the empty string, true gives Yes, false gives No.
     */
    public static String getYesNoValue(Boolean value) {
        if (value == null)
            return "";
        return value ? "Yes" : "No";
    }

    /**
     * Four empty cells, matching the four columns of getFilmInfoRow.
     */
    private static String getEmptyFilmInfoRow() {
        StringBuffer sb = new StringBuffer();
        sb.append("<tr>");
        sb.append("<td width='11%' style = 'border:none;' align='top'></td>");
        sb.append("<td width='11%' style = 'border:none;' align='top'></td>");
        sb.append("<td width='11%' style = 'border:none;' align='top'></td>");
        sb.append("<td  width='12%' style = 'border:none;' align='top'></td>");
        sb.append("</tr>");
        return sb.toString();
    }

    /**
     * Builds one filled row per film. When the list holds fewer than 4 entries, a single empty row
     * is appended; for example, 2 films give 3 rows, and 4 or more get no extra row.
     */
    public static String getFilmRows(ArrayList<NviIO.FilmInfoIO> filmTypeIo) {
        StringBuffer sb = new StringBuffer();
        for (NviIO.FilmInfoIO info : filmTypeIo) {
            StringBuffer sb2 = new StringBuffer(getFilmInfoRow());
            replace(sb2, "$model.getManufacturer()", escapeHtml(info.getManufacturer()));
            replace(sb2, "$model.getQty()", escapeHtml(info.getQty() + ""));
            replace(sb2, "$model.getFilmType()", escapeHtml(info.getFilmType()));
            replace(sb2, "$model.getFilmSize()", escapeHtml(info.getFilmSize()));
            sb.append(sb2);
        }
        if (filmTypeIo.size() < 4)
            sb.append(getEmptyFilmInfoRow());
        return sb.toString();
    }

    public static void mergePenetrantTesting(NviIO.MpPtReportIOV2 info, StringBuffer sb, boolean test) {

        // Each boolean picks the checked or unchecked image file name, which the template uses as
        // an image source.
        replace(sb, "$model.getVisible()", info.getVisible() ? "checked.png" : "unchecked.png");

        replace(sb, "$model.getFlourscent()", info.getFluorescent() ? "checked.png" : "unchecked.png");
        replace(sb, "$model.getSolventRemovable()", info.getSolventRemovable() ? "checked.png" : "unchecked.png");
        replace(sb, "$model.getWaterWashable()", info.getWaterWashable() ? "checked.png" : "unchecked.png");

        // Missing expiry dates show as N/A; others are formatted as month and year.
        String penetrantExpDate = getExpirationDate(info.getPenetrantExpDate());
        String cleanerExpDate = getExpirationDate(info.getCleanerExpDate());
        String developerExpDate = getExpirationDate(info.getDeveloperExpDate());

        replace(sb, "$model.getPenetrantTesting().getPenetrantMake()", escapeHtml(info.getPenetrantMake()));
        replace(sb, "$model.getPenetrantTesting().getPenetrantBatch()", escapeHtml(info.getPenetrantBatch()));
        replace(sb, "$model.getPenetrantTesting().getPenetrantExpDate()", penetrantExpDate);
        replace(sb, "$model.getPenetrantTesting().getCleanerMake()", escapeHtml(info.getCleanerMake()));
        replace(sb, "$model.getPenetrantTesting().getCleanerBatch()", escapeHtml(info.getCleanerBatch()));
        replace(sb, "$model.getPenetrantTesting().getCleanerExpDate()", cleanerExpDate);
        replace(sb, "$model.getPenetrantTesting().getDeveloperMake()", escapeHtml(info.getDeveloperMake()));
        replace(sb, "$model.getPenetrantTesting().getDeveloperBatch()", escapeHtml(info.getDeveloperBatch()));
        replace(sb, "$model.getPenetrantTesting().getDeveloperExpDate()", developerExpDate);

        Integer penetrantTime = info.getPenetrantTime();
        // A time of 0 leaves the cell blank; otherwise a bold unit follows the number, so 5
        // becomes 5<b> Min(s)</b>.
        replace(sb, "$model.getPenetrantTesting().getPenetrantTime()", penetrantTime.equals(0) ? "" : penetrantTime + "<b> Min(s)</b>");

        Integer developerTime = info.getDeveloperTime();
        replace(sb, "$model.getPenetrantTesting().getDeveloperTime()", developerTime.equals(0) ? "" : developerTime + "<b> Min(s)</b>");

        double waterTemp = info.getWaterTemp();
        double dryerTemp = info.getDryerTemp();

        // A temperature of exactly 0 prints nothing; other values print as Java double text, so 70
        // shows as 70.0.
        replace(sb, "$model.getPenetrantTesting().getWaterTemp()", waterTemp == 0 ? "" : waterTemp + "");
        replace(sb, "$model.getPenetrantTesting().getDryerTemp()", dryerTemp == 0 ? "" : dryerTemp + "");
    }

    /**
     * Fills the magnetic particle placeholders in sb, mapping booleans to checkbox images and text
     * fields through escapeHtml.
     */
    public static void mergeMagneticParticleTesting(NviIO.MpMtReportIOV3 info, StringBuffer sb, boolean test) {
        replace(sb,"$model.getMagneticParticleTesting().getInstrumentMake()",escapeHtml(info.getInstrumentMake()));
        replace(sb,"$model.getMagneticParticleTesting().getSerialNo()",escapeHtml(info.getSerialNo()));
        // The calibration date is printed only when it is set and test is true; otherwise its
        // token is replaced with the empty string, so it never stays in the page.
        if(info.getCalDate()!=null && test) {
            replace(sb,"$model.getMagneticParticleTesting().getCalDate()",FormatUtils.getDisplayDateFormat().format(info.getCalDate()));
        }
        else {
            replace(sb,"$model.getMagneticParticleTesting().getCalDate()","");
        }
        replace(sb,"$model.getAcImg()",(info.getAc())?"checked.png":"unchecked.png");
        replace(sb,"$model.getDcImg()",(info.getDc())?"checked.png":"unchecked.png");
        replace(sb,"$model.getHwDcImg()",(info.getHwdc())?"checked.png":"unchecked.png");
        replace(sb,"$model.getDemagImg()",(info.getDemag())?"checked.png":"unchecked.png");
        replace(sb,"$model.getBenchImg()",(info.getBench())?"checked.png":"unchecked.png");
        replace(sb,"$model.getYokeImg()",(info.getYoke())?"checked.png":"unchecked.png");

        replace(sb,"$model.getSnofLiftingBlock()",escapeHtml(info.getLiftingBlockSerailNo()));
        replace(sb,"$model.getMagneticParticleTesting().getAmpsOrLifingCapacity()",escapeHtml(info.getAmpsOrLifingCapacity()));
        replace(sb,"$model.getMagneticParticleTesting().getMagnetizationType()",escapeHtml(info.getMagnetizationType()));
        replace(sb,"$model.getMagneticParticleTesting().getOrientationType()",escapeHtml(info.getOrientationType()));
        replace(sb,"$model.getMagneticParticleTesting().getSuspensionType()",escapeHtml(info.getSuspensionType()));
        replace(sb,"$model.getMagneticParticleTesting().getTechnique()",escapeHtml(info.getTechnique()));

        replace(sb,"$model.getWetImg()",(info.getWet())?"checked.png":"unchecked.png");
        replace(sb,"$model.getDryImg()",(info.getDry())?"checked.png":"unchecked.png");
        replace(sb,"$model.getFlorescentImg()",(info.getFlorescent())?"checked.png":"unchecked.png");

        String inkPowderExpiration = getExpirationDate(info.getInkPowderExpiration());
        String whiteConstantExpiration = getExpirationDate(info.getWhiteconstantPaintExpiration());

        replace(sb,"$model.getMagneticParticleTesting().getInkPowderBatchNo()",escapeHtml(info.getInkPowderBatchNo()));
        replace(sb,"$model.getMagneticParticleTesting().getInkPowderExpiration()",inkPowderExpiration);
        replace(sb,"$model.getMagneticParticleTesting().getWhiteConstantPaintBatchNo()",escapeHtml(info.getWhiteConstantPaintBatchNo()));
        replace(sb,"$model.getMagneticParticleTesting().getWhiteconstantPaintExpiration()",whiteConstantExpiration);
        replace(sb,"$model.getMagneticParticleTesting().getFieldIndicatorDesc()",escapeHtml(info.getFieldIndicatorDesc()));

        replace(sb,"$model.getPieGaugeImg()",(info.getPieGauge())?"checked.png":"unchecked.png");
        replace(sb,"$model.getArtificialImg()",(info.getArtificialFlwashims())?"checked.png":"unchecked.png");
    }


    /**
     * Null becomes N/A; any other date uses the month-year format from FormatUtils.
     */
    private static String getExpirationDate(Timestamp expDate) {
        String str =  (expDate!=null)?FormatUtils.getMonthYearFormat().format(expDate):"N/A";
        return str;
    }


    /**
     * Builds the same view as the three-argument getWebViewForReport, with a sketch bridge for
     * jobCode.
     */
    public static FrameLayout getWebViewForTechniqueSheetReport(NvMainActivity ctxt, String jobCode, NvAbstractScreen<Long> parentView) {
        return getWebViewForReport(ctxt, new JSInterface(ctxt, jobCode, parentView));
    }
}
