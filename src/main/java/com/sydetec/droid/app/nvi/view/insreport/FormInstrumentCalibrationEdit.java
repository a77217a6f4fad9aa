/*
 * Edit variant of the instrument calibration form: it passes isAdd false, so the edit screen and
 * header keys are used, and it records the VIEW_EDITFILMINFO stat.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

public class FormInstrumentCalibrationEdit extends FormInstrumentCalibrationAddEdit {
    
    public FormInstrumentCalibrationEdit(Screen<NvMainActivity> p, String viewTitle, boolean readOnly) {
        super(p, viewTitle, readOnly, NvAppStatType.VIEW_EDITFILMINFO, false);
    }

    /**
     * Returns false, so editing does not take place on the same screen.
     */
    @Override
    public boolean isEditOnSameScreen() {
        return false;
    }
}
