/*
 * Add variant of the instrument calibration form: it passes the add-calibration stat type and true
 * to the shared add/edit base.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

public class FormInstrumentCalibrationAdd extends FormInstrumentCalibrationAddEdit{

    public FormInstrumentCalibrationAdd(final Screen<NvMainActivity> parent, final String viewTitle, final boolean isEdit){
        super(parent, viewTitle, isEdit, NvAppStatType.VIEW_ADD_INSTRUMENT_CALIBRATION, true);
    }

    /**
     * Returns false, unlike a same-screen edit.
     */
    @Override
    public boolean isEditOnSameScreen(){
        return false;
    }

}
