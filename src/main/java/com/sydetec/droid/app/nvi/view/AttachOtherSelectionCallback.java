/*
 * Links each selection field of a job form to its companion "other" text field, so the text field
 * is editable and required only while "other" is chosen. Each method first asks the database
 * service whether the stored entity of the given class for this job already has "other" chosen for
 * a field, sets the companion widget read-only and required from that answer, then registers a
 * handler for later selections, and finally makes the form editable. The methods differ only in
 * which field pairs they cover; the field names are strings that must match the form's widget
 * names.
 */
package com.sydetec.droid.app.nvi.view;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UiEntityForm;

public class AttachOtherSelectionCallback<E extends MbEntity<?>> {
    private final UiEntityForm<NvMainActivity, E> form ;
    private final NvMainActivity ctxt;
    private final long jobId;
    /**
     * Entity class passed to the database query so that it checks the right stored record type.
     */
    private final Class<E> clz;

    public AttachOtherSelectionCallback(NvMainActivity ctxt,  UiEntityForm<NvMainActivity, E> form, long jobId, Class<E> clz) {
        this.ctxt=ctxt;
        this.form = form;
        this.jobId = jobId;
        this.clz = clz;
    }

    public void attachOtherSelectionCallback(){
        INvDbService service = INvDbService.Factory.get();
        // Initial state comes from stored data, so a form reopened with "other" already saved
        // shows its text field open and required.
        boolean procedureOther = service.isOtherTypeSelected(jobId, clz,"procedure");
        boolean acceptanceCriteriaOther = service.isOtherTypeSelected(jobId, clz,"acceptanceCriteria");
        // Read-only and required are set as opposites, so a field is never required while it
        // cannot be edited.
        form.setWidgetsReadOnly(!procedureOther, "otherProcedure");
        form.setWidgetsReadOnly(!acceptanceCriteriaOther, "otherAcceptanceCriteria");
        form.setWidgetsRequired(procedureOther,"otherProcedure");
        form.setWidgetsRequired(acceptanceCriteriaOther,"otherAcceptanceCriteria");
        // The handlers cover changes made from now on; the states set above cover the form as it
        // is loaded.
        form.onItemSelection(ctxt,"procedure", new HandleOtherSelected(ctxt, form,"otherProcedure"));
        form.onItemSelection(ctxt, "acceptanceCriteria", new HandleOtherSelected(ctxt, form, "otherAcceptanceCriteria"));
        // Editable is switched on last, after all field states and handlers are in place.
        form.setEditable(ctxt,true);
    }
    /**
     * Same pattern for the single afePo and otherAfePo pair.
     */
    public void afoPoAttachOtherSelectionCallback(){
        INvDbService service = INvDbService.Factory.get();
        boolean afePoOther = service.isOtherTypeSelected(jobId,clz,"afePo");
        form.setWidgetsReadOnly(!afePoOther,"otherAfePo");
        form.setWidgetsRequired(afePoOther,"otherAfePo");
        form.onItemSelection(ctxt,"afePo",new HandleOtherSelected(ctxt, form,"otherAfePo"));
        form.setEditable(ctxt,true);
    }
    /**
     * Adds the secProcedure and secOtherProcedure pair to the procedure and acceptance criteria
     * pairs.
     */
    public void ecAttachOtherSelectionCallback(){
        INvDbService service = INvDbService.Factory.get();
        boolean secProcedureOther = service.isOtherTypeSelected(jobId,clz,"secProcedure");
        boolean procedureOther = service.isOtherTypeSelected(jobId, clz,"procedure");
        boolean acceptanceCriteriaOther = service.isOtherTypeSelected(jobId, clz,"acceptanceCriteria");
        form.setWidgetsReadOnly(!secProcedureOther,"secOtherProcedure");
        form.setWidgetsReadOnly(!procedureOther, "otherProcedure");
        form.setWidgetsReadOnly(!acceptanceCriteriaOther, "otherAcceptanceCriteria");
        form.setWidgetsRequired(secProcedureOther,"secOtherProcedure");
        form.setWidgetsRequired(procedureOther,"otherProcedure");
        form.setWidgetsRequired(acceptanceCriteriaOther,"otherAcceptanceCriteria");
        form.onItemSelection(ctxt,"secProcedure", new HandleOtherSelected(ctxt, form,"secOtherProcedure"));
        form.onItemSelection(ctxt,"procedure", new HandleOtherSelected(ctxt, form,"otherProcedure"));
        form.onItemSelection(ctxt, "acceptanceCriteria", new HandleOtherSelected(ctxt, form, "otherAcceptanceCriteria"));
        form.setEditable(ctxt,true);
    }

    /**
     * Covers only the stdBlockType and otherStdBlock pair.
     */
    public void attachOtherStdBlockCallback(){
        INvDbService service = INvDbService.Factory.get();
        boolean stdBlockOther = service.isOtherTypeSelected(jobId,clz,"stdBlockType");
        form.setWidgetsReadOnly(!stdBlockOther,"otherStdBlock");
        form.setWidgetsRequired(stdBlockOther,"otherStdBlock");
        form.onItemSelection(ctxt,"stdBlockType",new HandleOtherSelected(ctxt,form,"otherStdBlock"));
        form.setEditable(ctxt,true);
    }

    /**
     * Covers three pairs; wedgeType gets the multi-selection handler, while referenceSizeType and
     * calBlockType use single-selection handlers.
     */
    public void attachOtherPautEquipmentCallback() {
        INvDbService service = INvDbService.Factory.get();
        boolean wedgeOther = service.isOtherTypeSelected(jobId,clz,"wedgeType");
        boolean calBlockOther = service.isOtherTypeSelected(jobId,clz,"calBlockType");
        boolean referenceSizeOther = service.isOtherTypeSelected(jobId,clz,"referenceSizeType");
        form.setWidgetsReadOnly(!wedgeOther,"otherWedge");
        form.setWidgetsReadOnly(!calBlockOther,"otherCalBlock");
        form.setWidgetsReadOnly(!referenceSizeOther,"otherReferenceSize");
        form.setWidgetsRequired(wedgeOther,"otherWedge");
        form.setWidgetsRequired(calBlockOther,"otherCalBlock");
        form.setWidgetsRequired(referenceSizeOther,"otherReferenceSize");
        form.onMultipleItemsSelection(ctxt,"wedgeType", new HandleMultiOtherSelected<>(ctxt, form, "otherWedge"));
        form.onItemSelection(ctxt,"referenceSizeType", new HandleOtherSelected(ctxt, form, "otherReferenceSize"));
        form.onItemSelection(ctxt,"calBlockType", new HandleOtherSelected(ctxt, form, "otherCalBlock"));
        form.setEditable(ctxt, true);
    }
}
