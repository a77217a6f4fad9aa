/*
 * Copies form values back into the bound entity, and handles a few widget names instead of using
 * the generic serialize visitor. Artifact-type multi-choices go to a weld log or CR weld-log shot,
 * "shots" is parsed as an integer, "surfaceTransfer" is stored as text, and latitude and longitude
 * are parsed to Double. Every other widget is handled by the superclass.
 */
package com.sydetec.droid.app.nvi.db;

import android.widget.EditText;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogShot;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UiWidgetUtils;
import com.sydetec.droid.common.formmodel.UiWidgets;
import com.sydetec.droid.common.formmodel.visitor.UiSerializeVisitor;

import java.util.List;

public class NvUiSerialize<E extends MbEntity<?>> extends UiSerializeVisitor<NvMainActivity, E>{
	@Override
	protected void serializeMultiChoice(UiWidgets.UiMultiChoice uiWidget, List<?> itemsInForm) {
		if("artifactType".equals(uiWidget.name())){
			if(entity instanceof MbNvWeldLog){
				MbNvWeldLog log = (MbNvWeldLog) LangUtils.cast(entity);
				log.setArtifactTypes((List) LangUtils.cast(itemsInForm));
			}else if(entity instanceof MbNvCrWeldLogShot){
				MbNvCrWeldLogShot log = (MbNvCrWeldLogShot) LangUtils.cast(entity);
				log.setArtifactTypes((List) LangUtils.cast(itemsInForm));
			}
		}
	}
	
	@Override
	public void visitInteger(final NvMainActivity activity, final UiWidgets.UiInteger uiWidget, final EditText txt){
		final String value = UiWidgetUtils.getValue(activity, uiWidget);
		if("shots".equals(uiWidget.name())){
			// Any form with an integer widget named "shots" must be bound to an MbNvWeldLog,
			// because of this cast.
			final MbNvWeldLog mbNvWeldLog = (MbNvWeldLog) LangUtils.cast(entity);
			// A blank or non-integer entry (e.g. "2.5") leaves shots as it was instead of failing
			// the save.
			try {
				mbNvWeldLog.setShots(Integer.parseInt(value));
			} catch(NumberFormatException ex) {
				// shots keeps its earlier value (0 on a new weld log)
			}
		}else{
			super.visitInteger(activity, uiWidget, txt);
		}
	}
	
	@Override
	public void visitDecimal(final NvMainActivity activity, final UiWidgets.UiDecimal uiWidget, final EditText txt){
		if("surfaceTransfer".equals(uiWidget.name())){
			final String value = UiWidgetUtils.getValue(activity, uiWidget);
			// The unparsed text is stored, and the superclass's decimal handling is skipped.
			entity.setAttributeValue("surfaceTransfer", value);
		}else{
			super.visitDecimal(activity, uiWidget, txt);
		}
	}
	
	@Override
	public void visitText(final NvMainActivity activity, final UiWidgets.UiText uiWidget, final EditText t){
		if(uiWidget.name().equals("latitude") || uiWidget.name().equals("longitude")) {
			String value = UiWidgetUtils.getValue(activity, uiWidget);
			Double d = null;
			try {
				// A blank entry stays null. "53.5" is stored as 53.5, which populate shows again
				// as "53.5".
				if(StringUtils.isNotEmpty(value)) {
					d = Double.parseDouble(value);
				}
			} catch(Exception ex) {
				// an unparsable coordinate is stored as null
			}
			entity.setAttrValue(db, uiWidget.name(), d);
		}else {
			super.visitText(activity,uiWidget,t);
		}
	}
	
}
