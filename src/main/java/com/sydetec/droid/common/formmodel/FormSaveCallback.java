/*
 * Saves a form's widgets into an entity within a database session. doInDb first applies a pre-save
 * visitor to every widget, using a text-trim visitor when none was given. A serialize visitor,
 * initialized for the entity class and id, then copies widget values into the entity. The entity
 * is validated and saved only when the response is ok, and the response is returned either way.
 * ignoreWarnings turns a warning response into a plain yes, so the entity is saved.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.IEntityValidator;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.droid.common.formmodel.visitor.UiSerializeVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiTxtTrimVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiWidgetVisitor;

import java.util.Collection;

public class FormSaveCallback<X extends Activity, Y extends MbEntity<?>> implements IDbCallback<Collection<UiWidgetModel>, Response>{
    private final X ctxt;
    private final Class<Y> entCls;
    protected final Long entityId;
    private final boolean ignoreWarnings;
    private final IEntityValidator<Y> validator;
    private final UiWidgetVisitor<X> preSaveTransform;
    /**
     * Not final because getPopulateFormToEntity creates it lazily and keeps it for later calls.
     */
    private UiSerializeVisitor<X,Y> formToEntity;

    public FormSaveCallback(X ctxt, Class<Y> entCls, Long entityId, UiWidgetVisitor<X> visitor, IEntityValidator<Y> validator, UiSerializeVisitor<X,Y> formToEntity, boolean ignoreWarnings) {
        this.ctxt         = ctxt;
        this.entCls       = entCls;
        this.entityId     = entityId;
        this.validator    = validator;
        this.ignoreWarnings = ignoreWarnings;
        this.formToEntity = formToEntity;
        // A null visitor falls back to trimming, so some pre-save step always runs.
        this.preSaveTransform = visitor==null? new UiTxtTrimVisitor<X>() : visitor;
    }

    public FormSaveCallback(X ctxt, Class<Y> entCls, Long entityId, UiWidgetVisitor<X> visitor, IEntityValidator<Y> validator, UiSerializeVisitor<X,Y> formToEntity) {
        this.ctxt         = ctxt;
        this.entCls       = entCls;
        this.entityId     = entityId;
        this.validator    = validator;
        this.ignoreWarnings = false;
        this.formToEntity = formToEntity;
        this.preSaveTransform = visitor==null? new UiTxtTrimVisitor<X>() : visitor;
    }

    public Response doInDb(DbSession dbs, Collection<UiWidgetModel> models) throws Exception {
        for(final UiWidgetModel model : models) {
            // Every widget is transformed before any is serialized, so the entity receives the
            // transformed values.
            model.accept(ctxt, preSaveTransform);
        }
        UiSerializeVisitor<X,Y> formToEntityVisitor = getPopulateFormToEntity(dbs);
        for(final UiWidgetModel model : models) {
            model.accept(ctxt, formToEntityVisitor);
        }
        final Y ent = formToEntityVisitor.getEntity();
        // With no validator the response stays yes and the entity is always saved.
        Response resp = Response.yes();
        if(validator!=null) {
            resp = validator.isValid(dbs, ent);
        }
        // A warning with ignoreWarnings set becomes yes; without the flag, saving depends on
        // resp.ok alone.
        if(resp.warn && ignoreWarnings) resp = Response.yes();
        if(resp.ok) {
            ent.save(dbs);
        }
        return resp;
    }

    protected UiSerializeVisitor<X,Y> getPopulateFormToEntity(DbSession dbs) {
        if(formToEntity==null) {
            // Created once and stored, so repeated calls reuse the same visitor.
            formToEntity = new UiSerializeVisitor<X,Y>();
        }
        // Called on every use, so a reused visitor is re-pointed at this session, class and id.
        formToEntity.init(dbs, entCls, entityId);
        return formToEntity;
    }
}
