/*
 * Loads all screen definitions from the JSON files under assets/ui once and serves copies of them.
 * load reads every file and builds a UIScreen for each screen, and part and item turn each JSON
 * part and item into its model object. Building a form also records it in the forms map, so
 * getForm must run load first. getScreen and getForm return makeCopy results, so callers can
 * change what they get without touching the cached definitions.
 */
package com.sydetec.droid.common.formmodel;

import android.content.Context;
import android.graphics.Typeface;

import com.sydetec.droid.utils.ContextRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Serves the screen definitions of the files in assets/ui (one file a module); each call hands out
 * a fresh copy.
 *
 * Format: {"screens": {"<screenName>": [part, ...], ...}}. A part is an object with "type" and
 * "name":
 *  - "header": title bar; "title", optional "icon", "rightIcon" (drawable names), "rightText",
 *    "hidden".
 *  - "saveDiscardHeader": save/discard bar; "title", "hidden" (edit headers start hidden and are
 *    put in by UIScreen.replaceView).
 *  - "form": "columns" (width weight of each grid column, e.g. [1,2]) and "items".
 *  - "grid": "columns" and "items" (one item per cell of a row; its "description" heads the
 *    column).
 *  - "custom": a place for a view the screen class makes.
 *  - "list": "list" = "multiline", "nav" or "single".
 *  - "map".
 * An item: "type" (label, text, textarea, email, password, phone, decimal, integer, numeric, date,
 * datetime, time, checkbox, radio, toggle, image, button, autocomplete, choice, multichoice),
 * "name" (the entity attribute it shows; dots follow references, e.g. "project.code"), "value"
 * (fixed text), "hint", "description" (label used in messages and grid headings), "span" (columns
 * taken, default 1), "required", "readOnly", "hidden", "entity" (entity name a choice lists),
 * "format" (none, decimal2, currency), "showToday", "style": {"size": default|wrapcontent|fillparent,
 * "textSize": small|medium|large|xlarge, "halign": left|center|right, "textStyle": bold|italic,
 * "margins": [left, top, right, bottom], "icon": drawable name drawn inside, "iconPosition": left|right}.
 * Forms are also found by name alone (getForm) across all screens.
 */
public final class UiCache {
    /**
     * Null until the first successful load; after that it never changes.
     */
    private static Map<String, UIScreen> screens;
    /**
     * Filled as a side effect of load. A form name that appears in several screens or files keeps
     * the last one read.
     */
    private static final Map<String, UiForm> forms = new HashMap<String, UiForm>();

    private UiCache() {}

    public static UIScreen getScreen(String name) {
        UIScreen s = load().get(name);
        // An unknown name throws IllegalArgumentException instead of returning null.
        if (s == null) throw new IllegalArgumentException("no screen definition " + name);
        return s.makeCopy();
    }

    public static UiForm getForm(String name) {
        // Called only for its side effect of filling forms.
        load();
        UiForm f = forms.get(name);
        if (f == null) throw new IllegalArgumentException("no form definition " + name);
        return f.makeCopy();
    }

