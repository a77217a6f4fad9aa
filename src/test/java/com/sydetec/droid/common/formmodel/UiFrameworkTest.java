/*
 * Exercises the form-model UI layer under Robolectric: a screen and a form from UiCache, a form
 * built by hand, visitors that fill widgets from an MbNvSuSheet and read them back into a new one,
 * the required-field check in save, and going back from a Screen to its parent. setUp runs before
 * every test, so each test gets a fresh FragmentActivity, already passed to ContextRegistry, with
 * the Nv resource classes registered.
 */
package com.sydetec.droid.common.formmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.droid.app.nvi.entryimpl.NvCommonResources;
import com.sydetec.droid.app.nvi.entryimpl.NvFormResources;
import com.sydetec.droid.app.nvi.entryimpl.NvListResource;
import com.sydetec.droid.app.nvi.entryimpl.NvTitleBarResources;
import com.sydetec.droid.common.formmodel.visitor.UiPopulateVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiSerializeVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiSimpleFormPopulate;
import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.plugin.IListResource;
import com.sydetec.droid.common.plugin.ITitleBarResources;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.ui.CommonOnClickBack;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.droid.utils.ContextRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Timestamp;

@RunWith(RobolectricTestRunner.class)
public class UiFrameworkTest {
    private FragmentActivity act;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window that
        // setContentView can fill.
        act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContextRegistry.init(act);
        // Each test relies on these four registrations being in place before it builds a screen or
        // form.
        ICommonResources.Register.set(new NvCommonResources());
        IFormResources.Register.set(new NvFormResources());
        IListResource.Register.set(new NvListResource());
        ITitleBarResources.Register.set(new NvTitleBarResources());
    }

    @Test
    public void loginScreenDefinitionShowsItsForm() {
        UIScreen<FragmentActivity> screen = UiCache.getScreen("loginScreen");
        // The form is initialised for this activity before UiSimpleFormPopulate visits it, and the
        // asserts read widgets by name from the UiForm that accept returns.
        UiForm<FragmentActivity> form = screen.getForm("login").initForm(act).accept(act, new UiSimpleFormPopulate<FragmentActivity>());
        View v = screen.getView(act);
        // The whole screen's view becomes the content, which attaches the form's widgets to the
        // window.
        act.setContentView(v);
        assertTrue(form.getWidget("welcome") instanceof LatoTextView);
        assertEquals("Forgot password?", ((TextView) form.getWidget("forgotpwd")).getText().toString());
        assertTrue(form.getWidget("email") instanceof AutoCompleteTextView);
        ((EditText) form.getWidget("email")).setText("a@b.com");
        assertEquals("a@b.com", form.getValue("email"));
    }

    @Test
    public void requiredFieldStopsTheSave() {
        UiForm<FragmentActivity> form = UiCache.getForm("register");
        form.initForm(act);
        act.setContentView(form.getView(act));
        // A one-element array, because the anonymous Runnable can capture only an effectively
        // final local and must still record that it ran.
        final boolean[] saved = {false};
        // The Runnable is the callback that save is expected to skip, because a required field of
        // the new form is empty.
        form.save(act, MbNvSuSheet.class, null, null, null, null, new Runnable() { public void run() { saved[0] = true; } });
        assertFalse(saved[0]);
        // The refusal is expected to show a dialog that is still open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void populateThenSerializeGivesBackTheValues() {
        UiForm<FragmentActivity> form = new UiForm<FragmentActivity>("t", 1);
        form.add(new UiWidgets.UiText().name("jobLoc"));
        form.add(new UiWidgets.UiInteger().name("surveyClass"));
        form.add(new UiWidgets.UiDecimal().name("curies"));
        form.add(new UiWidgets.UiCheckbox().name("equipmentMonitoring"));
        form.add(new UiWidgets.UiDate().name("createDateTime"));
        form.initForm(act);
        MbNvSuSheet in = new MbNvSuSheet();
        in.setAttributeValue("jobLoc", "Plant 4");
        // Boxed as Integer 3 and, below, as Double 12.5; the final asserts use equals, so
        // serialize has to return these types and not their text.
        in.setAttributeValue("surveyClass", 3);
        in.setAttributeValue("curies", 12.5);
        in.setAttributeValue("equipmentMonitoring", Boolean.TRUE);
        // GregorianCalendar takes a zero-based month and zeroes the time fields, so the Timestamp
        // is local midnight.
        Timestamp day = new Timestamp(new java.util.GregorianCalendar(2024, 4, 17).getTimeInMillis());
        in.setAttributeValue("createDateTime", day);
        UiPopulateVisitor<FragmentActivity, MbNvSuSheet> pop = new UiPopulateVisitor<FragmentActivity, MbNvSuSheet>();
        pop.init(null, in);
        form.accept(act, pop);
        // The decimal widget shows 12.5 as the text "12.5".
        assertEquals("12.5", form.getValue("curies"));
        UiSerializeVisitor<FragmentActivity, MbNvSuSheet> ser = new UiSerializeVisitor<FragmentActivity, MbNvSuSheet>();
        // The visitor is told the entity class, and getEntity returns what it filled while the
        // form accepted it.
        ser.init(null, MbNvSuSheet.class, null);
        form.accept(act, ser);
        MbNvSuSheet out = ser.getEntity();
        for (String a : new String[]{"jobLoc", "surveyClass", "curies", "equipmentMonitoring", "createDateTime"})
            assertEquals(a, (Object) in.getAttributeValue(a), out.getAttributeValue(a));
    }

    @Test
    public void backGoesToTheParentScreen() {
        Screen<FragmentActivity> root = new Label(null, "root");
        final Screen<FragmentActivity> child = new Label(root, "child");
        // The state 7 must come back from getState, though Label's createView ignores it.
        child.showView(act, 7L, false);
        assertEquals("child", shown());
        assertEquals(Long.valueOf(7L), child.getState());
        // The empty braces make an anonymous subclass; run() is expected to put root's view in
        // place of the child's.
        new CommonOnClickBack<FragmentActivity>(act, child) {}.run();
        assertEquals("root", shown());
    }

    /**
     * Reads the first child of android.R.id.content, which throws ClassCastException if it is not
     * a TextView.
     */
    private String shown() {
        ViewGroup content = act.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    /**
     * A Screen whose view is a TextView of its title, so shown() can tell which screen is current.
     */
    private static class Label extends Screen<FragmentActivity> {
        Label(Screen<FragmentActivity> parent, String title) { super(parent, title, null); }
        @Override protected View createView(FragmentActivity ctxt, Object state, Boolean flag) {
            TextView tv = new TextView(ctxt);
            tv.setText(title);
            return tv;
        }
    }
}
