package com.sydetec.droid.app.nvi.ui;

import android.text.TextUtils;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautReportIOV2;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils.SaveResponse;

import java.io.File;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Fills the "$..." tokens of a PAUT report template, editing the given buffer in place. Each
 * plain value of a report section is the token "$model.getSection().getValue()" (for example
 * "$model.getReportInfo().getClient()"); the lists become table rows and the client signature
 * cell works as in the other reports.
 */
public class MergePautReportTemplate {
	private final PautReportIOV2 reportIO;
	private final StringBuffer buffer;
	private final SaveResponse saveResponse;
	private final boolean structural;

	public MergePautReportTemplate(NvMainActivity ctxt, PautReportIOV2 reportIO, StringBuffer buffer, SaveResponse saveResponse, boolean structural) {
		this.reportIO = reportIO;
		this.buffer = buffer;
		this.saveResponse = saveResponse;
		this.structural = structural;
	}

	public void mergeModelWithTemplate() {
		mergeValues("$model", reportIO);
		mergeValues("$model.getReportInfo()", reportIO.getReportInfo());
		mergeValues("$model.getComponentInfo()", reportIO.getComponentInfo());
		mergeValues("$model.getEquipmentInfo()", reportIO.getEquipmentInfo());
		NviIO.PautFinalInfoIOV4 finalInfo = reportIO.getFinalInfo();
		mergeValues("$model.getFinalInfo()", finalInfo);
		if (finalInfo != null) {
			mergeValues("$model.getFinalInfo().getTechnician()", finalInfo.getTechnician());
			mergeValues("$model.getFinalInfo().getAssistant1()", finalInfo.getAssistant1());
			mergeValues("$model.getFinalInfo().getAssistant2()", finalInfo.getAssistant2());
		}
		String reportNo = reportIO.getReportInfo() == null ? "" : reportIO.getReportInfo().getReportNo();
		if (finalInfo != null && finalInfo.getTechnician() != null)
			HtmlReportUtils.replace(buffer, "$model.getTechnicianSig()",
					HtmlReportUtils.getTechnicianSignature(NvAppUtils.getEmployeeSigFile(reportNo, finalInfo.getTechnician().getCode())));
		HtmlReportUtils.replace(buffer, "$model.getTechParameters()", rows(reportIO.getTechParameters()));
		HtmlReportUtils.replace(buffer, "$model.getEquipments()", rows(reportIO.getEquipments()));
		HtmlReportUtils.replace(buffer, "$model.getConsumables()", rows(reportIO.getConsumables()));
		if (reportIO.getComponentInfo() != null)
			HtmlReportUtils.replace(buffer, "$model.getComponentInfo().getWeldLogs()", rows(reportIO.getComponentInfo().getWeldLogs()));
		HtmlReportUtils.replace(buffer, "$footerTitle", structural ? "NVI PAUT Structural Report" : "NVI PAUT Report");
		File clientSigFile = NvAppUtils.getClientSigFile(reportNo);
		String clientSig;
		if (clientSigFile.exists())
			clientSig = HtmlReportUtils.getClientSigImage(clientSigFile.getAbsolutePath());
		else if (saveResponse != null && saveResponse.isError())
			clientSig = HtmlReportUtils.getCompleteJobFirstErrorLabel(saveResponse.getErrorMsg());
		else
			clientSig = HtmlReportUtils.getClickToSignButton(Boolean.TRUE.equals(reportIO.getNoSigNeeded()));
		HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", clientSig);
	}

	/** Replaces "prefix.getX()" by each plain getX() value of the section; lists are left to rows. */
	private void mergeValues(String prefix, Object section) {
		if (section == null)
			return;
		for (Method m : getters(section))
			HtmlReportUtils.replace(buffer, prefix + "." + m.getName() + "()", text(invoke(m, section)));
	}

	/** The getters of plain values (text, number, yes/no, date), by name. */
	private static List<Method> getters(Object o) {
		List<Method> list = new ArrayList<Method>();
		for (Method m : o.getClass().getMethods()) {
			Class<?> type = m.getReturnType();
			if (m.getName().startsWith("get") && m.getParameterTypes().length == 0
					&& (type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class || type == Timestamp.class))
				list.add(m);
		}
		Collections.sort(list, new Comparator<Method>() {
			public int compare(Method a, Method b) { return a.getName().compareTo(b.getName()); }
		});
		return list;
	}

	/** One table row per item, one cell per plain value in getter name order. */
	private static String rows(List<?> items) {
		StringBuilder sb = new StringBuilder();
		if (items == null)
			return "";
		for (Object item : items) {
			sb.append("<tr>");
			for (Method m : getters(item))
				sb.append("<td>").append(text(invoke(m, item))).append("</td>");
			sb.append("</tr>");
		}
		return sb.toString();
	}

	private static Object invoke(Method m, Object target) {
		try {
			return m.invoke(target);
		} catch (Exception e) {
			return null;
		}
	}

	private static String text(Object value) {
		if (value == null)
			return "";
		if (value instanceof Boolean)
			return HtmlReportUtils.getYesNoValue((Boolean) value);
		if (value instanceof Timestamp)
			return HtmlReportUtils.getFormattedString((Timestamp) value);
		return TextUtils.htmlEncode(String.valueOf(value));
	}
}