    /**
     * synchronized means two threads calling at the same time do not both parse the files; the
     * second sees the map the first stored.
     */
    private static synchronized Map<String, UIScreen> load() {
        if (screens != null) return screens;
        Map<String, UIScreen> all = new HashMap<String, UIScreen>();
        Context ctxt = ContextRegistry.get();
        // Tracks the path being read, so the error names the failing file, or just "ui" when
        // listing the folder fails.
        String file = "ui";
        try {
            // Every file in the folder is read, in the order the asset manager lists them. A
            // screen name defined in two files keeps the one read last, because all.put replaces
            // it.
            for (String f : ctxt.getAssets().list("ui")) {
                file = "ui/" + f;
                try (InputStream in = ctxt.getAssets().open(file)) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    // Copies the stream in 8 KB chunks until read returns -1 at the end.
                    for (int r; (r = in.read(chunk)) > 0; ) buf.write(chunk, 0, r);
                    JSONObject defs = new JSONObject(buf.toString("UTF-8")).getJSONObject("screens");
                    for (Iterator<String> it = defs.keys(); it.hasNext(); ) {
                        String name = it.next();
                        UIScreen screen = new UIScreen(name);
                        JSONArray parts = defs.getJSONArray(name);
                        // Parts are added in array order, which becomes the layout order on
                        // screen.
                        for (int i = 0; i < parts.length(); i++) screen.add(part(ctxt, parts.getJSONObject(i)));
                        all.put(name, screen);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as bad JSON, an unknown type or a missing key, becomes an
            // IllegalStateException that wraps the cause. screens then stays null, so the next
            // call reads the files again.
            throw new IllegalStateException("cannot read " + file, e);
        }
        // Stored only after every file has parsed, so a failed load never leaves some screens
        // visible through this map.
        screens = all;
        return screens;
    }

    private static UIWidget part(Context ctxt, JSONObject p) throws Exception {
        // Both keys are required; getString throws a JSONException when either is missing.
        String type = p.getString("type"), name = p.getString("name");
        UIWidget w;
        if ("header".equals(type)) {
            String icon = p.optString("icon", null);
            // Without an "icon" the id is 0.
            int iconId = icon == null ? 0 : drawable(ctxt, icon);
            UiHeader h = new UiHeader(name, null, iconId, p.optString("title", ""));
            if (p.has("rightIcon")) h.setRightIcon(drawable(ctxt, p.getString("rightIcon")));
            if (p.has("rightText")) h.setRightText(p.getString("rightText"));
            w = h;
        } else if ("saveDiscardHeader".equals(type)) {
            // Any "rightIcon" or "rightText" given for this type is ignored.
            w = new UiSaveDiscardHeader(name, p.optString("title", ""));
        } else if ("form".equals(type)) {
            UiForm f = new UiForm(name, columns(p));
            JSONArray items = p.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) f.add(item(items.getJSONObject(i)));
            // Registered by name so getForm can find the form without knowing its screen.
            forms.put(name, f);
            w = f;
        } else if ("grid".equals(type)) {
            UiGrid g = new UiGrid(name, columns(p));
            JSONArray items = p.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) g.add(item(items.getJSONObject(i)));
            w = g;
        } else if ("custom".equals(type)) {
            w = new UiCustom(name);
        } else if ("list".equals(type)) {
            // Any value other than "multiline" or "nav", including a missing one, gives a
            // single-line list.
            String kind = p.optString("list", "single");
            w = "multiline".equals(kind) ? new UiMultilineList(name) : "nav".equals(kind) ? new UiNavList(name) : new UiSingleLineList(name);
        } else if ("map".equals(type)) {
            w = new UiMap(name);
        } else {
            throw new IllegalArgumentException("unknown part type " + type);
        }
        // Applies to every part type; a missing "hidden" means shown.
        w.hidden = p.optBoolean("hidden", false);
        return w;
    }

    /** A drawable of the app by name, else of the platform. */
    private static int drawable(Context ctxt, String name) {
        // getIdentifier returns 0 when the name is not found, so the app's drawable wins, then the
        // platform's, and 0 means neither has one.
        int id = ctxt.getResources().getIdentifier(name, "drawable", ctxt.getPackageName());
        return id != 0 ? id : ctxt.getResources().getIdentifier(name, "drawable", "android");
    }

    /**
     * Copies the "columns" weights, so [1,2] becomes {1, 2}; the key is required for forms and
     * grids.
     */
    private static int[] columns(JSONObject p) throws Exception {
        JSONArray a = p.getJSONArray("columns");
        int[] cols = new int[a.length()];
        for (int i = 0; i < cols.length; i++) cols[i] = a.getInt(i);
        return cols;
    }

