/*
 * init sets the session and entity, then each accept call routes here. Bound items get their
 * attribute's value written into a checkbox, time picker or text view; unbound items go to a
 * simple populate visitor. Choice and multi-choice items load options from the database through a
 * blank prototype and mark the entity's current values. Protected hooks let subclasses change
 * options, default text and selection.
 */
package com.sydetec.droid.common.formmodel.visitor;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sydetec.appdroid.om.AbstractEntity;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.EntityHelper;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.formmodel.FormatTypes;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.UiWidgets;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;
import com.sydetec.droid.common.widgets.MultiSpinner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Fills the items from the entity: an item named after an attribute (a dotted name follows
 * references, e.g. "project.customer.name") shows that attribute; other items show their defined
 * value. Choices list the entities of the item's entity class (or the attribute's class).
 */
public class UiPopulateVisitor<X extends Activity, E extends MbEntity<?>> implements UiWidgetVisitor<X> {
    /**
     * Both are set only by init, which must run before visiting; with a null entity no item counts
     * as bound.
     */
    protected E entity;
    protected DbSession db;

    public void init(DbSession db, E entity) {
        this.db = db;
        this.entity = entity;
    }

    /** True when the item's name (its first part) is an attribute of the entity. */
    private boolean isBound(UiWidgetModel item) {
        String n = item.name();
        if (entity == null || StringUtils.isEmpty(n)) return false;
        int dot = n.indexOf('.');
        // Only the first part of a dotted name is checked, e.g. "project.customer.name" is bound
        // when "project" is an attribute.
        return entity.getAttributeNames().containsKey(dot < 0 ? n : n.substring(0, dot));
    }

    /** The attribute value for the item's name, following dotted references. */
    private Object getBoundValue(UiWidgetModel item) {
        Object v = entity;
        for (String part : item.name().split("\\.")) {
            // Stops with null as soon as a step is not an entity, e.g. a null project makes
            // "project.customer.name" null and so empty text.
            if (!(v instanceof AbstractEntity)) return null;
            v = ((AbstractEntity<?>) v).getAttrValue(db, part);
        }
        return v;
    }

    /** The text an item shows for a value. */
    private static String toText(UiWidgetModel item, Object value) {
        if (value == null) return "";
        if (value instanceof AbstractEntity) return ((AbstractEntity<?>) value).getDisplay();
        if (value instanceof Date) {
            // Date-time items use the date-time format, time items hour and minute, all others the
            // display date format.
            if (item instanceof UiWidgets.UiDateTime) return FormatUtils.getDateTimeFormat().format((Date) value);
            if (item instanceof UiWidgets.UiTime) return FormatUtils.getHourMinFormat().format((Date) value);
            return FormatUtils.getDisplayDateFormat().format((Date) value);
        }
        if (value instanceof Double || value instanceof Float || value instanceof BigDecimal) {
            double d = ((Number) value).doubleValue();
            if (item.formatType() == FormatTypes.DECIMAL2) return FormatUtils.doubleFormatter(2, d);
            if (item.formatType() == FormatTypes.CURRENCY) return FormatUtils.getCurrencyFormatter().format(d);
            // Going through toString keeps the short decimal form: 12.50 prints "12.5" and 100.0
            // prints "100", since toPlainString avoids "1E+2".
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        if (value instanceof Collection) {
            List<String> parts = new ArrayList<String>();
            // Each element is formatted by these same rules and the texts are joined with ", ".
            for (Object o : (Collection<?>) value) parts.add(toText(item, o));
            return StringUtils.joinIfNotEmpty(", ", parts);
        }
        return String.valueOf(value);
    }

    @Override
    public void visitWidget(X ctxt, UiWidgetModel item, View view) {
        if (!isBound(item)) {
            // Unbound items are handed to a new UiSimpleFormPopulate for each item, and nothing
            // below touches them.
            new UiSimpleFormPopulate<X>().visitWidget(ctxt, item, view);
            return;
        }
        Object value = getBoundValue(item);
        // CompoundButton must be tested before TextView, its superclass; it is checked only for
        // Boolean true or the string "true", so null unchecks it.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(Boolean.TRUE.equals(value) || "true".equals(value));
        } else if (view instanceof TimePicker && value != null) {
            // A null value never reaches here, so the picker keeps its time; a string such as
            // "14:30" gives hour 14 and minute 30, and unparsable text leaves the picker
            // unchanged.
            Calendar c = Calendar.getInstance();
            if (value instanceof Date) c.setTime((Date) value);
            else {
                try { c.setTime(FormatUtils.getFormat("HH:mm").parse(value.toString())); } catch (Exception e) { return; }
            }
            ((TimePicker) view).setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
            ((TimePicker) view).setCurrentMinute(c.get(Calendar.MINUTE));
        } else if (view instanceof TextView) {
            ((TextView) view).setText(toText(item, value));
        }
    }

    @Override
    public void visitDate(X ctxt, UiWidgets.UiDate item, TextView view) {
        // Writes the date text first, then draws the icon; date-time items run the same pair.
        visitWidget(ctxt, item, view);
        setInnerDrawable(ctxt, item, view);
    }

    @Override
    public void visitDateTime(X ctxt, UiWidgets.UiDateTime item, TextView view) {
        visitWidget(ctxt, item, view);
        setInnerDrawable(ctxt, item, view);
    }

