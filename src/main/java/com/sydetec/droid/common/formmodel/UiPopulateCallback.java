/*
 * Database callback that loads the entity and runs a populate visitor over every form item, so
 * each view shows that entity's values.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.common.formmodel.visitor.UiPopulateVisitor;

import java.util.List;

/**
 * Loads the entity (a new one when the id is null or unknown) and fills the items from it.
 */
class UiPopulateCallback<X extends Activity, Y extends MbEntity<?>> implements IDbCallback<List<UiWidgetModel>, Void> {
    private final X activity;
    private final Class<Y> ec;
    private final Long entId;
    private final UiPopulateVisitor<X, Y> conv;

    UiPopulateCallback(X activity, Class<Y> ec, Long entId, UiPopulateVisitor<X, Y> conv) {
        this.activity = activity;
        this.ec = ec;
        this.entId = entId;
        this.conv = conv;
    }

    @Override
    public Void doInDb(DbSession db, List<UiWidgetModel> items) throws Exception {
        Y proto = LangUtils.newInstance(ec);
        // Ids that are null, zero or below skip the lookup; both that case and a lookup finding
        // nothing populate from the blank prototype.
        Object found = entId != null && entId > 0 ? proto.retrieve(db, entId) : null;
        UiPopulateVisitor<X, Y> visitor = conv != null ? conv : new UiPopulateVisitor<X, Y>();
        // init must come before the loop, since the visitor reads the session and entity while
        // visiting; with no given visitor the default one is used.
        visitor.init(db, found != null ? (Y) found : proto);
        for (UiWidgetModel item : items) item.accept(activity, visitor);
        return null;
    }
}