    /**
     * Maps each item "type" word to its model class. item creates the model through the class's
     * no-argument constructor, so every class listed needs one that is accessible.
     */
    private static final Map<String, Class<? extends UiWidgetModel>> TYPES = new HashMap<String, Class<? extends UiWidgetModel>>();
    static {
        TYPES.put("label", UiWidgets.UiLabel.class);
        TYPES.put("text", UiWidgets.UiText.class);
        TYPES.put("textarea", UiWidgets.UiTextArea.class);
        TYPES.put("email", UiWidgets.UiEmail.class);
        TYPES.put("password", UiWidgets.UiPassword.class);
        TYPES.put("phone", UiWidgets.UiPhone.class);
        TYPES.put("decimal", UiWidgets.UiDecimal.class);
        TYPES.put("integer", UiWidgets.UiInteger.class);
        TYPES.put("numeric", UiWidgets.UiNumeric.class);
        TYPES.put("date", UiWidgets.UiDate.class);
        TYPES.put("datetime", UiWidgets.UiDateTime.class);
        TYPES.put("time", UiWidgets.UiTime.class);
        TYPES.put("checkbox", UiWidgets.UiCheckbox.class);
        TYPES.put("radio", UiWidgets.UiRadioButton.class);
        TYPES.put("toggle", UiWidgets.UiToggleButton.class);
        TYPES.put("image", UiWidgets.UiImage.class);
        TYPES.put("button", UiWidgets.UiButton.class);
        TYPES.put("autocomplete", UiWidgets.UiAutoComplete.class);
        TYPES.put("choice", UiWidgets.UiChoice.class);
        TYPES.put("multichoice", UiWidgets.UiMultiChoice.class);
    }

    private static UiWidgetModel item(JSONObject j) throws Exception {
        // An unknown or missing type word makes TYPES.get return null, and the next line throws.
        Class<? extends UiWidgetModel> cls = TYPES.get(j.getString("type"));
        if (cls == null) throw new IllegalArgumentException("unknown item type " + j.getString("type"));
        UiWidgetModel m = cls.newInstance();
        // "span" defaults to 1 and "required" to false; "name", "value" and "hint" stay null when
        // absent.
        m.name(j.optString("name", null)).value(j.has("value") ? j.getString("value") : null)
            .setHint(j.has("hint") ? j.getString("hint") : null)
            .columnSpan(j.optInt("span", 1)).required(j.optBoolean("required", false));
        m.readOnly(j.optBoolean("readOnly", false)).hidden(j.optBoolean("hidden", false))
            .entity(j.optString("entity", null)).colName(j.optString("colName", null))
            .formatType(FormatTypes.valueOf(j.optString("format", "none").toUpperCase(Locale.ENGLISH)));
        m.description(j.optString("description", null));
        m.setShowToday(j.optBoolean("showToday", false));
        JSONObject s = j.optJSONObject("style");
        // Without a "style" object the item gets no StyleModel at all.
        if (s != null) {
            // The style is named after the item, or "item" when it has none. Size and halign
            // default to DEFAULT, so a styled item's halign is never null.
            StyleModel style = new StyleModel(j.optString("name", "item"))
                .size(Styles.Size.valueOf(s.optString("size", "default").toUpperCase(Locale.ENGLISH)))
                .halign(Styles.HAlign.valueOf(s.optString("halign", "default").toUpperCase(Locale.ENGLISH)));
            if (s.has("textSize")) style.textSize(Styles.TextSize.valueOf(s.getString("textSize").toUpperCase(Locale.ENGLISH)));
            String ts = s.optString("textStyle", "normal");
            // Only "bold" and "italic" are recognised; any other word gives NORMAL.
            style.textStyle("bold".equals(ts) ? Typeface.BOLD : "italic".equals(ts) ? Typeface.ITALIC : Typeface.NORMAL);
            JSONArray mg = s.optJSONArray("margins");
            // The icon position defaults to "right".
            if (s.has("icon")) style.iconInside(s.getString("icon"), s.optString("iconPosition", "right"));
            // "margins" must hold at least four integers in left, top, right, bottom order, or
            // getInt throws.
            if (mg != null) style.margins(new Styles.Margins(mg.getInt(0), mg.getInt(1), mg.getInt(2), mg.getInt(3)));
            m.style(style);
        }
        return m;
    }
}
