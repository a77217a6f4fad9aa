/*
 * Each type does a double dispatch: accept casts the item's view to the class that type expects
 * and passes both to the matching visit method. A view of the wrong class throws
 * ClassCastException when the item is visited. Labels, images and buttons report themselves as
 * clickable types, and the editable visitor leaves exactly these three alone.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.sydetec.droid.common.formmodel.visitor.UiWidgetVisitor;
import com.sydetec.droid.common.widgets.MultiSpinner;

/**
 * The form item types. Each hands itself and its view to the matching visit method; the type names
 * are those the screen definitions use (see UiCache).
 */
public final class UiWidgets {
    private UiWidgets() {}

    /** Items whose value is picked from entities (getEntity names the entity when set). */
    public static abstract class UiBaseChoice extends UiWidgetModel {}

    /**
     * Single choice on a Spinner; the populate visitor fills it with entity options and selects
     * the entity's current value instead of writing text.
     */
    public static class UiChoice extends UiBaseChoice {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitChoice(ctxt, this, (Spinner) getView());
        }
    }

    /**
     * Multi choice on a MultiSpinner; getValue reads it as empty until at least one flag is
     * ticked.
     */
    public static class UiMultiChoice extends UiBaseChoice {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitMultiChoice(ctxt, this, (MultiSpinner) getView());
        }
    }

    /**
     * A clickable text item that the editable visitor never enables or disables.
     */
    public static class UiLabel extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitLabel(ctxt, this, (TextView) getView());
        }
        @Override boolean isClickableType() { return true; }
    }

    /**
     * Plain text, text area, email, password, phone and the three number types all cast to
     * EditText, so getValue reads them through getStringValue and the editable visitor also
     * switches their focusability.
     */
    public static class UiText extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitText(ctxt, this, (EditText) getView());
        }
    }

    public static class UiTextArea extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitTextArea(ctxt, this, (EditText) getView());
        }
    }

    public static class UiEmail extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitEmail(ctxt, this, (EditText) getView());
        }
    }

    public static class UiPassword extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitPassword(ctxt, this, (EditText) getView());
        }
    }

    public static class UiPhone extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitPhone(ctxt, this, (EditText) getView());
        }
    }

    public static class UiDecimal extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitDecimal(ctxt, this, (EditText) getView());
        }
    }

    public static class UiInteger extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitInteger(ctxt, this, (EditText) getView());
        }
    }

    public static class UiNumeric extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitNumeric(ctxt, this, (EditText) getView());
        }
    }

    /**
     * Dates use a TextView, not a picker: the populate visitor writes the display-format date and
     * adds a calendar icon, and the editable visitor toggles the parent view too.
     */
    public static class UiDate extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitDate(ctxt, this, (TextView) getView());
        }
    }

    /**
     * Populated with the date-time format, with the same icon and parent handling as dates.
     */
    public static class UiDateTime extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitDateTime(ctxt, this, (TextView) getView());
        }
    }

    /**
     * The only type cast to a TimePicker; getValue reads it as "HH:mm" and populating sets hour
     * and minute from a Date or an "HH:mm" string.
     */
    public static class UiTime extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitTime(ctxt, this, (TimePicker) getView());
        }
    }

    /**
     * Checkbox, radio and toggle views are CompoundButtons: read as "true" or "false", skipped by
     * the required check and set checked by the populate visitor.
     */
    public static class UiCheckbox extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitCheckbox(ctxt, this, (CheckBox) getView());
        }
    }

    public static class UiRadioButton extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitRadioButton(ctxt, this, (RadioButton) getView());
        }
    }

    public static class UiToggleButton extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitToggleButton(ctxt, this, (ToggleButton) getView());
        }
    }

    /**
     * Clickable like labels and buttons, and untouched by the editable visitor.
     */
    public static class UiImage extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitImage(ctxt, this, (ImageView) getView());
        }
        @Override boolean isClickableType() { return true; }
    }

    public static class UiButton extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitButton(ctxt, this, (Button) getView());
        }
        @Override boolean isClickableType() { return true; }
    }

    /**
     * Shows its attribute's text and gets entity suggestions when that attribute's type is an
     * entity class.
     */
    public static class UiAutoComplete extends UiWidgetModel {
        @Override public <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor) {
            visitor.visitAutoComplete(ctxt, this, (AutoCompleteTextView) getView());
        }
    }
}
