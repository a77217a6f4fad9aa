/*
 * Moves the single hoursWorked figure of each HT report onto per-role hour fields. For every role
 * whose employee is present and valid, that role receives the full figure. Then hoursWorked is
 * cleared and the report is saved.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;

import java.util.List;

public class UpdateEmployeeHoursWorked implements IJavaPatch {

    @Override
    public void runPatch(DbSession session) throws Exception {
        MbNvInsReportType htType = session.getByCode(MbNvInsReportType.class,"HT");
        MbNvInsReport rPrototype = new MbNvInsReport();
        rPrototype.setType(htType);
        List<MbNvInsReport> reports = rPrototype.findMatches(session);
        for(MbNvInsReport report : reports){
            Double hours = report.getHoursWorked();
            // Null is checked first because hours != 0.0d unboxes the Double, and reports with
            // null or zero hours are left untouched.
            if ( hours != null && hours != 0.0d ) {
                // For example, 7.5 hours with a valid technician and assistant gives techHours 7.5
                // and assistantHours 7.5; the figure is copied to each role, not split.
                MbNvEmployee tech = (MbNvEmployee)report.getAttrValue(session,"technician");
                if ( tech != null && tech.isValid() ){
                    report.setTechHours(hours);
                }
                MbNvEmployee secTech = (MbNvEmployee)report.getAttrValue(session,"secTechnician");
                if ( secTech != null && secTech.isValid() ){
                    report.setSecTechHours(hours);
                }
                MbNvEmployee asst = (MbNvEmployee)report.getAttrValue(session,"assistant");
                if ( asst != null && asst.isValid() ){
                    report.setAssistantHours(hours);
                }
                MbNvEmployee secAsst = (MbNvEmployee)report.getAttrValue(session,"secondaryAssistant");
                if ( secAsst != null && secAsst.isValid() ){
                    report.setSecAssistantHours(hours);
                }
                MbNvEmployee terAsst = (MbNvEmployee)report.getAttrValue(session,"tertiaryAssistant");
                if ( terAsst != null && terAsst.isValid() ){
                    report.setTertiaryAssistantHours(hours);
                }
                // Clearing the source makes the check above skip this report on a second run, so
                // its hours are not copied again.
                report.setHoursWorked(null);
                report.save(session);
            }
        }
    }
}