    /**
     * Draws the item's inside icon (style icon, a drawable name; a calendar for dates) at the left
     * or (default) right of its text.
     */
    protected void setInnerDrawable(X ctxt, UiWidgetModel item, TextView view) {
        if (view == null) return;
        String icon = item.getIconInside();
        // A named icon is looked up among the app's drawables, giving 0 when absent; without a
        // name, dates get the platform calendar icon and other items 0, which draws nothing.
        int id = icon != null ? ctxt.getResources().getIdentifier(icon, "drawable", ctxt.getPackageName())
            : item instanceof UiWidgets.UiDate || item instanceof UiWidgets.UiDateTime ? android.R.drawable.ic_menu_my_calendar : 0;
        if (id == 0) return;
        // Any position other than exactly "left" goes right; the call replaces all four compound
        // drawables.
        if ("left".equals(item.getIconInsidePosition())) view.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
        else view.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    @Override
    public void visitAutoComplete(X ctxt, UiWidgets.UiAutoComplete item, AutoCompleteTextView view) {
        visitWidget(ctxt, item, view);
        // Suggestions are added only for a bound item whose attribute type is an entity class; the
        // text itself comes from visitWidget.
        Class<?> cls = isBound(item) ? entity.getAttributeType(item.name()) : null;
        if (cls != null && MbEntity.class.isAssignableFrom(cls))
            view.setAdapter(new EntityAdapter<X, MbEntity<?>>(ctxt, this.<MbEntity<?>>options(cls), false));
    }

    @Override
    public void visitChoice(X ctxt, UiWidgets.UiChoice item, Spinner view) {
        // Choices skip visitWidget: the adapter holds the options plus the default-text row, and
        // selecting replaces writing text.
        EntityAdapter<X, MbEntity<?>> adapter = new EntityAdapter<X, MbEntity<?>>(ctxt, getChoiceOptions(item), true, getDefaultText(item));
        view.setAdapter(adapter);
        setSelectedSpinnerValue(item, view, entity, db, adapter);
    }

    @Override
    public <Y extends MbEntity<?>> void visitMultiChoice(X ctxt, UiWidgets.UiMultiChoice item, MultiSpinner<X, Y> view) {
        List<Y> options = getChoiceOptions(item);
        EntityAdapter<X, Y> adapter = new EntityAdapter<X, Y>(ctxt, options, false);
        view.setAdapter(adapter, false);
        List<MbEntity<?>> sel = getMultiChoiceSelection(item);
        // One flag per adapter row; a row is ticked when some selected entity has the same
        // non-null id, e.g. option ids 1, 2, 3 with selection id 3 give false, false, true.
        boolean[] flags = new boolean[adapter.getCount()];
        for (int i = 0; i < flags.length; i++) {
            Y o = adapter.getItem(i);
            for (MbEntity<?> s : sel) if (o != null && s != null && o.getId() != null && o.getId().equals(s.getId())) flags[i] = true;
        }
        view.setSelected(flags);
    }

    private Class<?> entityClass(UiWidgets.UiBaseChoice item) {
        // The item's named entity class wins and the attribute's type is the fallback; a class
        // that is not an MbEntity gives null.
        Class<?> cls = EntityHelper.getEntityClass(item.getEntity());
        if (cls == null && entity != null && StringUtils.isNotEmpty(item.name())) cls = entity.getAttributeType(item.name());
        return cls != null && MbEntity.class.isAssignableFrom(cls) ? cls : null;
    }

    /** The entities a choice offers: all of the item's entity class, or of the attribute's class. */
    protected <Y extends MbEntity<?>> List<Y> getChoiceOptions(UiWidgets.UiBaseChoice item) {
        return options(entityClass(item));
    }
    private <Y extends MbEntity<?>> List<Y> options(Class<?> cls) {
        List<Y> list = new ArrayList<Y>();
        // No class or no session gives an empty list; otherwise the options are whatever
        // findMatches returns for a fresh, unfilled prototype.
        if (cls == null || db == null) return list;
        MbEntity<?> proto = (MbEntity<?>) LangUtils.newInstance(cls);
        for (Object o : proto.findMatches(db)) list.add((Y) o);
        return list;
    }

    /** Text of a choice's "nothing selected" row. */
    protected String getDefaultText(UiWidgets.UiBaseChoice item) { return "Please Select"; }

    /** Selects the entity's current value of the item in the spinner. */
    protected void setSelectedSpinnerValue(UiWidgets.UiChoice item, Spinner spinner, MbEntity<?> entity, DbSession db, EntityAdapter<X, MbEntity<?>> adapter) {
        if (entity == null || StringUtils.isEmpty(item.name())) return;
        // Reads the attribute by the whole item name; a value that is not an entity, null
        // included, leaves the spinner's selection as it was.
        Object sel = entity.getAttrValue(db, item.name());
        if (sel instanceof MbEntity) spinner.setSelection(adapter.getItemPosition((MbEntity<?>) sel));
    }

    /** The entities of a multi choice that start selected: the entity's list for the item's name. */
    protected <Y extends MbEntity<?>> List<Y> getMultiChoiceSelection(UiWidgets.UiMultiChoice item) {
        Object v = isBound(item) ? getBoundValue(item) : null;
        List<Y> list = new ArrayList<Y>();
        // An unbound item or a value that is not a collection yields an empty list, so nothing
        // starts ticked.
        if (v instanceof Collection) for (Object o : (Collection<?>) v) list.add((Y) o);
        return list;
    }
}
