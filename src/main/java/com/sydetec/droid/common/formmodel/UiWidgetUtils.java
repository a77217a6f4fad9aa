/*
 * Reads a form item's current value from its view, and uses those values to build a yes/no
 * response naming the shown, required items left empty.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.widgets.MultiSpinner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UiWidgetUtils {
    private UiWidgetUtils() {}

    /**
     * The value the item's view shows now: a spinner's selected entity display ("" for none), "true"
     * or "false" for check items, "HH:mm" for a time, the text of text views, else the item's
     * defined value.
     */
    public static String getValue(Activity ctxt, UiWidgetModel item) {
        View v = item.getView();
        if (v instanceof Spinner) {
            Object sel = ((Spinner) v).getSelectedItem();
            // No selection reads as empty, so a required choice with nothing picked counts as
            // missing.
            if (sel == null) return "";
            return sel instanceof MbEntity ? ((MbEntity<?>) sel).getDisplay() : String.valueOf(sel);
        }
        if (v instanceof MultiSpinner) {
            boolean[] sel = ((MultiSpinner<?, ?>) v).getSelected();
            boolean any = false;
            // Empty unless some flag is set, so a multi choice with nothing ticked counts as
            // missing.
            if (sel != null) for (boolean b : sel) any |= b;
            return any ? ((MultiSpinner<?, ?>) v).getText().toString() : "";
        }
        // CompoundButton is a TextView subclass, so it must be tested before TextView to give
        // "true" or "false" rather than its label text.
        if (v instanceof CompoundButton) return String.valueOf(((CompoundButton) v).isChecked());
        if (v instanceof TimePicker) {
            TimePicker tp = (TimePicker) v;
            // Zero-padded 24-hour text from the picker's current hour and minute, e.g. 9 and 5
            // give "09:05".
            return String.format("%02d:%02d", tp.getCurrentHour(), tp.getCurrentMinute());
        }
        if (v instanceof TextView) return item.getStringValue(v);
        // Other views, or no view at all, fall back to the item's defined value, with null read as
        // empty.
        return item.value() == null ? "" : item.value();
    }

    /** The label shown for an item in messages: its description, else its name. */
    static String label(UiWidgetModel item) {
        return StringUtils.isNotEmpty(item.description()) ? item.description() : item.name();
    }

    /**
     * No when a shown, required item is empty; the message names the empty items.
     */
    public static Response checkMissingRequiredFields(Activity ctxt, Collection<UiWidgetModel> items, Class<?> ec) {
        List<String> missing = new ArrayList<String>();
        for (UiWidgetModel item : items) {
            // Check items are skipped since their value is always "true" or "false" and so never
            // empty.
            if (!item.isRequired() || item.hidden() || item.getView() instanceof CompoundButton) continue;
            // Trimmed first, so whitespace-only input counts as empty.
            if (StringUtils.isEmpty(getValue(ctxt, item).trim())) missing.add(label(item));
        }
        if (missing.isEmpty()) return Response.yes();
        // E.g. empty items described "Name" and "City" give "Please fill the required field(s):
        // Name, City".
        return Response.no("Please fill the required field(s): " + StringUtils.joinIfNotEmpty(", ", missing));
    }
}
