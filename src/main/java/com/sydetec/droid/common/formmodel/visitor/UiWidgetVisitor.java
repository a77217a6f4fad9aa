/*
 * Each method pairs one item type with the view type it is shown in, so a visitor can read the
 * view without casting. The visitors here use this to write entered values into an entity, fill in
 * preset values, apply styles or trim text. A visitor can override one typed method to handle that
 * kind of item separately and leave the rest to visitWidget.
 */
package com.sydetec.droid.common.formmodel.visitor;

import android.app.Activity;
import android.view.View;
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

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.UiWidgets.*;
import com.sydetec.droid.common.widgets.MultiSpinner;

/**
 * One visit method per form item type, each given the item and its view (null before the item's
 * layout is made). By default every visit goes to visitWidget, so a visitor that treats all items
 * alike only overrides that.
 */
public interface UiWidgetVisitor<X extends Activity> {
    /**
     * Does nothing by default, so a visitor that overrides no method leaves every item alone.
     */
    default void visitWidget(X ctxt, UiWidgetModel item, View view) {}
    default void visitLabel(X ctxt, UiLabel item, TextView view) { visitWidget(ctxt, item, view); }
    default void visitDecimal(X ctxt, UiDecimal item, EditText view) { visitWidget(ctxt, item, view); }
    default void visitInteger(X ctxt, UiInteger item, EditText view) { visitWidget(ctxt, item, view); }
    default void visitNumeric(X ctxt, UiNumeric item, EditText view) { visitWidget(ctxt, item, view); }
    default void visitText(X ctxt, UiText item, EditText view) { visitWidget(ctxt, item, view); }
    default void visitPhone(X ctxt, UiPhone item, EditText view) { visitWidget(ctxt, item, view); }
    default void visitTextArea(X ctxt, UiTextArea item, EditText view) { visitWidget(ctxt, item, view); }
    default void visitChoice(X ctxt, UiChoice item, Spinner view) { visitWidget(ctxt, item, view); }
    /**
     * A time item's value is read back with an hours-and-minutes pattern in UiSerializeVisitor.
     */
    default void visitTime(X ctxt, UiTime item, TimePicker view) { visitWidget(ctxt, item, view); }
    /**
     * Dates and date-times are shown as text, not as pickers; UiSerializeVisitor parses that text
     * back with a date format.
     */
    default void visitDate(X ctxt, UiDate item, TextView view) { visitWidget(ctxt, item, view); }
    default void visitDateTime(X ctxt, UiDateTime item, TextView view) { visitWidget(ctxt, item, view); }
    default void visitEmail(X ctxt, UiEmail item, EditText view) { visitWidget(ctxt, item, view); }
    default void visitPassword(X ctxt, UiPassword item, EditText view) { visitWidget(ctxt, item, view); }
    /**
     * Check box, radio button and toggle button views are all CompoundButtons, which
     * UiSerializeVisitor and UiSimpleFormPopulate handle through their checked state.
     */
    default void visitCheckbox(X ctxt, UiCheckbox item, CheckBox view) { visitWidget(ctxt, item, view); }
    default void visitRadioButton(X ctxt, UiRadioButton item, RadioButton view) { visitWidget(ctxt, item, view); }
    default void visitToggleButton(X ctxt, UiToggleButton item, ToggleButton view) { visitWidget(ctxt, item, view); }
    default void visitImage(X ctxt, UiImage item, ImageView view) { visitWidget(ctxt, item, view); }
    default void visitButton(X ctxt, UiButton item, Button view) { visitWidget(ctxt, item, view); }
    default void visitAutoComplete(X ctxt, UiAutoComplete item, AutoCompleteTextView view) { visitWidget(ctxt, item, view); }
    /**
     * The entity type of the spinner's items is chosen per call, so one visitor serves multi
     * choices over any entity.
     */
    default <E extends MbEntity<?>> void visitMultiChoice(X ctxt, UiMultiChoice item, MultiSpinner<X, E> view) { visitWidget(ctxt, item, view); }
}
