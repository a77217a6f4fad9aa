/*
 * Copies what the user entered in a form's views into one entity, one item at a time. init must
 * run first: it sets the session and the entity that every visit writes to, and getEntity returns
 * the result. Each visit asks boundType whether the item maps to an entity attribute, then either
 * reads the view's text and converts it with fromText to the attribute's type, or takes the
 * checked state or selected objects directly, and stores the value with setAttrValue.
 */
package com.sydetec.droid.common.formmodel.visitor;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.EntityHelper;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.UiWidgetUtils;
import com.sydetec.droid.common.formmodel.UiWidgets;
import com.sydetec.droid.common.widgets.MultiSpinner;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Writes the items back into the entity: each input item named after an attribute of the entity
 * sets it, converted to the attribute's type. Labels, buttons, images and dotted names are not
 * written; a read-only item is, as the app may set it (e.g. a box checked and locked by a rule).
 */
public class UiSerializeVisitor<X extends Activity, E extends MbEntity<?>> implements UiWidgetVisitor<X> {
    /**
     * Null until init runs; until then boundType skips every item.
     */
    protected E entity;
    protected DbSession db;

    /** Loads the entity with the id, or starts a new one when there is no such entity. */
    public void init(DbSession session, Class<? extends MbEntity<?>> clazz, Long id) {
        this.db = session;
        MbEntity<?> proto = LangUtils.newInstance(clazz);
        // An id that is null or not above zero means a new entity, and retrieve is not called. If
        // retrieve finds nothing, the fresh instance from the line above is used instead.
        Object found = id != null && id > 0 ? proto.retrieve(session, id) : null;
        this.entity = (E) (found != null ? found : proto);
    }

    public E getEntity() { return entity; }

    /**
     * Null means the item is not written: no entity, an empty name, a dotted name, a label, button
     * or image, or a name the entity gives no type for.
     */
    private Class<?> boundType(UiWidgetModel item) {
        String n = item.name();
        if (entity == null || StringUtils.isEmpty(n) || n.indexOf('.') >= 0) return null;
        if (item instanceof UiWidgets.UiLabel || item instanceof UiWidgets.UiButton || item instanceof UiWidgets.UiImage) return null;
        return entity.getAttributeType(n);
    }

    @Override
    public void visitWidget(X ctxt, UiWidgetModel item, View view) {
        Class<?> type = boundType(item);
        if (type == null || view == null) return;
        // Check boxes, radio and toggle buttons store their checked state as a Boolean before any
        // text is read, whatever type the attribute has.
        if (view instanceof CompoundButton) {
            entity.setAttrValue(db, item.name(), ((CompoundButton) view).isChecked());
            return;
        }
        String s = UiWidgetUtils.getValue(ctxt, item);
        try {
            entity.setAttrValue(db, item.name(), fromText(item, type, s));
        } catch (Exception e) {
            // text that does not fit the attribute's type leaves the attribute as it was
        }
    }

    private Object fromText(UiWidgetModel item, Class<?> type, String s) throws Exception {
        // When StringUtils.isEmpty holds, a string attribute gets the text as given and any other
        // type gets null, which clears it.
        if (StringUtils.isEmpty(s)) return type == String.class ? s : null;
        if (type == String.class) return s;
        // Grouping commas are dropped: "1,234" becomes 1234.
        if (type == Integer.class) return Integer.valueOf(s.replace(",", ""));
        if (type == Long.class) return Long.valueOf(s.replace(",", ""));
        // Keeps only digits, point, minus and exponent letters: "-12.30 kg" becomes "-12.30", then
        // -12.3.
        if (type == Double.class) return Double.valueOf(s.replaceAll("[^0-9.\\-Ee]", ""));
        if (type == Float.class) return Float.valueOf(s.replaceAll("[^0-9.\\-Ee]", ""));
        if (type == BigDecimal.class) return new BigDecimal(s.replaceAll("[^0-9.\\-]", ""));
        if (type == Boolean.class) return Boolean.valueOf(s);
        // The pattern follows the item: date and time, hours and minutes, or the display date. The
        // parsed millis are wrapped in the attribute's own class, with Timestamp for any other
        // Date subclass.
        if (Date.class.isAssignableFrom(type)) {
            DateFormat f = item instanceof UiWidgets.UiDateTime ? FormatUtils.getDateTimeFormat()
                : item instanceof UiWidgets.UiTime ? FormatUtils.getFormat("HH:mm") : FormatUtils.getDisplayDateFormat();
            long t = f.parse(s).getTime();
            return type == java.sql.Date.class ? new java.sql.Date(t) : type == Date.class ? new Date(t) : new Timestamp(t);
        }
        // A reference to another entity is looked up from its shown text.
        if (MbEntity.class.isAssignableFrom(type)) return EntityHelper.retrieveDisplayMatch(db, (Class) type, s);
        // Any other type fails here, and visitWidget then leaves the attribute unchanged.
        throw new IllegalArgumentException(type.getName());
    }

    @Override
    public void visitChoice(X ctxt, UiWidgets.UiChoice item, Spinner view) {
        // The selected object is stored as it is, with no conversion.
        if (boundType(item) == null || view == null) return;
        entity.setAttrValue(db, item.name(), view.getSelectedItem());
    }

    @Override
    public <Y extends MbEntity<?>> void visitMultiChoice(X ctxt, UiWidgets.UiMultiChoice item, MultiSpinner<X, Y> view) {
        // The attribute check is left to serializeMultiChoice, so an override can store the
        // selection even when no attribute matches the item.
        if (view == null || view.getAdapter() == null || view.getSelected() == null) return;
        List<Y> sel = new ArrayList<Y>();
        boolean[] flags = view.getSelected();
        // Flag i goes with adapter item i, and null items are left out: flags [true, false, true]
        // give items 0 and 2.
        for (int i = 0; i < flags.length; i++) if (flags[i] && view.getAdapter().getItem(i) != null) sel.add(view.getAdapter().getItem(i));
        serializeMultiChoice(item, sel);
    }

    /** Stores the selected entities of a multi choice; by default as the attribute's value. */
    protected void serializeMultiChoice(UiWidgets.UiMultiChoice item, List<?> itemsInForm) {
        if (boundType(item) != null) entity.setAttrValue(db, item.name(), itemsInForm);
    }
}
