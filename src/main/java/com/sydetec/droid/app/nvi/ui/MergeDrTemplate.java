/*
 * Fills a DR report's HTML template in place, replacing each "$" placeholder in the caller's
 * buffer with a field from the job's DR final info. Text fields go through NullUtils.getString,
 * and the enhancement, scale and averaging flags are written as Yes or No. Unlike the CR template,
 * this adds no imaging plate table and no secondary technician signature.
 */
package com.sydetec.droid.app.nvi.ui;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;

public class MergeDrTemplate {
    private final NviIO.DrReportIOV2 job;
    /**
     * The buffer passed in is changed in place, so the filled report is read back from the
     * caller's own buffer.
     */
    private final StringBuffer reportBuffer;

    public MergeDrTemplate(NviIO.DrReportIOV2 job,StringBuffer reportBuffer){
        this.job = job;
        this.reportBuffer = reportBuffer;
    }
    public void mergeModelWithTemplate(){

        // The final info is used directly for every field, so all fourteen placeholders come from
        // this one object.
        NviIO.DrFinalInfoIOV2 drFinalInfo = job.getDrFinalInfo();
        HtmlReportUtils.replace(reportBuffer, "$equipment", NullUtils.getString(drFinalInfo.getEquipment()));
        HtmlReportUtils.replace(reportBuffer, "$imagingSoftware", NullUtils.getString(drFinalInfo.getImagingSoftware()));
        HtmlReportUtils.replace(reportBuffer, "$manufacture", NullUtils.getString(drFinalInfo.getManufacture()));
        // The "$ddaModel" placeholder is filled from the final info's model value.
        HtmlReportUtils.replace(reportBuffer, "$ddaModel", NullUtils.getString(drFinalInfo.getModel()));
        HtmlReportUtils.replace(reportBuffer, "$size",NullUtils.getString(drFinalInfo.getSize()));
        HtmlReportUtils.replace(reportBuffer, "$srNumber",NullUtils.getString(drFinalInfo.getSn()));
        HtmlReportUtils.replace(reportBuffer, "$pixelSize",NullUtils.getString(drFinalInfo.getPixelSize()));
        HtmlReportUtils.replace(reportBuffer, "$pixelPitch",NullUtils.getString(drFinalInfo.getPixelPitch()));
        // Each boolean flag becomes the literal text Yes or No, not a raw true or false.
        HtmlReportUtils.replace(reportBuffer, "$imageEnhancement",NullUtils.getBoolean(drFinalInfo.getImageEnhancement())?"Yes":"No");
        HtmlReportUtils.replace(reportBuffer, "$scaleUsed",NullUtils.getBoolean(drFinalInfo.getScaleUsed())?"Yes":"No");
        HtmlReportUtils.replace(reportBuffer, "$imageAveraging", (NullUtils.getBoolean(drFinalInfo.getImageAveraging())? "Yes" : "No"));
        HtmlReportUtils.replace(reportBuffer, "$imageFormat",NullUtils.getString(drFinalInfo.getImageFormat()));
        HtmlReportUtils.replace(reportBuffer, "$filtersUsed",NullUtils.getString(drFinalInfo.getFiltersUsed()));
        HtmlReportUtils.replace(reportBuffer, "$monitorResolution",NullUtils.getString(drFinalInfo.getMonitorResolution()));
    }
}
